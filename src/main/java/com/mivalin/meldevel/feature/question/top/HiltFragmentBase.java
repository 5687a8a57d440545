/*
 * Lets QuestionTopFragment run under Hilt. On attach it wraps the host context in a
 * component-aware ContextWrapper, then injects the fragment's navigator, tracker and settings once
 * from the ContextResources providers. The component manager is created lazily under a lock.
 * getContext and the layout inflater both hand out the wrapper rather than the raw context. Both
 * onAttach overloads run the same init-then-inject steps, and the null check and the injected flag
 * turn repeats into no-ops.
 */
package com.mivalin.meldevel.feature.question.top;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.mivalin.meldevel.FeatureComponent;
import com.mivalin.meldevel.ContextResources;
import com.mivalin.meldevel.util.ActivityNavigator;
import com.mivalin.meldevel.util.AnalyticsTracker;
import com.mivalin.meldevel.util.DeeplinkRouter;

/**
 * Hilt base for {@link QuestionTopFragment}: wraps the context and injects the fragment's fields on attach.
 */
public abstract class HiltFragmentBase extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
   public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;
   public boolean hasAttachedContext = false;
   public android.content.ContextWrapper componentContext;

   @Override
   public final Object generatedComponent() {
      // Double-checked locking: the volatile field lets the unlocked read see a fully built
      // manager, and the second null check under the lock stops two threads from each creating
      // one.
      if (this.componentManager == null) {
         synchronized(this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public final Context getContext() {
      // Returns null before attach. Once hasAttachedContext has been set by the fix flag, the
      // wrapper is returned even when the base fragment no longer has a context.
      if (super.getContext() == null && !this.hasAttachedContext) {
         return null;
      } else {
         this.initComponentContext();
         return this.componentContext;
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
      // Views inflated through the clone get the component wrapper as their context rather than
      // the plain one.
      return baseLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initComponentContext();
      this.injectFields();
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      android.content.ContextWrapper wrappedContext = this.componentContext;
      // A re-attach to a different activity than the one inside the existing wrapper fails the
      // check and throws. A first attach passes because the wrapper is still null.
      dagger.hilt.internal.Preconditions.checkState(
            wrappedContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrappedContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
         );
      this.initComponentContext();
      // This overload can run as well as onAttach(Context) for one attach, so injectFields relies
      // on its injected flag to inject only once.
      this.injectFields();
   }

   public final void initComponentContext() {
      if (this.componentContext == null) {
         // Uses super.getContext() because this class's getContext calls back into this method,
         // which would recurse while componentContext is still null.
         this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
         // Set once, together with the wrapper, and never reset in this class.
         this.hasAttachedContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   public final void injectFields() {
      if (!this.injected) {
         // The flag is set before the provider calls, so an exception from one of them leaves the
         // fragment marked injected and injection is not retried.
         this.injected = true;
         // Fields are taken straight from the singleton component's providers.
         TopScreenComponent component = (TopScreenComponent)this.generatedComponent();
         // These casts throw ClassCastException unless this is a QuestionTopFragment and the
         // component is also a FeatureComponent.
         QuestionTopFragment fragment = (QuestionTopFragment)this;
         ContextResources singletonComponent = ((FeatureComponent) component).contextModule;
         fragment.navigator = singletonComponent.activityNavigatorProvider.get();
         fragment.tracker = singletonComponent.analyticsTrackerProvider.get();
         fragment.settings = singletonComponent.deeplinkRouterProvider.get();
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the default factory so that view models are created through Hilt's fragment factory.
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}

/*
 * Base dialog fragment for BirthdayDialogFragment that lazily builds a Hilt
 * FragmentComponentManager and wraps the fragment's context and layout inflater around its
 * component. Both onAttach overloads create the wrapper and then perform the injection inline.
 * That step sets the injected flag, casts the component to DialogEntryPoint and this object to
 * BirthdayDialogFragment, and assigns no fields. Thanks to the flag, only the first attach path
 * does this work.
 */
package com.mivalin.meldevel.feature.user;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class HiltEntryPointDialogFragment extends DialogFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
   public android.content.ContextWrapper componentManager;
   public boolean disableGetContext = false;
   public volatile dagger.hilt.android.internal.managers.FragmentComponentManager component;
   public final Object componentLock = new Object();
   public boolean injected = false;

   /**
    * The first call fixes both the wrapper and the getContext flag for the lifetime of this
    * instance.
    */
   public final void initComponentManager() {
      if(this.componentManager == null) {
         this.componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableGetContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final Object generatedComponent() {
      if(this.component == null) {
         synchronized(this.componentLock) {
            if(this.component == null) {
               this.component = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
            }
         }
      }

      return this.component.generatedComponent();
   }

   @Override
   public final Context getContext() {
      // Null while detached unless the Hilt flag disables this, in which case an earlier wrapper
      // can be returned.
      if(super.getContext() == null && !this.disableGetContext) {
         return null;
      } else {
         this.initComponentManager();
         return this.componentManager;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onAttach(Context context) {
      // The host context has to be set by super.onAttach before initComponentManager wraps it.
      super.onAttach(context);
      this.initComponentManager();
      // The casts throw ClassCastException if the component is not a DialogEntryPoint or the
      // subclass is not BirthdayDialogFragment, and getClass throws if the component is null;
      // nothing is stored either way.
      if(!this.injected) {
         this.injected = true;
         DialogEntryPoint trackEntryPoint = (DialogEntryPoint)this.generatedComponent();
         BirthdayDialogFragment activity = (BirthdayDialogFragment)this;
         trackEntryPoint.getClass();
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
      // The clone makes views inflated by this dialog see the component-bound context.
      return result.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(result, this));
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      android.content.ContextWrapper componentManager = this.componentManager;
      // The first attach passes since no wrapper exists; a later attach with a different activity
      // than the wrapper's throws IllegalStateException.
      dagger.hilt.internal.Preconditions.checkState(
         componentManager == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentManager) == activity,
         "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
      );
      this.initComponentManager();
      // Same steps as the Context overload; the shared flag makes whichever runs second a no-op.
      if(!this.injected) {
         this.injected = true;
         DialogEntryPoint trackEntryPoint = (DialogEntryPoint)this.generatedComponent();
         BirthdayDialogFragment activity1 = (BirthdayDialogFragment)this;
         trackEntryPoint.getClass();
      }
   }
}

/*
 * Gives a dialog fragment its own lazily built FragmentComponentManager and a wrapped context.
 * Attach wraps the context once. The first attach then fetches the component and casts it to
 * PointRewardEntryPoint; no fields are filled from it. generatedComponent creates the manager
 * under componentLock with a double check on the volatile field, so concurrent callers share one
 * instance. The view model factory and the layout inflater are routed through the same component.
 */
package com.mivalin.meldevel.feature.pointreward;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class PointRewardBaseDialogFragment extends DialogFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
   public android.content.ContextWrapper componentContext;
   /**
    * Volatile so that a manager published inside the lock is seen fully built by threads that read
    * it without taking the lock.
    */
   public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
   public boolean hasParentContext = false;
   /**
    * Guards only the first creation of componentManager.
    */
   public final Object componentLock = new Object();
   public boolean injected = false;

   @Override
   public final Context getContext() {
      if(super.getContext() == null && !this.hasParentContext) {
         return null;
      } else {
         // Returns the wrapper rather than the base context, so code resolving a component through
         // getContext finds this fragment's.
         this.ensureContext();
         return this.componentContext;
      }
   }

   // Wraps the base context once so the fragment component can be resolved from it.
   public final void ensureContext() {
      if(this.componentContext == null) {
         this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.hasParentContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContext();
      // The flag confines the component lookup to whichever onAttach overload runs first.
      if(!this.injected) {
         this.injected = true;
         PointRewardEntryPoint entryPoint = (PointRewardEntryPoint)this.generatedComponent();
         // This cast requires the object to be a CampaignDialogFragment; any other subclass throws
         // ClassCastException on first attach.
         CampaignDialogFragment fragment = (CampaignDialogFragment)this;
         // The entry point has nothing to inject; only its presence is checked.
         entryPoint.getClass();
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Passes the default factory along as the delegate, so view models requested from this
      // fragment go through the component-aware factory.
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Cloning into a component wrapper lets views inflated by this dialog reach the same
      // component as the fragment.
      return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      android.content.ContextWrapper attachedContext = this.componentContext;
      // Holds on first attach, or when dagger.hilt.android.internal.managers.FragmentComponentManager.c of the wrapped context is this activity.
      dagger.hilt.internal.Preconditions.checkState(attachedContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(attachedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContext();
      if(!this.injected) {
         this.injected = true;
         PointRewardEntryPoint entryPoint = (PointRewardEntryPoint)this.generatedComponent();
         CampaignDialogFragment fragment = (CampaignDialogFragment)this;
         // The entry point has nothing to inject; only its presence is checked.
         entryPoint.getClass();
      }
   }

   @Override
   public final Object generatedComponent() {
      // The outer check skips the lock once the manager exists. The inner check stops a thread
      // that waited on the lock from building a second one.
      if(this.componentManager == null) {
         synchronized(this.componentLock) {
            if(this.componentManager == null) {
               this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }
}

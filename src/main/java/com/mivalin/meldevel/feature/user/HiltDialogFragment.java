/*
 * Base dialog fragment for ChildAddDialogFragment that lazily builds a Hilt
 * FragmentComponentManager and serves a wrapped context and layout inflater tied to that
 * component. On attach, through either overload, it creates the wrapper and then runs inject.
 * Inject builds the fragment's child birthday handler once from the update-user use case, user
 * repository and analytics tracker taken from the FeatureComponent. The injected flag makes the
 * second of the two attach paths a no-op.
 */
package com.mivalin.meldevel.feature.user;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.mivalin.meldevel.FeatureComponent;
import com.mivalin.meldevel.infra.usecase.user.UpdateUserUseCase;
import com.mivalin.meldevel.util.AnalyticsTracker;

import app.repository.ResponseFetcher;

public abstract class HiltDialogFragment extends DialogFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
   public android.content.ContextWrapper componentManager;
   public boolean disableGetContext = false;
   public volatile dagger.hilt.android.internal.managers.FragmentComponentManager component;
   public final Object componentLock = new Object();
   public boolean injected = false;

   /**
    * Only the first call creates the wrapper and reads the Hilt getContext flag; both then stay
    * fixed for this instance.
    */
   public final void initComponentManager() {
      if(this.componentManager == null) {
         this.componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableGetContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   /**
    * Requires the component to be a FeatureComponent implementing UserEntryPoint and this object
    * to be a ChildAddDialogFragment; any cast failure throws after the flag is set, so injection
    * is not attempted again.
    */
   public final void inject() {
      if(!this.injected) {
         this.injected = true;
         UserEntryPoint userUseCaseEntryPoint = (UserEntryPoint)this.generatedComponent();
         ChildAddDialogFragment activity = (ChildAddDialogFragment)this;
         FeatureComponent component = (FeatureComponent)userUseCaseEntryPoint;
         UpdateUserUseCase updateUserUseCase = component.contextModule.updateUserUseCaseProvider.get();
         ResponseFetcher userRepository = (ResponseFetcher)component.contextModule.userRepositoryProvider.get();
         AnalyticsTracker tracker = component.contextModule.analyticsTrackerProvider.get();
         // The handler receives the use case, tracker and repository in that order, which differs
         // from the order in which they were fetched above.
         activity.childBirthdayAddViewModel = new ChildBirthdayAddHandler(updateUserUseCase, tracker, userRepository);
      }
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking on the volatile field makes concurrent first calls share one
      // manager.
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
      // Detached fragments report a null context unless the Hilt flag disables this, in which case
      // a wrapper from an earlier attach may still be returned.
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
      // super.onAttach runs first so that super.getContext is set before the wrapper is built from
      // it.
      super.onAttach(context);
      this.initComponentManager();
      this.inject();
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
      // Inflated views get a context wrapped around this fragment's component, not the bare
      // inflater context.
      return result.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(result, this));
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      android.content.ContextWrapper componentManager = this.componentManager;
      // Fails when a repeated attach brings a different activity than the one dagger.hilt.android.internal.managers.FragmentComponentManager.c reports for
      // the existing componentManager.
      dagger.hilt.internal.Preconditions.checkState(
         componentManager == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentManager) == activity,
         "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
      );
      // The wrapper is created only after the check, so the first attach always passes it.
      this.initComponentManager();
      this.inject();
   }
}

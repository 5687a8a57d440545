/*
 * Base fragment for PersonalDataToThirdPartyConsentFragment that lazily builds a Hilt
 * FragmentComponentManager and hands out a context and layout inflater wrapped around its
 * component. Either onAttach overload builds the wrapper and then calls inject. Inject assigns the
 * fragment's activity navigator and service availability controller from the FeatureComponent's
 * contextModule. The injected flag limits this to the first attach, and getContext returns the
 * wrapper in place of the host context.
 */
package com.mivalin.meldevel.feature.user;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.mivalin.meldevel.FeatureComponent;
import com.mivalin.meldevel.feature.ServiceAvailabilityController;
import com.mivalin.meldevel.util.ActivityNavigator;

public abstract class HiltFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
   public android.content.ContextWrapper componentManager;
   public boolean disableGetContext = false;
   public volatile dagger.hilt.android.internal.managers.FragmentComponentManager component;
   public final Object componentLock = new Object();
   public boolean injected = false;

   /**
    * Later calls keep the wrapper created on the first attach, so it is bound to that first host
    * context.
    */
   public final void initComponentManager() {
      if(this.componentManager == null) {
         this.componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableGetContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   /**
    * The component must be a FeatureComponent that implements ChildAddEntryPoint, and the subclass
    * must be PersonalDataToThirdPartyConsentFragment. Otherwise a ClassCastException occurs after
    * the flag is set, and inject does not run again.
    */
   public final void inject() {
      if(!this.injected) {
         this.injected = true;
         ChildAddEntryPoint trackEntryPoint = (ChildAddEntryPoint)this.generatedComponent();
         PersonalDataToThirdPartyConsentFragment activity = (PersonalDataToThirdPartyConsentFragment)this;
         FeatureComponent component = (FeatureComponent)trackEntryPoint;
         // Both fields come from the same contextModule, so they follow whatever scoping its
         // providers use.
         activity.navigator = component.contextModule.activityNavigatorProvider.get();
         activity.serviceAvailabilityController = component.contextModule.serviceAvailabilityControllerProvider.get();
      }
   }

   @Override
   public final Object generatedComponent() {
      // The volatile field and the second null check under componentLock ensure that only one
      // manager is created even with concurrent first calls.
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
      // Returns null while detached unless the Hilt flag disables this, in which case the wrapper
      // from an earlier attach is returned.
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
      // super.onAttach must come first so that super.getContext is available to
      // initComponentManager.
      super.onAttach(context);
      this.initComponentManager();
      this.inject();
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
      // Inflated views get a context bound to this fragment's component through the cloned
      // inflater.
      return result.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(result, this));
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      android.content.ContextWrapper componentManager = this.componentManager;
      // Rejects reattachment to a different activity than the one dagger.hilt.android.internal.managers.FragmentComponentManager.c reports for
      // componentManager; first attach passes.
      dagger.hilt.internal.Preconditions.checkState(
         componentManager == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentManager) == activity,
         "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
      );
      // Only after the check is the wrapper created, so a first attach always passes it.
      this.initComponentManager();
      this.inject();
   }
}

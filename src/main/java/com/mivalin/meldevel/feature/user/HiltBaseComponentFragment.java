/*
 * Base fragment for NicknameRegisterDialogFragment that lazily builds a Hilt
 * FragmentComponentManager and wraps the host context so that getContext and inflated views see
 * the fragment's component. Both onAttach overloads create the context wrapper and then call
 * inject. Inject fills the nickname fragment's view model, use case, repository and tracker once,
 * guarded by the injected flag, so whichever overload runs second does nothing. getContext returns
 * the wrapper rather than the raw host context.
 */
package com.mivalin.meldevel.feature.user;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.mivalin.meldevel.FeatureComponent;
import com.mivalin.meldevel.infra.usecase.user.UpdateUserUseCase;
import com.mivalin.meldevel.util.AnalyticsTracker;

import data.UserRepository;

public abstract class HiltBaseComponentFragment extends oj.a_2 implements dagger.hilt.internal.GeneratedComponentManager<Object> {
   public android.content.ContextWrapper componentManager;
   public boolean disableGetContext = false;
   public volatile dagger.hilt.android.internal.managers.FragmentComponentManager component;
   public final Object componentLock = new Object();
   public boolean injected = false;

   /**
    * Runs once per fragment instance: later calls keep the first wrapper, so it stays tied to the
    * first host context.
    */
   public final void initComponentManager() {
      if(this.componentManager == null) {
         this.componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableGetContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   /**
    * Every subclass must be a NicknameRegisterDialogFragment and its component a FeatureComponent
    * implementing NicknameRegisterEntryPoint, or the casts below throw ClassCastException; because
    * the flag is set first, such a failure is not retried on a later attach.
    */
   public final void inject() {
      if(!this.injected) {
         this.injected = true;
         NicknameRegisterEntryPoint userEntryPoint = (NicknameRegisterEntryPoint)this.generatedComponent();
         NicknameRegisterDialogFragment fragment = (NicknameRegisterDialogFragment)this;
         FeatureComponent component = (FeatureComponent)userEntryPoint;
         component.getClass();
         // A fresh ObservableText is made on each successful injection, and its text is set before
         // the fragment receives it.
         ObservableText input = new ObservableText();
         input.text = "";
         fragment.registerNicknameViewModel = input;
         // The use case, repository and tracker are taken from the same contextModule of the
         // FeatureComponent that is cast above.
         fragment.registerNicknameUseCase = (UpdateUserUseCase)component.contextModule.updateUserUseCaseProvider.get();
         fragment.userRepository = (UserRepository)component.contextModule.userRepositoryProvider.get();
         fragment.tracker = (AnalyticsTracker)component.contextModule.analyticsTrackerProvider.get();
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
      // Returns null while detached, unless the Hilt flag disables that behaviour; in that case
      // the wrapper from an earlier attach is returned instead.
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
      super.onAttach(context);
      this.initComponentManager();
      this.inject();
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      // The inflater is cloned around a wrapper so that views inflated by this fragment get a
      // context bound to its component.
      LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
      return result.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(result, this));
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      android.content.ContextWrapper componentContext = this.componentManager;
      // The first attach passes because no wrapper exists yet; a later attach must bring the same
      // activity that the existing wrapper resolves to, or checkState throws.
      dagger.hilt.internal.Preconditions.checkState(componentContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initComponentManager();
      this.inject();
   }
}

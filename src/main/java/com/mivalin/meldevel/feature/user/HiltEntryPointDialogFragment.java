package com.mivalin.meldevel.feature.user;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base for BirthdayDialogFragment only; both onAttach overloads cast this to that class.
 */
public abstract class HiltEntryPointDialogFragment extends DialogFragment implements yj.b_2 {
   public wj.n componentManager;
   public boolean disableGetContext = false;
   public volatile wj.h_2 component;
   public final Object componentLock = new Object();
   public boolean injected = false;

   /**
    * Body runs once; later calls leave componentManager and disableGetContext unchanged.
    */
   public final void initComponentManager() {
      if(this.componentManager == null) {
         this.componentManager = new wj.n(super.getContext(), this);
         this.disableGetContext = mo.b_2.v(super.getContext());
      }
   }

   @Override
   public final Object e() {
      // Double-checked locking on componentLock builds component at most once.
      if(this.component == null) {
         synchronized(this.componentLock) {
            if(this.component == null) {
               this.component = new wj.h_2(this);
            }
         }
      }

      return this.component.e();
   }

   @Override
   public final Context getContext() {
      if(super.getContext() == null && !this.disableGetContext) {
         return null;
      } else {
         this.initComponentManager();
         return this.componentManager;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return vj.c.b(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initComponentManager();
      // Injection is inlined in both overloads; the shared injected flag keeps it to one run.
      if(!this.injected) {
         this.injected = true;
         DialogEntryPoint trackEntryPoint = (DialogEntryPoint)this.e();
         BirthdayDialogFragment activity = (BirthdayDialogFragment)this;
         // Only null-checks the entry point; no fields are assigned.
         trackEntryPoint.getClass();
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
      return result.cloneInContext(new wj.n(result, this));
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      wj.n componentManager = this.componentManager;
      // The first attach passes because componentManager is null; a later one with another
      // activity fails.
      ml.d.b(
         componentManager == null || wj.h_2.c(componentManager) == activity,
         "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
      );
      this.initComponentManager();
      if(!this.injected) {
         this.injected = true;
         DialogEntryPoint trackEntryPoint = (DialogEntryPoint)this.e();
         BirthdayDialogFragment activity1 = (BirthdayDialogFragment)this;
         trackEntryPoint.getClass();
      }
   }
}

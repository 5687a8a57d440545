/*
 * Gives PremiumSubscribeDefaultActivity, on top of BaseActivity, a lazily built
 * ActivityComponentManager. It also ties the activity's SavedStateHandleHolder to its lifecycle.
 * The constructor registers an ActivityContextInjector that receives this activity and the number
 * 28 and is run when a context becomes available. onCreate takes the holder from the manager and
 * supplies the default view model creation extras when it reports invalid. onDestroy clears the
 * holder.
 */
package com.mivalin.meldevel.feature.premium;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.mivalin.meldevel.feature.ActivityContextInjector;
import com.mivalin.meldevel.feature.BaseActivity;

public abstract class PremiumSubscribeDefaultActivityBase extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
   public dagger.hilt.android.internal.managers.SavedStateHandleHolder componentHolder;
   public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   public PremiumSubscribeDefaultActivityBase() {
      // Only a PremiumSubscribeDefaultActivity may extend this base; another subclass throws
      // ClassCastException during construction.
      this.addOnContextAvailableListener(new ActivityContextInjector((PremiumSubscribeDefaultActivity)this, 28));
   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.componentHolder = this.getComponentManager().getSavedStateHandleHolder();
      // Extras are set only for an invalid holder; a valid one keeps what it has.
      if(this.componentHolder.isInvalid()) {
         this.componentHolder.setExtras(this.getDefaultViewModelCreationExtras());
      }

   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      dagger.hilt.android.internal.managers.SavedStateHandleHolder holder = this.componentHolder;
      // componentHolder is null if onCreate never assigned it, and clear is then skipped.
      if(holder != null) {
         holder.clear();
      }

   }

   public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
      // The volatile read avoids the lock after creation, and the inner check under componentLock
      // stops two threads from each building a manager.
      if(this.componentManager == null) {
         synchronized(this.componentLock) {
            if(this.componentManager == null) {
               this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
            }
         }
      }

      return this.componentManager;
   }
}

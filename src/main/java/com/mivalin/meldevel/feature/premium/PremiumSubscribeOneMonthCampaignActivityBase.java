/*
 * Gives PremiumSubscribeOneMonthCampaignActivity, on top of BaseActivity, a lazily built
 * ActivityComponentManager. It also ties the activity's SavedStateHandleHolder to its lifecycle.
 * The constructor registers an ActivityContextInjector that receives this activity and the number
 * 29 and is run when a context becomes available. onCreate fetches the holder and gives it the
 * default view model creation extras if it reports invalid. onDestroy clears it.
 */
package com.mivalin.meldevel.feature.premium;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.mivalin.meldevel.feature.ActivityContextInjector;
import com.mivalin.meldevel.feature.BaseActivity;

public abstract class PremiumSubscribeOneMonthCampaignActivityBase extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
   public dagger.hilt.android.internal.managers.SavedStateHandleHolder componentHolder;
   public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   public PremiumSubscribeOneMonthCampaignActivityBase() {
      // Only a PremiumSubscribeOneMonthCampaignActivity may extend this base; another subclass
      // throws ClassCastException during construction.
      this.addOnContextAvailableListener(new ActivityContextInjector((PremiumSubscribeOneMonthCampaignActivity)this, 29));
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
      // Called after super.onCreate, so the manager is created here on first use if nothing
      // requested it earlier.
      this.componentHolder = this.getComponentManager().getSavedStateHandleHolder();
      // Extras are supplied only when the holder reports invalid.
      if(this.componentHolder.isInvalid()) {
         this.componentHolder.setExtras(this.getDefaultViewModelCreationExtras());
      }

   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      dagger.hilt.android.internal.managers.SavedStateHandleHolder holder = this.componentHolder;
      // componentHolder stays null if onCreate did not reach the assignment, so clear is skipped.
      if(holder != null) {
         holder.clear();
      }

   }

   public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
      // Double-checked creation under componentLock ensures that concurrent callers share one
      // manager.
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

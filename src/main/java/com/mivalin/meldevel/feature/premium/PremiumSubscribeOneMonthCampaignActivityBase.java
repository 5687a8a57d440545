package com.mivalin.meldevel.feature.premium;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.mivalin.meldevel.feature.ActivityContextInjector;
import com.mivalin.meldevel.feature.BaseActivity;

/**
 * Base for PremiumSubscribeOneMonthCampaignActivity only. Any other subclass throws
 * ClassCastException in the constructor.
 */
public abstract class PremiumSubscribeOneMonthCampaignActivityBase extends BaseActivity implements yj.b_2 {
   public wj.j componentHolder;
   public volatile wj.b_2 componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   public PremiumSubscribeOneMonthCampaignActivityBase() {
      // Registered at construction so it runs as soon as the context is available inside onCreate.
      this.addOnContextAvailableListener(new ActivityContextInjector((PremiumSubscribeOneMonthCampaignActivity)this, 29));
   }

   @Override
   public final Object e() {
      return this.getComponentManager().e();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return vj.c.a(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Placed after super.onCreate, so the context-available listeners have already fired.
      this.componentHolder = this.getComponentManager().b();
      if(this.componentHolder.a()) {
         this.componentHolder.b(this.getDefaultViewModelCreationExtras());
      }

   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      wj.j holder = this.componentHolder;
      // Guards the case where onCreate never assigned componentHolder.
      if(holder != null) {
         holder.a = null;
      }

   }

   public final wj.b_2 getComponentManager() {
      // Double-checked locking: volatile plus componentLock yields a single manager instance.
      if(this.componentManager == null) {
         synchronized(this.componentLock) {
            if(this.componentManager == null) {
               this.componentManager = new wj.b_2(this);
            }
         }
      }

      return this.componentManager;
   }
}

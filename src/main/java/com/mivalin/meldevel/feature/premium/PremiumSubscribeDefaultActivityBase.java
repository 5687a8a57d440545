package com.mivalin.meldevel.feature.premium;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.mivalin.meldevel.feature.ActivityContextInjector;
import com.mivalin.meldevel.feature.BaseActivity;

/**
 * Base for PremiumSubscribeDefaultActivity only. Constructing any other subclass fails on the cast
 * in the constructor.
 */
public abstract class PremiumSubscribeDefaultActivityBase extends BaseActivity implements yj.b_2 {
   public wj.j componentHolder;
   public volatile wj.b_2 componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   public PremiumSubscribeDefaultActivityBase() {
      // Added before onCreate so it fires when the context first becomes available.
      this.addOnContextAvailableListener(new ActivityContextInjector((PremiumSubscribeDefaultActivity)this, 28));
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
      // Must follow super.onCreate, which is where the context-available listeners run.
      this.componentHolder = this.getComponentManager().b();
      if(this.componentHolder.a()) {
         this.componentHolder.b(this.getDefaultViewModelCreationExtras());
      }

   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      wj.j holder = this.componentHolder;
      // Null when onCreate did not get as far as assigning the holder.
      if(holder != null) {
         holder.a = null;
      }

   }

   public final wj.b_2 getComponentManager() {
      // The volatile field and the lock ensure one manager even under concurrent first access.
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

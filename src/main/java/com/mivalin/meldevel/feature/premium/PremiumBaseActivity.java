package com.mivalin.meldevel.feature.premium;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.mivalin.meldevel.feature.ActivityContextInjector;

/**
 * Base for BillingActivity only. The constructor casts this, so any other subclass fails at
 * construction.
 */
public abstract class PremiumBaseActivity extends AppCompatActivity implements yj.b_2 {
   public wj.j componentHolder;
   public volatile wj.b_2 componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   public PremiumBaseActivity() {
      // Registered in the constructor so the listener is in place before the context becomes
      // available during onCreate.
      this.addOnContextAvailableListener(new ActivityContextInjector((BillingActivity)this, 27));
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
      // Read after super.onCreate, once the context-available listeners have run.
      this.componentHolder = this.getComponentManager().b();
      if(this.componentHolder.a()) {
         this.componentHolder.b(this.getDefaultViewModelCreationExtras());
      }

   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      wj.j holder = this.componentHolder;
      // componentHolder is still null if onCreate never reached its assignment.
      if(holder != null) {
         holder.a = null;
      }

   }

   public final wj.b_2 getComponentManager() {
      // Double-checked locking on a volatile field, so each activity gets exactly one manager.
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

/*
 * Gives BillingActivity a lazily built ActivityComponentManager and ties its
 * SavedStateHandleHolder to the activity lifecycle. The constructor registers an
 * ActivityContextInjector that receives this activity and the number 27 and is run when a context
 * becomes available. onCreate takes the holder from the manager and gives it the default view
 * model creation extras when it reports invalid. onDestroy clears the holder. The manager is
 * created once under componentLock.
 */
package com.mivalin.meldevel.feature.premium;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.mivalin.meldevel.feature.ActivityContextInjector;

public abstract class PremiumBaseActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
   public dagger.hilt.android.internal.managers.SavedStateHandleHolder componentHolder;
   public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   public PremiumBaseActivity() {
      // The cast means only a BillingActivity may extend this base; any other subclass throws
      // ClassCastException in its constructor.
      this.addOnContextAvailableListener(new ActivityContextInjector((BillingActivity)this, 27));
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
      // Runs after super.onCreate, so the holder is fetched from a manager that already exists or
      // is created here on first use.
      this.componentHolder = this.getComponentManager().getSavedStateHandleHolder();
      // Extras are supplied only when the holder reports invalid; a valid holder keeps what it
      // has.
      if(this.componentHolder.isInvalid()) {
         this.componentHolder.setExtras(this.getDefaultViewModelCreationExtras());
      }

   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      dagger.hilt.android.internal.managers.SavedStateHandleHolder holder = this.componentHolder;
      // componentHolder stays null if onCreate never reached the assignment, and clear is then
      // skipped.
      if(holder != null) {
         holder.clear();
      }

   }

   public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
      // Double-checked creation: the volatile read skips the lock once set, and the inner check
      // prevents a second manager.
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

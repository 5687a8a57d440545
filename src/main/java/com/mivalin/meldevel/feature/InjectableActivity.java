/*
 * An activity base that owns its ActivityComponentManager, registers the id-0
 * ActivityContextInjector and routes default view model creation through Hilt. The manager is
 * created on first demand; onCreate then takes its SavedStateHandleHolder, and onDestroy clears
 * it.
 */
package com.mivalin.meldevel.feature;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * 依存の遅延注入と ViewModel のライフサイクルホルダーを提供する Activity 基底。
 *
 */
public abstract class InjectableActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
   public dagger.hilt.android.internal.managers.SavedStateHandleHolder viewModelHolder;
   /**
    * Volatile, so the unlocked first check in getComponentManager sees a fully built manager.
    */
   public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
   public final Object componentLock;
   public boolean injected;

   public InjectableActivity() {
      super();
      componentLock = new Object();
      injected = false;
      // Casts this to RootActivity, so only RootActivity instances get past this constructor;
      // their fields are filled once the context becomes available.
      this.addOnContextAvailableListener(new ActivityContextInjector((RootActivity) this, 0));
   }

   public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
      if (this.componentManager == null) {
         // The lock is taken only while no manager exists, and the second check stops two threads
         // from each creating one.
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
            }
         }
      }
      return this.componentManager;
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
   public void onCreate(final Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.viewModelHolder = this.getComponentManager().getSavedStateHandleHolder();
      if (this.viewModelHolder.isInvalid()) {
         this.viewModelHolder.setExtras(this.getDefaultViewModelCreationExtras());
      }
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      dagger.hilt.android.internal.managers.SavedStateHandleHolder holder = this.viewModelHolder;
      // Null if onCreate never reached its holder assignment.
      if (holder != null) {
         holder.clear();
      }
   }
}

/*
 * Base activity that lazily creates one Hilt ActivityComponentManager and exposes its component
 * through generatedComponent. It sends ViewModel creation through Hilt's activity factory and
 * keeps a SavedStateHandleHolder for the activity's lifetime. Injection itself is left to the
 * listener registered in the constructor, which ComponentActivity calls during its onCreate.
 */
package com.mivalin.meldevel.feature.user;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.mivalin.meldevel.feature.premium.ContextAvailableInjector;

public abstract class HiltAppCompatActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
   public dagger.hilt.android.internal.managers.SavedStateHandleHolder activityRetainedComponentManager;
   public volatile dagger.hilt.android.internal.managers.ActivityComponentManager activityComponent;
   public final Object componentLock = new Object();
   public boolean injected = false;

   public HiltAppCompatActivity() {
      // The listener gets this activity cast to PersonalDataToThirdPartyConsentActivity with index
      // 29, so constructing any other subclass throws ClassCastException.
      this.addOnContextAvailableListener(new ContextAvailableInjector((PersonalDataToThirdPartyConsentActivity)this, 29));
   }

   @Override
   public final Object generatedComponent() {
      return this.activityComponent().generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Read after super.onCreate, which has already run the injection listener. When the holder
      // reports invalid, it is given this activity's default ViewModel creation extras.
      this.activityRetainedComponentManager = this.activityComponent().getSavedStateHandleHolder();
      if(this.activityRetainedComponentManager.isInvalid()) {
         this.activityRetainedComponentManager.setExtras(this.getDefaultViewModelCreationExtras());
      }

   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      dagger.hilt.android.internal.managers.SavedStateHandleHolder viewModelLifecycleHolder = this.activityRetainedComponentManager;
      // Null only if the activity is destroyed without onCreate having reached the assignment, so
      // clear runs only on a stored holder.
      if(viewModelLifecycleHolder != null) {
         viewModelLifecycleHolder.clear();
      }

   }

   public final dagger.hilt.android.internal.managers.ActivityComponentManager activityComponent() {
      // Double-checked locking: the volatile field lets later calls skip the lock, and the second
      // check under componentLock stops two threads from each creating a manager.
      if(this.activityComponent == null) {
         synchronized(this.componentLock) {
            if(this.activityComponent == null) {
               this.activityComponent = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
            }
         }
      }

      return this.activityComponent;
   }
}

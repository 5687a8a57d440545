/*
 * Base activity for UserEditActivity that lazily creates a Hilt ActivityComponentManager, serves
 * its component through generatedComponent and sends ViewModel creation through Hilt's activity
 * factory. It also holds a SavedStateHandleHolder from onCreate to onDestroy. The constructor
 * registers ContextAvailableListener with index 0, whose branch fills the edit screen's API, use
 * case, subject, repositories, navigator, tracker and remote config.
 */
package com.mivalin.meldevel.feature.user;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.mivalin.meldevel.feature.BaseActivity;

public abstract class HiltBaseUserActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
   public dagger.hilt.android.internal.managers.SavedStateHandleHolder activityRetainedComponentManager;
   public volatile dagger.hilt.android.internal.managers.ActivityComponentManager activityComponent;
   public final Object componentLock = new Object();
   public boolean injected = false;

   public HiltBaseUserActivity() {
      // The cast requires every instance to be a UserEditActivity, otherwise construction throws
      // ClassCastException.
      this.addOnContextAvailableListener(new ContextAvailableListener((UserEditActivity)this, 0));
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
      // By this point the context listener has run during super.onCreate; an invalid holder is
      // given the default ViewModel creation extras.
      this.activityRetainedComponentManager = this.activityComponent().getSavedStateHandleHolder();
      if(this.activityRetainedComponentManager.isInvalid()) {
         this.activityRetainedComponentManager.setExtras(this.getDefaultViewModelCreationExtras());
      }

   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      dagger.hilt.android.internal.managers.SavedStateHandleHolder viewModelLifecycleHolder = this.activityRetainedComponentManager;
      // The holder stays null if onCreate never reached its assignment, so the check avoids
      // calling clear on nothing.
      if(viewModelLifecycleHolder != null) {
         viewModelLifecycleHolder.clear();
      }

   }

   public final dagger.hilt.android.internal.managers.ActivityComponentManager activityComponent() {
      // The volatile read skips locking once the manager exists, and the second check under
      // componentLock lets only one thread create it.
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

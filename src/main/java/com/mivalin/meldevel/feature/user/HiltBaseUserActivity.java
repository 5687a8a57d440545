package com.mivalin.meldevel.feature.user;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.mivalin.meldevel.feature.BaseActivity;

/**
 * Base for UserEditActivity only; the constructor cast and index 0 tie it to that branch of
 * ContextAvailableListener.
 */
public abstract class HiltBaseUserActivity extends BaseActivity implements yj.b_2 {
   public wj.j activityRetainedComponentManager;
   public volatile wj.b_2 activityComponent;
   public final Object componentLock = new Object();
   public boolean injected = false;

   public HiltBaseUserActivity() {
      // Added in the constructor so injection is registered before ComponentActivity.onCreate
      // dispatches context availability.
      this.addOnContextAvailableListener(new ContextAvailableListener((UserEditActivity)this, 0));
   }

   @Override
   public final Object e() {
      return this.activityComponent().e();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return vj.c.a(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Runs after super.onCreate, by which point the index 0 injection has already run.
      this.activityRetainedComponentManager = this.activityComponent().b();
      if(this.activityRetainedComponentManager.a()) {
         this.activityRetainedComponentManager.b(this.getDefaultViewModelCreationExtras());
      }

   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      wj.j viewModelLifecycleHolder = this.activityRetainedComponentManager;
      if(viewModelLifecycleHolder != null) {
         // Null check covers a destroy with no completed onCreate.
         viewModelLifecycleHolder.a = null;
      }

   }

   public final wj.b_2 activityComponent() {
      // Double-checked locking; the volatile field keeps the unlocked read safe.
      if(this.activityComponent == null) {
         synchronized(this.componentLock) {
            if(this.activityComponent == null) {
               this.activityComponent = new wj.b_2(this);
            }
         }
      }

      return this.activityComponent;
   }
}

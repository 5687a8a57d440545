package com.mivalin.meldevel.feature.user;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.mivalin.meldevel.feature.premium.ContextAvailableInjector;

/**
 * Base for PersonalDataToThirdPartyConsentActivity only; the constructor cast fails for any other
 * subclass.
 */
public abstract class HiltAppCompatActivity extends AppCompatActivity implements yj.b_2 {
   public wj.j activityRetainedComponentManager;
   public volatile wj.b_2 activityComponent;
   public final Object componentLock = new Object();
   public boolean injected = false;

   public HiltAppCompatActivity() {
      // Registered in the constructor so the listener is in place before
      // ComponentActivity.onCreate dispatches context availability.
      this.addOnContextAvailableListener(new ContextAvailableInjector((PersonalDataToThirdPartyConsentActivity)this, 29));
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
      // Runs after super.onCreate, so context-available injection has already happened when this
      // is fetched.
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
         // Null check covers onDestroy arriving when onCreate never assigned the field.
         viewModelLifecycleHolder.a = null;
      }

   }

   public final wj.b_2 activityComponent() {
      // Double-checked locking; the volatile field makes the unlocked first read safe.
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

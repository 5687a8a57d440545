package com.mivalin.meldevel.feature.setting.mutetag;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.mivalin.meldevel.feature.premium.ContextAvailableInjector;

public abstract class MuteTagSettingActivityBase extends AppCompatActivity implements yj.b_2 {
  public volatile wj.b_2 componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public MuteTagSettingActivityBase() {
    // Registered in the constructor so injection runs when a context is attached, during
    // super.onCreate and before the rest of onCreate.
    addOnContextAvailableListener(new ContextAvailableInjector((MuteTagSettingActivity) this, 26));
  }

  @Override
  public final Object e() {
    return getComponentManager().e();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Must come after super.onCreate. The default creation extras are passed to the holder only
    // when its a() reports true.
    savedStateHolder = getComponentManager().b();
    if (savedStateHolder.a()) {
      savedStateHolder.b(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // The holder is null if onCreate never reached its assignment. Field a is cleared when the
    // activity is destroyed.
    if (savedStateHolder != null) {
      savedStateHolder.a = null;
    }
  }

  // Lazily creates the component manager with double-checked locking.
  public final wj.b_2 getComponentManager() {
    // The volatile field lets this unlocked first read see only a fully built manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new wj.b_2(this);
        }
      }
    }
    return componentManager;
  }

  public wj.j savedStateHolder;

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return vj.c.a(this, super.getDefaultViewModelProviderFactory());
  }
}

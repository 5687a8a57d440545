package com.mivalin.meldevel.feature.tutorial;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.mivalin.meldevel.feature.premium.ContextAvailableInjector;

public abstract class TutorialActivityBase extends AppCompatActivity implements yj.b_2 {
  public volatile wj.b_2 componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public TutorialActivityBase() {
    // Registered in the constructor so injection runs when a context is attached, during
    // super.onCreate.
    addOnContextAvailableListener(new ContextAvailableInjector((TutorialActivity) this, 27));
  }

  @Override
  public final Object e() {
    return getComponentManager().e();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Must come after super.onCreate. The creation extras are passed only when the holder's a()
    // reports true.
    savedStateHolder = getComponentManager().b();
    if (savedStateHolder.a()) {
      savedStateHolder.b(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // Null if onCreate never reached its assignment. Field a is cleared on destroy.
    if (savedStateHolder != null) {
      savedStateHolder.a = null;
    }
  }

  // Lazily creates the component manager with double-checked locking.
  public final wj.b_2 getComponentManager() {
    // The volatile field lets this unlocked read see only a fully built manager.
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

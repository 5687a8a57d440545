/*
 * Supplies the Hilt plumbing for the tutorial activity. An injector is registered from the
 * constructor to run once a context exists. The component manager is built lazily and shared by
 * generatedComponent, onCreate and getDefaultViewModelProviderFactory. onCreate takes the
 * SavedStateHandleHolder from that manager, and onDestroy clears it.
 */
package com.mivalin.meldevel.feature.tutorial;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.mivalin.meldevel.feature.premium.ContextAvailableInjector;

public abstract class TutorialActivityBase extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  /**
   * Volatile so that a thread passing the first, unlocked null check sees a completely constructed
   * manager.
   */
  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public TutorialActivityBase() {
    // The concrete instance must be a TutorialActivity, or this cast throws ClassCastException
    // while the object is being constructed.
    addOnContextAvailableListener(new ContextAvailableInjector((TutorialActivity) this, 27));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    savedStateHolder = getComponentManager().getSavedStateHandleHolder();
    // Creation extras are copied into the holder only when it is invalid, so an already valid
    // holder keeps its state.
    if (savedStateHolder.isInvalid()) {
      savedStateHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // Guarded because the holder is assigned only in onCreate and is null if that never ran.
    if (savedStateHolder != null) {
      savedStateHolder.clear();
    }
  }

  // Lazily creates the component manager with double-checked locking.
  public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  public dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHolder;

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the superclass default, so injected view models are created through
    // Hilt while the default factory stays the delegate.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}

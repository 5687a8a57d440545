/*
 * Supplies the Hilt plumbing for the mute-tag settings activity. The constructor registers an
 * injector that runs once a context is available. The component manager is created on first use
 * and shared by generatedComponent, onCreate and the view-model factory. The saved-state holder
 * taken in onCreate is cleared again in onDestroy.
 */
package com.mivalin.meldevel.feature.setting.mutetag;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.mivalin.meldevel.feature.premium.ContextAvailableInjector;

public abstract class MuteTagSettingActivityBase extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  /**
   * Volatile so that the unlocked null check in getComponentManager sees a fully built manager
   * when another thread has published it.
   */
  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public MuteTagSettingActivityBase() {
    // The cast requires the concrete instance to be a MuteTagSettingActivity; any other subclass
    // fails with ClassCastException during construction.
    addOnContextAvailableListener(new ContextAvailableInjector((MuteTagSettingActivity) this, 26));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    savedStateHolder = getComponentManager().getSavedStateHandleHolder();
    // Extras are set only when the holder reports itself invalid, which gives
    // SavedStateHandle-backed view models the activity's default creation extras.
    if (savedStateHolder.isInvalid()) {
      savedStateHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // The null check covers a destroy that happens without onCreate having assigned the holder.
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
    // Wrapping the superclass factory lets Hilt build injected view models, while the default
    // factory stays available as the delegate.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}

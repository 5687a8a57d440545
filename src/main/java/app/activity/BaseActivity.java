/*
 * Gives Hilt-injected activities their component plumbing: a lazily built ActivityComponentManager
 * supplies the generated component and the saved-state handle holder, and Hilt's activity factory
 * wraps the default ViewModel factory. onCreate fetches the holder and hands it the ViewModel
 * creation extras when it reports invalid. onDestroy clears it, so the holder lives from create to
 * destroy. The constructor also registers a context-available listener bound to this activity.
 */
package app.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.mivalin.meldevel.feature.user.ContextAvailableListener;
import com.mivalin.meldevel.feature.user.suspend.NotifyUserSuspendedActivity;


public abstract class BaseActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  public BaseActivity() {
    // The cast means every subclass must also be a NotifyUserSuspendedActivity, or construction
    // fails with ClassCastException.
    addOnContextAvailableListener(new ContextAvailableListener((NotifyUserSuspendedActivity) this, 15));
  }

  /**
   * Volatile so the unlocked null check in componentManagerHolder sees a fully built manager.
   */
  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentHolder;
  public final Object componentLock = new Object();

  public boolean injected = false;

  public dagger.hilt.android.internal.managers.SavedStateHandleHolder componentManager;

  @Override
  public final Object generatedComponent() {
    return componentManagerHolder().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Kept so onDestroy can clear it; it stays null if onCreate never ran.
    componentManager = componentManagerHolder().getSavedStateHandleHolder();
    if (componentManager.isInvalid()) {
      // A valid holder keeps the extras it already has.
      componentManager.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  // Lazily creates the holder once, with double-checked locking.
  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManagerHolder() {
    if (componentHolder == null) {
      synchronized (componentLock) {
        if (componentHolder == null) {
          componentHolder = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
        }
      }
    }
    return componentHolder;
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    if (componentManager != null) {
      // Drops the extras it holds so they do not outlive this activity.
      componentManager.clear();
    }
  }
}

/*
 * Base activity for the setting screen that wires up Hilt injection. The constructor registers an
 * injector that runs once a context is available. The component manager is created lazily under a
 * lock. The saved state holder fetched in onCreate is cleared in onDestroy. View models come from
 * a Hilt factory that wraps the activity's default one.
 */
package com.mivalin.meldevel.feature.setting;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.mivalin.meldevel.feature.premium.ContextAvailableInjector;

public abstract class HiltSettingActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Volatile, so a manager built on one thread is seen fully built by threads that read it
     * outside the lock.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder sessionHolder;

    public HiltSettingActivity() {
        // The cast requires every concrete subclass to be a SettingActivity; any other subclass
        // throws ClassCastException here.
        addOnContextAvailableListener(new ContextAvailableInjector((SettingActivity) this, 22));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        dagger.hilt.android.internal.managers.SavedStateHandleHolder viewModelLifecycleHolder = getComponentManager().getSavedStateHandleHolder();
        this.sessionHolder = viewModelLifecycleHolder;
        // The default creation extras are handed to the holder only when it reports itself
        // invalid.
        if (viewModelLifecycleHolder.isInvalid()) {
            this.sessionHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        dagger.hilt.android.internal.managers.SavedStateHandleHolder viewModelLifecycleHolder = this.sessionHolder;
        // Null when onCreate never assigned a holder, so clearing is skipped.
        if (viewModelLifecycleHolder != null) {
            viewModelLifecycleHolder.clear();
        }
    }

    // Lazily creates the component manager with double-checked locking.
    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }
}

/*
 * Connects BelroTraActivity to Hilt. The constructor registers a context-available listener, and a
 * lazily built ActivityComponentManager supplies the component and the saved-state holder. View
 * models are created through Hilt's activity factory. The holder is set only in onCreate, and
 * onDestroy copes with it still being null.
 */
package com.mivalin.meldevel.feature.circle.chat;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.mivalin.meldevel.feature.ActivityContextInjector;

public abstract class BelroTraBaseActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Volatile so that the double-checked creation in getComponentManager hands other threads a
     * fully built manager.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    /**
     * Monitor that guards the one-time creation of componentManager.
     */
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BelroTraBaseActivity() {
        // Only BelroTraActivity may extend this class; any other subclass fails with
        // ClassCastException while it is being constructed.
        BelroTraActivity belroTraActivity = (BelroTraActivity) this;
        // ComponentActivity dispatches this listener inside super.onCreate once the context is
        // attached, so it runs before the holder setup in onCreate.
        addOnContextAvailableListener(new ActivityContextInjector(belroTraActivity, 10));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the platform default factory, so view models requested from this activity go
        // through Hilt's activity factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        dagger.hilt.android.internal.managers.SavedStateHandleHolder holder = getComponentManager().getSavedStateHandleHolder();
        this.savedViewModelHolder = holder;
        // Only a holder that reports itself invalid receives the activity's default creation
        // extras.
        if (holder.isInvalid()) {
            this.savedViewModelHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        dagger.hilt.android.internal.managers.SavedStateHandleHolder viewModelLifecycleHolder = this.savedViewModelHolder;
        // Still null if onCreate never reached the holder assignment.
        if (viewModelLifecycleHolder != null) {
            viewModelLifecycleHolder.clear();
        }
    }

    public dagger.hilt.android.internal.managers.SavedStateHandleHolder savedViewModelHolder;

    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Second check under the lock, so a thread that waited does not replace a manager
                // another thread already built.
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }
}

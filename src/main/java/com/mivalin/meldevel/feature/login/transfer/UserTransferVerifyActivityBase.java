/*
 * Hilt plumbing for the verify activity, extending AppCompatActivity directly. Its constructor
 * registers a context listener, componentManager creates the activity component manager lazily,
 * and onCreate and onDestroy handle the saved-state holder taken from that manager.
 * generatedComponent and the view-model factory both rely on the same manager.
 */
package com.mivalin.meldevel.feature.login.transfer;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.mivalin.meldevel.feature.ActivityContextInjector;

/**
 * Base activity with Hilt injection.
 */
public abstract class UserTransferVerifyActivityBase extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Taken from the component manager in onCreate and cleared in onDestroy; still null if
     * onCreate never assigned it.
     */
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder viewModelLifecycle;

    /**
     * Volatile so the manager built inside the lock is seen whole by threads reading it without
     * the lock.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager generatedComponentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    /**
     * The listener is handed this instance cast to the verify activity, so a different subclass
     * fails here.
     */
    public UserTransferVerifyActivityBase() {
        super();
        // Register the listener that runs once a context is available.
        addOnContextAvailableListener(
                new ActivityContextInjector((UserTransferVerifyActivity) this, 25));
    }

    /** Returns the generated component used to inject this class. */
    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    /** Returns the component manager for this activity, creating it on first use. */
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return generatedComponentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModelLifecycle = componentManager().getSavedStateHandleHolder();
        // An invalid holder is given the default creation extras; otherwise nothing is changed.
        if (viewModelLifecycle.isInvalid()) {
            viewModelLifecycle.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Guards against a destroy arriving before onCreate assigned the holder.
        if (viewModelLifecycle != null) {
            viewModelLifecycle.clear();
        }
    }
}

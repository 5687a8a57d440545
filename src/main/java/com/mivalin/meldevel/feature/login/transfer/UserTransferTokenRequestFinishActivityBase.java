/*
 * Hilt plumbing for the finish screen of the token request, extending AppCompatActivity directly.
 * The constructor registers a context listener, componentManager creates the activity component
 * manager on first use, and onCreate and onDestroy handle the saved-state holder obtained from it.
 * generatedComponent and the view-model factory share that one manager.
 */
package com.mivalin.meldevel.feature.login.transfer;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.mivalin.meldevel.feature.ActivityContextInjector;

/**
 * Base activity with Hilt injection.
 */
public abstract class UserTransferTokenRequestFinishActivityBase extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Filled in onCreate from the component manager and cleared in onDestroy; null until onCreate
     * gets that far.
     */
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder viewModelLifecycle;

    /**
     * Volatile so that a manager created under the lock is fully visible to threads that skip the
     * lock.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager generatedComponentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    /**
     * The registered listener receives this instance cast to the finish activity, so any other
     * subclass fails at construction.
     */
    public UserTransferTokenRequestFinishActivityBase() {
        super();
        // Register the listener that runs once a context is available.
        addOnContextAvailableListener(
                new ActivityContextInjector((UserTransferTokenRequestFinishActivity) this, 24));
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
        // Default creation extras go in only when the holder reports itself invalid.
        if (viewModelLifecycle.isInvalid()) {
            viewModelLifecycle.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The null check handles a destroy that happens before onCreate set the holder.
        if (viewModelLifecycle != null) {
            viewModelLifecycle.clear();
        }
    }
}

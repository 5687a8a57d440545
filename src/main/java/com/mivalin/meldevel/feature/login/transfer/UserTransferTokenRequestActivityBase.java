/*
 * Hilt plumbing for the token-request activity, built on the app's BaseActivity. The constructor
 * registers a context listener, componentManager lazily builds the activity component manager, and
 * onCreate and onDestroy manage the saved-state holder taken from that manager. generatedComponent
 * and the view-model factory both go through the same manager and Hilt's factories.
 */
package com.mivalin.meldevel.feature.login.transfer;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.mivalin.meldevel.feature.ActivityContextInjector;
import com.mivalin.meldevel.feature.BaseActivity;

/**
 * Base activity with Hilt injection.
 */
public abstract class UserTransferTokenRequestActivityBase extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Assigned in onCreate from the component manager and cleared in onDestroy; it stays null if
     * onCreate never reached the assignment.
     */
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder viewModelLifecycle;

    /**
     * Volatile so the double-checked creation in componentManager hands other threads a fully
     * built manager.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager generatedComponentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    /**
     * The listener gets this instance cast to the concrete activity, so only that subclass can
     * construct this base without a cast failure.
     */
    public UserTransferTokenRequestActivityBase() {
        super();
        // Register the listener that runs once a context is available.
        addOnContextAvailableListener(
                new ActivityContextInjector((UserTransferTokenRequestActivity) this, 23));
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
        // Only an invalid holder receives the default creation extras; a valid one is left as it
        // is.
        if (viewModelLifecycle.isInvalid()) {
            viewModelLifecycle.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Covers a destroy that comes before onCreate assigned the holder.
        if (viewModelLifecycle != null) {
            viewModelLifecycle.clear();
        }
    }
}

/*
 * Provides the injection base for UnknownDeeplinkActivity. It registers an injector to run once a
 * context is available and builds its component manager lazily under a lock. It also ties the
 * manager's saved-state holder to the activity's lifetime, filling it in onCreate and clearing it
 * in onDestroy, and routes default view-model creation through the component's factory.
 */
package com.mivalin.meldevel.feature.deeplink;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.mivalin.meldevel.feature.ActivityContextInjector;

/**
 * Hilt base class of the unknown deep link activity.
 */
public abstract class DeeplinkHiltActivity extends ComponentActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Null until onCreate runs; onDestroy checks for that before clearing.
     */
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder retainedComponentHolder;

    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    /**
     * The component manager lock.
     */
    public final Object componentLock = new Object();

    /**
     * Flag indicating whether injected
     */
    public boolean injected = false;

    public DeeplinkHiltActivity() {
        // Listeners added here run during super.onCreate, before this class's own onCreate code
        // reads the component manager.
        addOnContextAvailableListener(new ActivityContextInjector((UnknownDeeplinkActivity)this, 18));
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @NonNull
    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        // The lock is taken only while the manager is still null, and the recheck inside it stops
        // two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        retainedComponentHolder = getComponentManager().getSavedStateHandleHolder();
        // An invalid holder gets this activity's default creation extras so saved-state handles
        // can be built from them.
        if (retainedComponentHolder.isInvalid()) {
            retainedComponentHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    @NonNull
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @CallSuper
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (retainedComponentHolder != null) {
            retainedComponentHolder.clear();
        }
    }
}

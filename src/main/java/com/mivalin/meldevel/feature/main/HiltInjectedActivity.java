/*
 * Gives MainActivity its Hilt activity component. The constructor registers a context-available
 * injector, the component manager is built lazily once, and onCreate and onDestroy bind and
 * release the saved-state holder. The constructor casts this to MainActivity, so constructing any
 * other subclass fails with ClassCastException.
 */
package com.mivalin.meldevel.feature.main;

public abstract class HiltInjectedActivity extends com.mivalin.meldevel.feature.BaseActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Volatile so the double-checked creation in componentManager() publishes a fully built
     * manager to other threads.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock;
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;
    public boolean injected;

    public HiltInjectedActivity() {
        this.componentLock = new Object();
        this.injected = false;
        addOnContextAvailableListener(new com.mivalin.meldevel.feature.ActivityContextInjector((MainActivity) this, 26));
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        if (componentManager == null) {
            // The second null check inside the lock keeps two racing callers from each creating a
            // manager.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read only after super.onCreate; when isInvalid() reports true, the holder's extras are
        // filled from the activity's default creation extras.
        savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        if (savedStateHandleHolder.isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        // Null when onCreate never assigned the holder, so clear() is skipped instead of throwing.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}

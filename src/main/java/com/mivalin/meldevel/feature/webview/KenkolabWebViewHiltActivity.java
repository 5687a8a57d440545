/*
 * Supplies the Hilt wiring for KenkolabWebViewActivity. The constructor registers a
 * context-available listener, and the activity component manager is created lazily the first time
 * it is requested. That manager serves generatedComponent, and its SavedStateHandleHolder is
 * prepared in onCreate and cleared in onDestroy. Hilt's activity factory wraps the default
 * view-model factory, so view models resolve through the same component.
 */
package com.mivalin.meldevel.feature.webview;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

/**
 * Abstract base class for {@link KenkolabWebViewActivity}.
 */
public abstract class KenkolabWebViewHiltActivity extends com.mivalin.meldevel.feature.BaseActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandle;

    /**
     * volatile lets the double-checked creation in componentManagerInstance publish a fully built
     * manager safely across threads.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public KenkolabWebViewHiltActivity() {
        // Hands the activity and selector 10 to the listener, which runs once the activity's
        // context becomes available during creation.
        addOnContextAvailableListener(new com.mivalin.meldevel.feature.user.ContextAvailableListener((KenkolabWebViewActivity) this, 10));
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerInstance().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After super.onCreate, an invalid holder is given the default view-model creation extras
        // so SavedStateHandles can be built for this activity.
        if ((this.savedStateHandle = componentManagerInstance().getSavedStateHandleHolder()).isInvalid()) {
            this.savedStateHandle.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandle = this.savedStateHandle;
        // Clears only when onCreate assigned a holder; otherwise the field is still null.
        if (savedStateHandle != null) {
            savedStateHandle.clear();
        }
    }

    // Creates the component manager once, guarded by componentLock.
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManagerInstance() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }
}

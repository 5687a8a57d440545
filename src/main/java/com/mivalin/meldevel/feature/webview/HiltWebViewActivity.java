/*
 * Hilt base activity for WebViewActivity, built on BaseActivity. It registers a
 * ContextAvailableListener of kind 14 at construction and keeps one lazily created
 * ActivityComponentManager behind generatedComponent. It also routes ViewModel creation through
 * Hilt's activity factory. The SavedStateHandleHolder is taken from the manager in onCreate,
 * filled with default creation extras when invalid, and cleared in onDestroy, which relies on
 * onCreate having run first.
 */
package com.mivalin.meldevel.feature.webview;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.mivalin.meldevel.feature.BaseActivity;
import com.mivalin.meldevel.feature.user.ContextAvailableListener;

public abstract class HiltWebViewActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder componentHolder;
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltWebViewActivity() {
        // The cast to WebViewActivity requires that exact subclass at runtime; kind 14 picks the
        // listener's action.
        addOnContextAvailableListener(new ContextAvailableListener((WebViewActivity) this, 14));
    }

    // Lazily creates the component manager with double-checked locking.
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass default factory is passed in so Hilt can fall back to it.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        dagger.hilt.android.internal.managers.SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
        this.componentHolder = holder;
        // Only an invalid holder receives the default creation extras.
        if (holder.isInvalid()) {
            this.componentHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        dagger.hilt.android.internal.managers.SavedStateHandleHolder holder = this.componentHolder;
        // Null if onCreate never assigned it, in which case nothing is cleared.
        if (holder != null) {
            holder.clear();
        }
    }
}

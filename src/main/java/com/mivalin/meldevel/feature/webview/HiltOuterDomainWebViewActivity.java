/*
 * Hilt base activity for OuterDomainWebViewActivity, built on BaseActivity. Its constructor
 * registers a ContextAvailableListener of kind 12, it lazily builds one shared
 * ActivityComponentManager, and it routes ViewModel creation through Hilt's activity factory. In
 * onCreate it takes the SavedStateHandleHolder from that manager and seeds it with default
 * creation extras when the holder is invalid; onDestroy clears it. The holder field stays null
 * until onCreate reaches it, so clearing depends on that order.
 */
package com.mivalin.meldevel.feature.webview;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.mivalin.meldevel.feature.BaseActivity;
import com.mivalin.meldevel.feature.user.ContextAvailableListener;

public abstract class HiltOuterDomainWebViewActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder componentHolder;
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltOuterDomainWebViewActivity() {
        // The cast requires the concrete subclass to be OuterDomainWebViewActivity. The listener
        // is registered before any context exists, so it is in place when one becomes available.
        addOnContextAvailableListener(new ContextAvailableListener((OuterDomainWebViewActivity) this, 12));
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
        // Wraps the superclass factory so Hilt can supply ViewModels while keeping the default as
        // a fallback.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        dagger.hilt.android.internal.managers.SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
        this.componentHolder = holder;
        // Extras are set only when the holder reports invalid; a valid holder is left untouched.
        if (holder.isInvalid()) {
            this.componentHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        dagger.hilt.android.internal.managers.SavedStateHandleHolder holder = this.componentHolder;
        // The holder is null if onCreate never reached the assignment, and then clearing is
        // skipped.
        if (holder != null) {
            holder.clear();
        }
    }
}

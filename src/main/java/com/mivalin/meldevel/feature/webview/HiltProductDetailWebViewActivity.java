/*
 * Hilt base activity for ProductDetailWebViewActivity. Unlike the other Hilt web-view activities
 * here, it extends AppCompatActivity directly rather than BaseActivity. Its constructor registers
 * a ContextAvailableListener of kind 13, and one ActivityComponentManager is created lazily and
 * shared by generatedComponent. onCreate fetches the SavedStateHandleHolder from that manager and
 * gives it default creation extras if the holder is invalid. onDestroy clears the holder only when
 * onCreate has stored it.
 */
package com.mivalin.meldevel.feature.webview;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.mivalin.meldevel.feature.user.ContextAvailableListener;

public abstract class HiltProductDetailWebViewActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder componentHolder;
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltProductDetailWebViewActivity() {
        // Casting this to ProductDetailWebViewActivity fails unless that is the runtime subclass.
        // Kind 13 selects the listener's behaviour.
        addOnContextAvailableListener(new ContextAvailableListener((ProductDetailWebViewActivity) this, 13));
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
        // Hilt's activity factory is layered over the superclass default factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        dagger.hilt.android.internal.managers.SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
        this.componentHolder = holder;
        // An invalid holder lacks creation extras, so the defaults are supplied; otherwise nothing
        // is changed.
        if (holder.isInvalid()) {
            this.componentHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        dagger.hilt.android.internal.managers.SavedStateHandleHolder holder = this.componentHolder;
        // The holder remains null when onCreate did not complete past the assignment, so clear()
        // is skipped.
        if (holder != null) {
            holder.clear();
        }
    }
}

/*
 * Gives the premium subscribe activity its Dagger Hilt component, created lazily and shared by
 * generatedComponent, the view model factory and the saved-state holder. The constructor registers
 * a ContextAvailableInjector with id 0, so injection runs when the context becomes available.
 * onCreate then fetches the holder from the component manager, and onDestroy clears it.
 */
package com.mivalin.meldevel.feature.premium;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.mivalin.meldevel.feature.BaseActivity;

public abstract class PremiumSubscribeBaseActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected;
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder viewModelHolder;

    public PremiumSubscribeBaseActivity() {
        this.injected = false;
        // Casting this to PremiumSubscribeWebViewActivity means that constructing any other
        // subclass throws ClassCastException.
        addOnContextAvailableListener(new ContextAvailableInjector((PremiumSubscribeWebViewActivity) this, 0));
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        viewModelHolder = this.getComponentManager().getSavedStateHandleHolder();
        // An invalid holder is given this activity's default view model creation extras.
        if (this.viewModelHolder.isInvalid()) {
            this.viewModelHolder.setExtras(this.getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        dagger.hilt.android.internal.managers.SavedStateHandleHolder viewModelLifecycleHolder = this.viewModelHolder;
        // Null when onCreate never reached the holder lookup.
        if (viewModelLifecycleHolder != null) {
            viewModelLifecycleHolder.clear();
        }
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        // Double-checked locking on the volatile field gives all threads one shared
        // ActivityComponentManager per activity.
        if (this.componentManager == null) {
            final Object componentLock = this.componentLock;
            synchronized (componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }
}

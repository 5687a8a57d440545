/*
 * Wires Hilt into ContraceptionVisibleSettingActivity. An injector runs once a context is
 * available, one lazily built ActivityComponentManager serves every component lookup, and
 * ViewModels come from Hilt's activity factory. The SavedStateHandleHolder fetched in onCreate
 * stays in a field until onDestroy clears it.
 */
package com.mivalin.meldevel.feature.setting.contraception;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.mivalin.meldevel.feature.premium.ContextAvailableInjector;

public abstract class ContraceptionHiltActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder viewModelLifecycle;
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager generatedComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * This casts this to ContraceptionVisibleSettingActivity, so any other subclass fails here
     * with ClassCastException.
     */
    public ContraceptionHiltActivity() {
        addOnContextAvailableListener(new ContextAvailableInjector((ContraceptionVisibleSettingActivity) this, 24));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fetching the holder also builds the component manager on first use. Extras are set only
        // when the holder reports invalid.
        if ((viewModelLifecycle = componentManager().getSavedStateHandleHolder()).isInvalid()) {
            viewModelLifecycle.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The null check covers an instance whose onCreate never assigned the field.
        dagger.hilt.android.internal.managers.SavedStateHandleHolder viewModelLifecycle = this.viewModelLifecycle;
        if (viewModelLifecycle != null) {
            viewModelLifecycle.clear();
        }
    }

    // Lazily creates the component manager with double-checked locking.
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        // The volatile field lets this unlocked check see a fully built manager. The second check
        // under the lock stops two threads from each creating one.
        if (generatedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return generatedComponentManager;
    }
}

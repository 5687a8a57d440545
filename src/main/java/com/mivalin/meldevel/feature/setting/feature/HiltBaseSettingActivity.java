/*
 * Wires Hilt injection into an AppCompatActivity. It lazily builds one shared
 * ActivityComponentManager, exposes its component, and routes view-model creation through Hilt's
 * activity factory. It also ties a SavedStateHandleHolder to onCreate and onDestroy. The listener
 * registered in the constructor runs when the context becomes available, which is before
 * onCreate's body reads the component manager.
 */
package com.mivalin.meldevel.feature.setting.feature;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.mivalin.meldevel.feature.premium.ContextAvailableInjector;

public abstract class HiltBaseSettingActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder viewModelHelper;
    /**
     * volatile makes a manager written inside the lock visible to threads that read it on the
     * unlocked first check in getComponentManager.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltBaseSettingActivity() {
        // The cast makes construction throw ClassCastException unless this object is a
        // UserFeatureDailyMessageSettingActivity.
        addOnContextAvailableListener(new ContextAvailableInjector((UserFeatureDailyMessageSettingActivity) this, 25));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default factory from super, so ViewModelProvider lookups on
        // this activity go through Hilt first.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is read only after super.onCreate, by which point the context-available
        // injector has run. An invalid holder is given the activity's default creation extras.
        this.viewModelHelper = getComponentManager().getSavedStateHandleHolder();
        if (this.viewModelHelper.isInvalid()) {
            this.viewModelHelper.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        dagger.hilt.android.internal.managers.SavedStateHandleHolder viewModelLifecycleHolder = this.viewModelHelper;
        // The holder stays null if onCreate never reached the assignment, so the check avoids
        // clearing nothing.
        if (viewModelLifecycleHolder != null) {
            viewModelLifecycleHolder.clear();
        }
    }

    // Lazily creates the component manager using double-checked locking.
    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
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

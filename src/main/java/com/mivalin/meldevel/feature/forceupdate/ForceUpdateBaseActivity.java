/*
 * Connects ForceUpdateActivity to Hilt. One ActivityComponentManager is created lazily and shared
 * by generatedComponent and onCreate. The default view-model factory is wrapped by Hilt's activity
 * factory. onCreate stores the SavedStateHandleHolder so that onDestroy can clear it. The
 * context-available listener added in the constructor performs the injection.
 */
package com.mivalin.meldevel.feature.forceupdate;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.mivalin.meldevel.feature.ActivityContextInjector;

public abstract class ForceUpdateBaseActivity extends AppCompatActivity implements
        dagger.hilt.internal.GeneratedComponentManager<Object> {
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder activityRetainedLifecycle;
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManagerInstance;
    public final Object componentLock = new Object();
    public boolean injected;

    public ForceUpdateBaseActivity() {
        this.injected = false;
        // The cast throws ClassCastException unless the subclass is ForceUpdateActivity. The value
        // 20 is passed unchanged to ActivityContextInjector, which runs once a context is
        // available.
        addOnContextAvailableListener(new ActivityContextInjector((ForceUpdateActivity) this, 20));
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
        dagger.hilt.android.internal.managers.SavedStateHandleHolder retainedLifecycle = componentManager().getSavedStateHandleHolder();
        this.activityRetainedLifecycle = retainedLifecycle;
        // Only a holder with no extras yet gets the default view-model creation extras; a valid
        // holder is left unchanged.
        if (retainedLifecycle.isInvalid()) {
            this.activityRetainedLifecycle.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        dagger.hilt.android.internal.managers.SavedStateHandleHolder viewModelLifecycleHolder = this.activityRetainedLifecycle;
        // Null when onCreate never ran to completion, and then the clear is skipped.
        if (viewModelLifecycleHolder != null) {
            viewModelLifecycleHolder.clear();
        }
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        // The volatile read avoids locking once the manager exists. The repeated null check inside
        // the lock keeps two racing threads from each constructing a manager.
        if (this.componentManagerInstance == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return this.componentManagerInstance;
    }
}

/*
 * Hilt base for the child-add activity. Its constructor registers an injector that runs once a
 * context becomes available. The activity component is built lazily under a lock, and the
 * saved-state holder is tied to the activity's lifetime: onCreate fetches it and fills it in when
 * invalid, and onDestroy clears it.
 */
package com.mivalin.meldevel.feature.user;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.mivalin.meldevel.feature.BaseActivity;
import com.mivalin.meldevel.feature.premium.ContextAvailableInjector;

public abstract class ChildAddActivityBase extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder componentManager;
    /**
     * Declared volatile so the double-checked lock in getActivityComponent publishes a fully built
     * manager.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager generatedComponent;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public ChildAddActivityBase() {
        // Added in the constructor, so the listener is in place before the activity receives its
        // context.
        addOnContextAvailableListener(new ContextAvailableInjector((ChildAddDialogActivity) this, 28));
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager getActivityComponent() {
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return generatedComponent;
    }

    @Override
    public final Object generatedComponent() {
        return getActivityComponent().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, and reuses the component built lazily by
        // getActivityComponent.
        this.componentManager = getActivityComponent().getSavedStateHandleHolder();
        // An invalid holder is given the activity's default view model creation extras.
        if (componentManager.isInvalid()) {
            componentManager.setExtras(this.getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        dagger.hilt.android.internal.managers.SavedStateHandleHolder componentManager = this.componentManager;
        // Stays null when onCreate never reached the assignment, so only a holder that was
        // actually fetched is cleared.
        if (componentManager != null) {
            componentManager.clear();
        }
    }

}

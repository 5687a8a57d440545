/*
 * Base activity that connects a ComponentActivity to a Hilt activity component. The component
 * manager is built on first use and backs both generatedComponent and onCreate. onCreate keeps the
 * manager's saved-state holder, which onDestroy clears. View models come from Hilt's factory,
 * which wraps the default one.
 */
package com.mivalin.meldevel.feature.video.scrollable;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.mivalin.meldevel.feature.user.ContextAvailableListener;

public abstract class ComponentHostActivity extends ComponentActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Volatile so that a manager published under the lock is visible to threads that read it
     * without locking.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object lock;
    public boolean injected = false;
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHelper;

    public ComponentHostActivity() {
        this.lock = new Object();
        // The cast requires every subclass to be a ScrollableVideoActivity; any other subclass
        // fails here with a ClassCastException.
        addOnContextAvailableListener(new ContextAvailableListener((ScrollableVideoActivity) this, 5));
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Lazily creates the component manager with double-checked locking.
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        dagger.hilt.android.internal.managers.SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
        this.savedStateHelper = holder;
        // An invalid holder is given the activity's default view-model creation extras.
        if (holder.isInvalid()) {
            this.savedStateHelper.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        dagger.hilt.android.internal.managers.SavedStateHandleHolder holder = this.savedStateHelper;
        // Null when onCreate never stored a holder, so clearing is skipped.
        if (holder != null) {
            holder.clear();
        }
    }
}

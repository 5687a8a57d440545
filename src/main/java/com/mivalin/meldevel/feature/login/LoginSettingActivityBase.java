/*
 * Hilt base for LoginSettingActivity. It builds the activity component lazily, sends view-model
 * creation through Hilt and manages the saved-state handle holder. The injection listener
 * registered in the constructor fires during super.onCreate, before onCreate fetches the holder.
 * onDestroy clears the holder that onCreate bound.
 */
package com.mivalin.meldevel.feature.login;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.mivalin.meldevel.feature.ActivityContextInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class LoginSettingActivityBase extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Bound in onCreate and cleared in onDestroy; it stays null if onCreate never got that far.
     */
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder componentManager;
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentHolder;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public LoginSettingActivityBase() {
        // Registered in the constructor so it is in place before a context is available; the cast
        // means only LoginSettingActivity may extend this base.
        addOnContextAvailableListener(new ActivityContextInjector((LoginSettingActivity) this, 21));
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentHolderInstance() {
        // Double-checked locking on the volatile field: once the manager exists, callers skip the
        // lock, and the check inside the lock keeps creation to one thread.
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return this.componentHolder;
    }

    @Override
    public final Object generatedComponent() {
        return componentHolderInstance().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        dagger.hilt.android.internal.managers.SavedStateHandleHolder holder = componentHolderInstance().getSavedStateHandleHolder();
        this.componentManager = holder;
        // Only an invalid holder is given this activity's default view-model creation extras; a
        // valid one is left untouched.
        if (holder.isInvalid()) {
            this.componentManager.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        dagger.hilt.android.internal.managers.SavedStateHandleHolder holder = this.componentManager;
        if (holder != null) {
            // The null check covers an activity destroyed before onCreate bound the holder.
            holder.clear();
        }
    }
}

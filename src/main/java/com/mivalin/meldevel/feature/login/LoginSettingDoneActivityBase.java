/*
 * Hilt base for LoginSettingDoneActivity. It creates the activity component once on demand, routes
 * view models through Hilt and keeps the saved-state handle holder from creation to destruction.
 * Injection is hooked up in the constructor and fires during super.onCreate. onCreate then fetches
 * the holder, and onDestroy clears it.
 */
package com.mivalin.meldevel.feature.login;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.mivalin.meldevel.feature.ActivityContextInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class LoginSettingDoneActivityBase extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Assigned in onCreate and cleared in onDestroy; it is null until onCreate has fetched it.
     */
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder componentManager;
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentHolder;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public LoginSettingDoneActivityBase() {
        // Added in the constructor so it is already registered when the context arrives; the cast
        // restricts subclasses to LoginSettingDoneActivity.
        addOnContextAvailableListener(new ActivityContextInjector((LoginSettingDoneActivity) this, 22));
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentHolderInstance() {
        // The volatile read avoids the lock after the first call; the second null check inside the
        // lock stops two threads from each building a manager.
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
        // Extras are supplied only while the holder reports itself invalid; otherwise the holder
        // is kept as it is.
        if (holder.isInvalid()) {
            this.componentManager.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        dagger.hilt.android.internal.managers.SavedStateHandleHolder holder = this.componentManager;
        if (holder != null) {
            // Skipped when onCreate never assigned the holder.
            holder.clear();
        }
    }
}

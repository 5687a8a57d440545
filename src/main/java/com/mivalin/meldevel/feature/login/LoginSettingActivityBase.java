package com.mivalin.meldevel.feature.login;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.mivalin.meldevel.feature.ActivityContextInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base activity that builds its component holder lazily and injects through a context-available
 * listener.
 */
public abstract class LoginSettingActivityBase extends AppCompatActivity implements yj.b_2 {
    public wj.j componentManager;
    public volatile wj.b_2 componentHolder;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public LoginSettingActivityBase() {
        // This listener fires when the context becomes available during super.onCreate. The cast
        // requires this to be a LoginSettingActivity.
        addOnContextAvailableListener(new ActivityContextInjector((LoginSettingActivity) this, 21));
    }

    public final wj.b_2 componentHolderInstance() {
        // Double-checked creation. The holder field is volatile so a fully built holder is
        // published.
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new wj.b_2(this);
                }
            }
        }
        return this.componentHolder;
    }

    @Override
    public final Object e() {
        return componentHolderInstance().e();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        wj.j holder = componentHolderInstance().b();
        this.componentManager = holder;
        if (holder.a()) {
            this.componentManager.b(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        wj.j holder = this.componentManager;
        if (holder != null) {
            // The field is cleared after destruction. The null check covers destruction before
            // onCreate assigned the manager.
            holder.a = null;
        }
    }
}

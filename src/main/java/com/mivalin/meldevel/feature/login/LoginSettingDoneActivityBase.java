package com.mivalin.meldevel.feature.login;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.mivalin.meldevel.feature.ActivityContextInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Same lazy holder and listener-driven injection as the login setting base, for the completion
 * screen.
 */
public abstract class LoginSettingDoneActivityBase extends AppCompatActivity implements yj.b_2 {
    public wj.j componentManager;
    public volatile wj.b_2 componentHolder;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public LoginSettingDoneActivityBase() {
        // The listener runs during super.onCreate. The cast requires this to be a
        // LoginSettingDoneActivity.
        addOnContextAvailableListener(new ActivityContextInjector((LoginSettingDoneActivity) this, 22));
    }

    public final wj.b_2 componentHolderInstance() {
        // Double-checked creation guarded by componentLock. The volatile field makes the built
        // holder visible across threads.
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
            // Cleared on destroy. componentManager stays null if onCreate never ran.
            holder.a = null;
        }
    }
}

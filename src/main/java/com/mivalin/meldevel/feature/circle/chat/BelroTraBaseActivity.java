package com.mivalin.meldevel.feature.circle.chat;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.mivalin.meldevel.feature.ActivityContextInjector;

public abstract class BelroTraBaseActivity extends AppCompatActivity implements yj.b_2 {
    public volatile wj.b_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BelroTraBaseActivity() {
        // Only BelroTraActivity may extend this class; any other subclass fails with
        // ClassCastException while it is being constructed.
        BelroTraActivity belroTraActivity = (BelroTraActivity) this;
        // Registered in the constructor so that injection runs as soon as a context becomes
        // available.
        addOnContextAvailableListener(new ActivityContextInjector(belroTraActivity, 10));
    }

    @Override
    public final Object e() {
        return getComponentManager().e();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return vj.c.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        wj.j holder = getComponentManager().b();
        this.savedViewModelHolder = holder;
        if (holder.a()) {
            this.savedViewModelHolder.b(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        wj.j viewModelLifecycleHolder = this.savedViewModelHolder;
        // This is null when onCreate never stored a holder. The holder's field is cleared only
        // after super.onDestroy.
        if (viewModelLifecycleHolder != null) {
            viewModelLifecycleHolder.a = null;
        }
    }

    public wj.j savedViewModelHolder;

    /**
     * Double-checked locking on a volatile field ensures that at most one manager is created, even
     * when several threads call this.
     */
    public final wj.b_2 getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new wj.b_2(this);
                }
            }
        }
        return this.componentManager;
    }
}

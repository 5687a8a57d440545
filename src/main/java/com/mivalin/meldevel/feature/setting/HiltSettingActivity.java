package com.mivalin.meldevel.feature.setting;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.mivalin.meldevel.feature.premium.ContextAvailableInjector;

/**
 * The constructor casts this to SettingActivity, so only that subclass may extend this class.
 */
public abstract class HiltSettingActivity extends AppCompatActivity implements yj.b_2 {
    /**
     * Volatile so a thread that skips the lock sees a fully constructed manager.
     */
    public volatile wj.b_2 componentManager;
    public final Object lock = new Object();
    public boolean injected = false;
    public wj.j sessionHolder;

    public HiltSettingActivity() {
        // Registered in the constructor so the listener is in place when super.onCreate makes the
        // context available.
        addOnContextAvailableListener(new ContextAvailableInjector((SettingActivity) this, 22));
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
        wj.j viewModelLifecycleHolder = getComponentManager().b();
        this.sessionHolder = viewModelLifecycleHolder;
        if (viewModelLifecycleHolder.a()) {
            this.sessionHolder.b(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        wj.j viewModelLifecycleHolder = this.sessionHolder;
        // Null if onCreate never reached the assignment.
        if (viewModelLifecycleHolder != null) {
            viewModelLifecycleHolder.a = null;
        }
    }

    // Lazily creates the component manager with double-checked locking.
    public final wj.b_2 getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new wj.b_2(this);
                }
            }
        }
        return this.componentManager;
    }
}

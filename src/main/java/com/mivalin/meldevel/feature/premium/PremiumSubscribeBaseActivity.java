package com.mivalin.meldevel.feature.premium;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.mivalin.meldevel.feature.BaseActivity;

public abstract class PremiumSubscribeBaseActivity extends BaseActivity implements yj.b_2 {
    public volatile wj.b_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected;
    public wj.j viewModelHolder;

    public PremiumSubscribeBaseActivity() {
        this.injected = false;
        // The injector is registered in the constructor so it is in place before onCreate
        // dispatches context availability. The cast means only PremiumSubscribeWebViewActivity can
        // be constructed; any other subclass throws ClassCastException.
        addOnContextAvailableListener(new ContextAvailableInjector((PremiumSubscribeWebViewActivity) this, 0));
    }

    @Override
    public final Object e() {
        return this.getComponentManager().e();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return vj.c.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        viewModelHolder = this.getComponentManager().b();
        if (this.viewModelHolder.a()) {
            this.viewModelHolder.b(this.getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        wj.j viewModelLifecycleHolder = this.viewModelHolder;
        // viewModelHolder is still null if onCreate never ran, so the field is cleared only when
        // it exists.
        if (viewModelLifecycleHolder != null) {
            viewModelLifecycleHolder.a = null;
        }
    }

    /**
     * Uses double-checked locking with a volatile field, so at most one instance is created and
     * other threads see it fully published.
     */
    public final wj.b_2 getComponentManager() {
        if (this.componentManager == null) {
            final Object componentLock = this.componentLock;
            synchronized (componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new wj.b_2(this);
                }
            }
        }
        return this.componentManager;
    }
}

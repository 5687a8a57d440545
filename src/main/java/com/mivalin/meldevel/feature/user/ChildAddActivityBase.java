package com.mivalin.meldevel.feature.user;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.mivalin.meldevel.feature.BaseActivity;
import com.mivalin.meldevel.feature.premium.ContextAvailableInjector;

public abstract class ChildAddActivityBase extends BaseActivity implements yj.b_2 {
    public wj.j componentManager;
    public volatile wj.b_2 generatedComponent;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * The listener receives this cast to ChildAddDialogActivity, so any other subclass fails
     * during construction.
     */
    public ChildAddActivityBase() {
        addOnContextAvailableListener(new ContextAvailableInjector((ChildAddDialogActivity) this, 28));
    }

    public final wj.b_2 getActivityComponent() {
        // Double-checked locking on the volatile field yields a single component even when called
        // from several threads.
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = new wj.b_2(this);
                }
            }
        }
        return generatedComponent;
    }

    @Override
    public final Object e() {
        return getActivityComponent().e();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return vj.c.a(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.componentManager = getActivityComponent().b();
        if (componentManager.a()) {
            componentManager.b(this.getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        wj.j componentManager = this.componentManager;
        // The null check covers a destroy that follows an onCreate which never reached the
        // assignment.
        if (componentManager != null) {
            componentManager.a = null;
        }
    }

}

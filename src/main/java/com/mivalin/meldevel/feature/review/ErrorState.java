package com.mivalin.meldevel.feature.review;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.mivalin.meldevel.feature.BaseActivity;
import com.mivalin.meldevel.feature.premium.ContextAvailableInjector;

/**
 * The cast means only ReviewCommentViolationAddActivity may extend this class; any other subclass
 * throws during construction.
 */
public abstract class ErrorState extends BaseActivity implements yj.b_2 {
    public volatile wj.b_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injectionDone = false;
    public wj.j lifecycleHolder;

    public ErrorState() {
        addOnContextAvailableListener(new ContextAvailableInjector((ReviewCommentViolationAddActivity) this, 17));
    }

    @Override
    public final Object e() {
        return componentManager().e();
    }

    /**
     * Double-checked creation: the volatile field and the lock ensure one instance, built at most
     * once, seen by all threads.
     */
    public final wj.b_2 componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new wj.b_2(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return vj.c.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must follow super.onCreate. The holder is kept so that onDestroy can null its field
        // a.
        wj.j viewModelLifecycle = componentManager().b();
        this.lifecycleHolder = viewModelLifecycle;
        if (viewModelLifecycle.a()) {
            this.lifecycleHolder.b(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        wj.j viewModelLifecycleHolder = this.lifecycleHolder;
        if (viewModelLifecycleHolder != null) {
            // Dropping the reference here ends what the holder kept for this activity.
            viewModelLifecycleHolder.a = null;
        }
    }
}

/*
 * Supplies Hilt plumbing for ReviewDetailActivity. The constructor registers an injector that runs
 * when a context becomes available. componentManager() lazily builds a single
 * ActivityComponentManager, which generatedComponent() reads. The default view-model factory is
 * routed through Hilt. onCreate takes the SavedStateHandleHolder from that manager and onDestroy
 * clears it, so the holder ends with the activity.
 */
package com.mivalin.meldevel.feature.review;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.mivalin.meldevel.feature.BaseActivity;
import com.mivalin.meldevel.feature.premium.ContextAvailableInjector;

public abstract class ReviewDetailActivityBase extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Assigned once under componentLock; volatile ensures a reader that sees non-null also sees a
     * fully constructed manager.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder lifecycleHolder;

    public ReviewDetailActivityBase() {
        // The cast throws ClassCastException unless the running instance is a
        // ReviewDetailActivity.
        addOnContextAvailableListener(new ContextAvailableInjector((ReviewDetailActivity) this, 18));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                try {
                    // The second check under the lock stops two threads that both passed the first
                    // check from each creating a manager.
                    if (this.componentManager == null) {
                        this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                    }
                } catch (Throwable th) {
                    throw th;
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass default factory is passed to Hilt's activity factory as its delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only after super.onCreate; the holder comes from the manager shared with
        // generatedComponent().
        dagger.hilt.android.internal.managers.SavedStateHandleHolder viewModelLifecycle = componentManager().getSavedStateHandleHolder();
        this.lifecycleHolder = viewModelLifecycle;
        // If the holder reports itself invalid, it receives this activity's default view-model
        // creation extras.
        if (viewModelLifecycle.isInvalid()) {
            this.lifecycleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        dagger.hilt.android.internal.managers.SavedStateHandleHolder viewModelLifecycleHolder = this.lifecycleHolder;
        // Null when onCreate did not get as far as assigning the holder; the check keeps onDestroy
        // from throwing then.
        if (viewModelLifecycleHolder != null) {
            viewModelLifecycleHolder.clear();
        }
    }
}

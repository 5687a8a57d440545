/*
 * Supplies Hilt plumbing for ReviewCommentViolationAddActivity. The constructor registers an
 * injector that runs once a context is available. componentManager() lazily builds a single
 * ActivityComponentManager, which generatedComponent() reads. The default view-model factory goes
 * through Hilt. onCreate takes the SavedStateHandleHolder from that manager and onDestroy clears
 * it, tying the holder to the activity's life.
 */
package com.mivalin.meldevel.feature.review;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.mivalin.meldevel.feature.BaseActivity;
import com.mivalin.meldevel.feature.premium.ContextAvailableInjector;

public abstract class ReviewCommentViolationAddActivityBase extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Published once under componentLock; volatile makes a non-null read see the finished manager.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder lifecycleHolder;

    public ReviewCommentViolationAddActivityBase() {
        // The cast throws ClassCastException unless the instance is a
        // ReviewCommentViolationAddActivity.
        addOnContextAvailableListener(new ContextAvailableInjector((ReviewCommentViolationAddActivity) this, 17));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Rechecked under the lock because another thread may have created the manager
                // between the first check and taking the lock.
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory receives the superclass default factory as its delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate and uses the same component manager that generatedComponent()
        // builds on demand.
        dagger.hilt.android.internal.managers.SavedStateHandleHolder viewModelLifecycle = componentManager().getSavedStateHandleHolder();
        this.lifecycleHolder = viewModelLifecycle;
        // An invalid holder is given this activity's default view-model creation extras.
        if (viewModelLifecycle.isInvalid()) {
            this.lifecycleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        dagger.hilt.android.internal.managers.SavedStateHandleHolder viewModelLifecycleHolder = this.lifecycleHolder;
        // The holder is null if onCreate never assigned it, so the check prevents a
        // NullPointerException in that case.
        if (viewModelLifecycleHolder != null) {
            viewModelLifecycleHolder.clear();
        }
    }
}

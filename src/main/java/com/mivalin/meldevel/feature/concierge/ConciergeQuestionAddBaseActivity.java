/*
 * Hilt base for ConciergeQuestionAddWebViewActivity on top of BaseActivity; the constructor's cast
 * requires this instance to be that activity. It registers an ActivityContextInjector with the int
 * 13 for when a context becomes available, creates the activity component manager lazily, and
 * supplies Hilt's activity view-model factory. onCreate stores the saved-state holder and hands it
 * the default creation extras when the holder reports invalid; onDestroy clears it.
 */
package com.mivalin.meldevel.feature.concierge;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.mivalin.meldevel.feature.ActivityContextInjector;
import com.mivalin.meldevel.feature.BaseActivity;

public abstract class ConciergeQuestionAddBaseActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Declared volatile so the double-checked locking in componentManager() never yields a
     * half-built manager; componentLock guards the first creation.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateComponent;

    public ConciergeQuestionAddBaseActivity() {
        addOnContextAvailableListener(new ActivityContextInjector((ConciergeQuestionAddWebViewActivity) this, 13));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This call creates the manager here if generatedComponent() has not already done so.
        dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHolder = componentManager().getSavedStateHandleHolder();
        this.savedStateComponent = savedStateHolder;
        // Only an invalid holder is given the default view-model creation extras.
        if (savedStateHolder.isInvalid()) {
            this.savedStateComponent.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // This is null when onCreate never stored a holder, hence the check before clear().
        dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHolder = this.savedStateComponent;
        if (savedStateHolder != null) {
            savedStateHolder.clear();
        }
    }
}

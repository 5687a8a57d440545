/*
 * Activity base that creates a Hilt activity component manager on first use and exposes its
 * component along with a Hilt-wrapped default ViewModel factory. The constructor registers a
 * context-available listener for QuestionAddActivity. onCreate fetches the saved-state handle
 * holder and gives it creation extras when it is invalid, and onDestroy clears the holder.
 */
package com.mivalin.meldevel.feature.question;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.mivalin.meldevel.feature.BaseActivity;
import com.mivalin.meldevel.feature.premium.ContextAvailableInjector;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class HiltQuestionAddActivityBase extends BaseActivity implements GeneratedComponentManager<Object> {

    // Creates the component manager once, guarded by the lock.
    public final ActivityComponentManager activityComponentManager() {
        if (this.generatedComponentCache == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentCache == null) {
                    this.generatedComponentCache = new ActivityComponentManager(this);
                }
            }
        }
        return this.generatedComponentCache;
    }

    /**
     * Volatile so a manager published under the lock is seen by threads that read it without
     * locking.
     */
    public volatile ActivityComponentManager generatedComponentCache;

    public final Object componentLock = new Object();

    /**
     * Set in onCreate and read in onDestroy; it is null before onCreate runs.
     */
    public SavedStateHandleHolder componentManager;

    public boolean injected = false;

    public HiltQuestionAddActivityBase() {
        // Registered in the constructor so the listener is in place before the context becomes
        // available; it receives this activity cast to QuestionAddActivity and the value 2.
        addOnContextAvailableListener(new ContextAvailableInjector((QuestionAddActivity)this, 2));
    }

    @Override
    public final Object generatedComponent() {
        return activityComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.componentManager = activityComponentManager().getSavedStateHandleHolder();
        // The activity's default creation extras are handed over only when the holder reports
        // itself invalid.
        if (this.componentManager.isInvalid()) {
            this.componentManager.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder componentManager2 = this.componentManager;
        // The holder stays null if onCreate never reached its assignment, and clear runs only
        // after super.onDestroy has finished.
        if (componentManager2 != null) {
            componentManager2.clear();
        }
    }
}

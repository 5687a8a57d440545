/*
 * Supplies Hilt dependency injection for the question post history activity. A component manager,
 * created on first use, backs both generatedComponent and the default ViewModel factory. A
 * listener registered in the constructor performs injection once a context is available. onCreate
 * obtains the manager's SavedStateHandleHolder and gives it the default creation extras when it is
 * invalid, and onDestroy clears it.
 */
package com.mivalin.meldevel.feature.question.posthistory;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.mivalin.meldevel.feature.premium.ContextAvailableInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class GeneratedPostHistoryActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    /**
     * Null until onCreate assigns it, so onDestroy must check it before use.
     */
    public SavedStateHandleHolder componentManagerSavedState;

    /**
     * Volatile, so the unlocked first null check in componentManager sees a fully built manager.
     */
    public volatile ActivityComponentManager activityComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public GeneratedPostHistoryActivity() {
        // The cast requires every concrete subclass to be QuestionPostHistoryActivity, or
        // construction throws ClassCastException; the listener runs inside super.onCreate, before
        // the rest of onCreate here.
        addOnContextAvailableListener(new ContextAvailableInjector((QuestionPostHistoryActivity) this, 11));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    // Lazily creates the component manager with double-checked locking.
    public final ActivityComponentManager componentManager() {
        if (this.activityComponentManager == null) {
            synchronized (this.componentManagerLock) {
                // The check is repeated under the lock so that two threads that both passed the
                // first check still create only one manager.
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.activityComponentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory to Hilt as the fallback for view models that Hilt does not
        // provide.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.componentManagerSavedState = componentManager().getSavedStateHandleHolder();
        // An invalid holder has no creation extras yet, and it needs them before any
        // SavedStateHandle can be built for view models.
        if (this.componentManagerSavedState.isInvalid()) {
            this.componentManagerSavedState.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.componentManagerSavedState;
        if (savedStateHandleHolder != null) {
            // Clearing releases the holder's saved state along with the activity.
            savedStateHandleHolder.clear();
        }
    }
}

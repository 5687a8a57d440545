package com.mivalin.meldevel.feature.question;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.mivalin.meldevel.feature.BaseActivity;
import com.mivalin.meldevel.feature.premium.ContextAvailableInjector;

/**
 * Only ViolationReportActivity can extend this class, because the constructor casts this to it.
 * The component manager is created at most once.
 */
public abstract class HiltQuestionActivityBase extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    // The component manager instance for activity-level Hilt components.
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager activityComponentHolder;
    // Lock to ensure thread-safe access to activityComponentHolder.
    public final Object activityLock = new Object();
    // Flag to check if the activity has been injected.
    public boolean injected = false;

    // Holder whose creation extras are set in onCreate and cleared in onDestroy.
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder viewModelHolder;

    /**
     * Registers a listener that runs once a context is available.
     */
    public HiltQuestionActivityBase() {
        // Registered in the constructor so that it fires during super.onCreate, before the rest of
        // onCreate runs.
        addOnContextAvailableListener(new ContextAvailableInjector((ViolationReportActivity) this, 7));
    }

    /**
     * Returns the generated component instance managed for this activity.
     *
     * @return The generated component associated with this activity.
     */
    @Override
    public final Object generatedComponent() {
        return activityComponentManager().generatedComponent();
    }

    /**
     * Returns the default ViewModelProvider.Factory to be used with this activity, enabling support for Hilt-injected ViewModels.
     *
     * @return The ViewModelProvider.Factory to be used with this activity.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Called when the activity is starting.
     * Sets the default creation extras on the holder when it asks for them.
     * @param savedInstanceState The saved instance state bundle.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read after super.onCreate. b receives the default creation extras only when a() returns
        // true.
        viewModelHolder = activityComponentManager().getSavedStateHandleHolder();
        if (viewModelHolder.isInvalid()) {
            viewModelHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    /**
     * Called when the activity is destroyed.
     * Clears the holder's extras.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // viewModelHolder is assigned only in onCreate. The check covers a destroy that happens
        // without it being set.
        if (viewModelHolder != null) {
            viewModelHolder.clear();
        }
    }

    /**
     * Lazily creates and returns the component manager for this activity.
     * Uses synchronization to ensure that only a single instance is created.
     *
     * @return The component manager instance for this activity.
     */
    public final dagger.hilt.android.internal.managers.ActivityComponentManager activityComponentManager() {
        // Double-checked locking. The volatile field lets the unlocked read see a fully built
        // manager, and the lock prevents a second one.
        if (activityComponentHolder == null) {
            synchronized (activityLock) {
                if (activityComponentHolder == null) {
                    activityComponentHolder = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return activityComponentHolder;
    }
}

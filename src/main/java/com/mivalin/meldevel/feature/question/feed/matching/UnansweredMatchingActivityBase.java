/*
 * Hilt base for UnansweredMatchingQuestionActivity. It injects when the context becomes available
 * and builds one ActivityComponentManager on demand. It routes view model creation through Hilt's
 * activity factory and ties a SavedStateHandleHolder to the activity from onCreate to onDestroy.
 */
package com.mivalin.meldevel.feature.question.feed.matching;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.mivalin.meldevel.feature.premium.ContextAvailableInjector;

public abstract class UnansweredMatchingActivityBase extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Assigned in onCreate and cleared in onDestroy; it stays null if onCreate never reached the
     * assignment, which onDestroy checks.
     */
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder retainedComponentManager;
    /**
     * volatile, so a manager written inside the lock is seen fully by threads that read it without
     * taking the lock.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;

    public UnansweredMatchingActivityBase() {
        componentLock = new Object();
        injected = false;
        // Registered in the constructor so it is in place before onCreate; the cast means any
        // subclass other than UnansweredMatchingQuestionActivity fails here with
        // ClassCastException.
        addOnContextAvailableListener(new ContextAvailableInjector((UnansweredMatchingQuestionActivity) this, 10));
    }

    // Lazily creates the component manager using double-checked locking.
    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The second null check inside the lock stops two threads that both saw null from
                // each creating a manager.
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override // androidx.activity.ComponentActivity
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory as the delegate, so view model requests go through Hilt's
        // activity factory first.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs after super.onCreate, so the component manager works on an activity that has
        // completed its base setup.
        retainedComponentManager = getComponentManager().getSavedStateHandleHolder();

        // Extras are set only when the holder reports invalid, so a valid holder keeps the extras
        // it already has.
        if (retainedComponentManager.isInvalid()) {
            retainedComponentManager.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override // androidx.appcompat.app.AppCompatActivity
    public final void onDestroy() {
        super.onDestroy();

        final dagger.hilt.android.internal.managers.SavedStateHandleHolder holder = retainedComponentManager;

        // Null when onCreate never assigned the holder, so there is nothing to clear.
        if (holder == null) {
            return;
        }

        holder.clear();
    }
}

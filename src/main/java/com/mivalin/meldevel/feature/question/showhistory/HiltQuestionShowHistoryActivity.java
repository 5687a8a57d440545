/*
 * Base activity that wires Hilt into QuestionShowHistoryActivity. It owns a lazily built
 * ActivityComponentManager, takes that manager's SavedStateHandleHolder in onCreate and clears it
 * in onDestroy, and routes default view model creation through Hilt's factory. A
 * ContextAvailableInjector listener registered in the constructor runs once the context becomes
 * available, which happens inside super.onCreate.
 */
package com.mivalin.meldevel.feature.question.showhistory;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.mivalin.meldevel.feature.premium.ContextAvailableInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltQuestionShowHistoryActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    public SavedStateHandleHolder savedStateHelper;
    /**
     * Volatile so that the unsynchronized first null check in getComponentManager sees a fully
     * published instance created on another thread.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltQuestionShowHistoryActivity() {
        // The cast requires the runtime object to be a QuestionShowHistoryActivity; any other
        // subclass fails here with ClassCastException.
        addOnContextAvailableListener(new ContextAvailableInjector((QuestionShowHistoryActivity) this, 12));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SavedStateHandleHolder holder = getComponentManager().getSavedStateHandleHolder();
        this.savedStateHelper = holder;
        // Only an invalid holder is given the default creation extras; a holder that is already
        // valid keeps its current state.
        if (holder.isInvalid()) {
            this.savedStateHelper.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.savedStateHelper;
        if (holder != null) {
            // The holder is null only when onCreate never assigned it, so this check keeps destroy
            // from failing in that case.
            holder.clear();
        }
    }

    // Lazily creates the component manager with double-checked locking.
    public final ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Wraps the superclass factory in Hilt's activity factory, so view models requested without an
     * explicit factory go through Hilt first.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

/*
 * Base activity that supplies a dependency-injection component for the answer-request screen. It
 * builds its ActivityComponentManager lazily through getComponentManager, and generatedComponent,
 * onCreate and onDestroy all read it from there. The constructor registers a listener that runs
 * once a context is available, and the view-model factory is wrapped so view models are created
 * through that component. onCreate takes the manager's SavedStateHandleHolder and keeps it in
 * componentManager, and onDestroy clears it.
 */
package com.mivalin.meldevel.feature.question.answerrequest;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.mivalin.meldevel.feature.premium.ContextAvailableInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class AnswerRequestBaseActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    public boolean injected = false;
    /**
     * Stays null until onCreate runs, which is why onDestroy checks it before clearing.
     */
    public SavedStateHandleHolder componentManager;
    public final Object componentLock = new Object();

    public volatile ActivityComponentManager componentManagerInstance;

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public AnswerRequestBaseActivity() {
        // The cast runs in the constructor, so any subclass that is not an
        // AnswerRequestQuestionsActivity fails here with ClassCastException.
        addOnContextAvailableListener(new ContextAvailableInjector((AnswerRequestQuestionsActivity) this, 9));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SavedStateHandleHolder viewModelLifecycleHolderLifecycleHolder = getComponentManager().getSavedStateHandleHolder();
        this.componentManager = viewModelLifecycleHolderLifecycleHolder;
        // The holder gets the default creation extras only while it is invalid (not yet set up).
        if (viewModelLifecycleHolderLifecycleHolder.isInvalid()) {
            this.componentManager.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder viewModelLifecycleHolder = this.componentManager;
        if (viewModelLifecycleHolder != null) {
            // Clearing the holder on destroy stops it from keeping the destroyed activity's extras
            // reachable.
            viewModelLifecycleHolder.clear();
        }
    }

    /**
     * Double-checked locking: the volatile field makes a published manager visible to every
     * thread, and the second check inside the lock stops two racing callers from each building
     * one, so only one manager is ever created.
     */
    public final ActivityComponentManager getComponentManager() {
        if (this.componentManagerInstance == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManagerInstance;
    }
}

package com.mivalin.meldevel.feature.question.answerrequest;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.mivalin.meldevel.feature.premium.ContextAvailableInjector;

import vj.ViewModelFactories;

import viewmodel.ActivityComponentManager;
import viewmodel.ViewModelLifecycleHolder;

import dagger.hilt.internal.GeneratedComponent;

/**
 * The component manager is created lazily. It backs both injection and view-model creation for
 * this activity.
 */
public abstract class AnswerRequestBaseActivity extends AppCompatActivity implements GeneratedComponent {
    public boolean injected = false;
    public ViewModelLifecycleHolder componentManager;
    public final Object componentLock = new Object();

    public volatile ActivityComponentManager componentManagerInstance;

    @Override // yj.GeneratedComponent
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
    }

    public AnswerRequestBaseActivity() {
        // Injection is registered as a context-available listener, so it runs before onCreate
        // continues. The cast means only AnswerRequestQuestionsActivity may extend this class.
        addOnContextAvailableListener(new ContextAvailableInjector((AnswerRequestQuestionsActivity) this, 9));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewModelLifecycleHolder viewModelLifecycleHolderLifecycleHolder = getComponentManager().lifecycleHolder();
        this.componentManager = viewModelLifecycleHolderLifecycleHolder;
        // The holder gets the default creation extras only when it reports itself active.
        if (viewModelLifecycleHolderLifecycleHolder.isActive()) {
            this.componentManager.initialize(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ViewModelLifecycleHolder viewModelLifecycleHolder = this.componentManager;
        if (viewModelLifecycleHolder != null) {
            // Clearing the owner on destroy stops the holder from keeping the destroyed activity
            // reachable.
            viewModelLifecycleHolder.owner = null;
        }
    }

    /**
     * Double-checked locking on a volatile field, so concurrent first callers all receive the same
     * manager instance.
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

/*
 * Base activity for QuestionAddChatActivity that sets up Hilt. The constructor registers a
 * ContextAvailableInjector listener. A lazily created ActivityComponentManager supplies both the
 * generated component and the saved-state holder. The default ViewModel factory is wrapped by
 * Hilt's activity factory. componentHolder is assigned in onCreate and cleared in onDestroy, so it
 * is null before onCreate has run.
 */
package com.mivalin.meldevel.feature.question.add;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.mivalin.meldevel.feature.premium.ContextAvailableInjector;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class QuestionAddActivityBase extends AppCompatActivity
        implements GeneratedComponentManager<Object> {

    public volatile ActivityComponentManager componentManager;
    public boolean injected;
    public final Object componentLock;
    public SavedStateHandleHolder componentHolder;

    public QuestionAddActivityBase() {
        componentLock = new Object();
        injected = false;
        // The cast makes construction throw ClassCastException for any subclass other than
        // QuestionAddChatActivity, so this base only serves that activity.
        this.addOnContextAvailableListener(new ContextAvailableInjector((QuestionAddChatActivity) this, 8));
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is given the superclass factory as its delegate, so ViewModels without a
        // Hilt binding are still created through it.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.componentHolder = this.componentManager().getSavedStateHandleHolder();
        // When the holder has no valid extras, as on a first creation, it is given this activity's
        // default creation extras so SavedStateHandles can be built.
        if (this.componentHolder.isInvalid()) {
            this.componentHolder.setExtras(this.getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        final SavedStateHandleHolder holder = this.componentHolder;
        if (holder != null) {
            // Clears the holder's extras after destroy so the holder no longer
            // points at a dead screen.
            holder.clear();
        }
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking on the volatile field and componentLock makes concurrent first
        // calls share a single ActivityComponentManager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

}

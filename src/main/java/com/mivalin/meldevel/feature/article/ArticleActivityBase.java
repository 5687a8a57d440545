/*
 * Base for ArticleActivity that ties Hilt to the activity lifecycle through one lazily created
 * ActivityComponentManager. The constructor queues an ActivityContextInjector for when a context
 * is ready, the component and ViewModel factory come from the manager, and the
 * SavedStateHandleHolder fetched in onCreate is cleared in onDestroy.
 */
package com.mivalin.meldevel.feature.article;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.mivalin.meldevel.feature.ActivityContextInjector;
import com.mivalin.meldevel.feature.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class ArticleActivityBase extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock;
    public boolean injected;
    public SavedStateHandleHolder savedStateHandleHolder;

    public ArticleActivityBase() {
        this.componentManagerLock = new Object();
        this.injected = false;
        // The cast binds this base to ArticleActivity; any other subclass throws
        // ClassCastException during construction.
        addOnContextAvailableListener(new ActivityContextInjector((ArticleActivity) this, 1));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the inherited factory in Hilt's activity factory so ViewModels requested here go
        // through Hilt.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SavedStateHandleHolder createHolder = getComponentManager().getSavedStateHandleHolder();
        this.savedStateHandleHolder = createHolder;
        // Only an invalid holder receives this activity's default creation extras.
        if (createHolder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder viewModelLifecycleHolder = this.savedStateHandleHolder;
        // Null when onCreate never reached the assignment, so nothing is cleared.
        if (viewModelLifecycleHolder != null) {
            viewModelLifecycleHolder.clear();
        }
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the volatile read lets later calls skip the lock, and the inner
        // null test stops two racing threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }
}

/*
 * Hilt base for the search result activity. The constructor registers a ContextAvailableInjector.
 * onCreate fetches the SavedStateHandleHolder from a lazily built ActivityComponentManager, and
 * onDestroy clears it. The generated component and the default view-model factory both come from
 * that manager.
 */
package com.mivalin.meldevel.feature.search;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.mivalin.meldevel.feature.premium.ContextAvailableInjector;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class SearchResultBaseActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    public SavedStateHandleHolder componentManager;

    public volatile ActivityComponentManager componentHolder;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public SearchResultBaseActivity() {
        // The cast means only SearchResultActivity may extend this class.
        this.addOnContextAvailableListener(new ContextAvailableInjector((SearchResultActivity)this, 21));
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.componentManager = this.getComponentHolder().getSavedStateHandleHolder();
        // Extras are set only when the holder reports itself invalid; otherwise it is left as it
        // is.
        if (this.componentManager.isInvalid()) {
            this.componentManager.setExtras(this.getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder viewModelLifecycleComponentManager = this.componentManager;
        // The holder is null if onCreate never reached the assignment, and then clear is skipped.
        if (viewModelLifecycleComponentManager != null) {
            viewModelLifecycleComponentManager.clear();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentHolder().generatedComponent();
    }

    public final ActivityComponentManager getComponentHolder() {
        // Double-checked creation: the volatile field lets other threads see a fully built
        // manager, and the inner check stops two first callers from each building one.
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentHolder;
    }
}

/*
 * Gives the campaign activity a Hilt component. A single ActivityComponentManager is created
 * lazily and backs generatedComponent, and Hilt's activity factory wraps the default ViewModel
 * factory. The saved-state holder is fetched in onCreate, given default creation extras when
 * invalid, and cleared in onDestroy.
 */
package com.mivalin.meldevel.feature.campaign;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.mivalin.meldevel.feature.ActivityContextInjector;
import com.mivalin.meldevel.feature.BaseActivity;

/** Hilt base class of {@link CampaignActivity}: owns its activity component and ViewModel wiring. */
public abstract class HiltCampaignActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager generatedComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder componentManager;

    public HiltCampaignActivity() {
        // Registered at construction, so injection is set up as soon as the activity gets a
        // context.
        addOnContextAvailableListener(new ActivityContextInjector((CampaignActivity) this, 7));
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.componentManager = this.getComponentManager().getSavedStateHandleHolder();
        // An invalid holder has no creation extras yet; the defaults are supplied here so
        // SavedStateHandle-backed ViewModels can be built.
        if (componentManager.isInvalid()) {
            componentManager.setExtras(this.getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        dagger.hilt.android.internal.managers.SavedStateHandleHolder holder = this.componentManager;
        // Null when onCreate never stored the holder, in which case there is nothing to clear.
        if (holder != null) {
            holder.clear();
        }
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        // Double-checked locking: the volatile field and the lock yield one manager per activity
        // even with concurrent callers, and calls after creation skip the lock.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager;
    }
}

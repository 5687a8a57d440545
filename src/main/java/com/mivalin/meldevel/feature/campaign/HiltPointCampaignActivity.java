/*
 * Gives the point campaign activity a Hilt component on top of AppCompatActivity. One lazily built
 * ActivityComponentManager backs generatedComponent, and Hilt's activity factory wraps the default
 * ViewModel factory. The saved-state holder is taken in onCreate, receives default creation extras
 * if invalid, and is cleared in onDestroy.
 */
package com.mivalin.meldevel.feature.campaign;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.mivalin.meldevel.feature.ActivityContextInjector;

/** Hilt base class of {@link PointCampaignActivity}: owns its activity component and ViewModel wiring. */
public abstract class HiltPointCampaignActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager generatedComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder componentManager;

    public HiltPointCampaignActivity() {
        // Registered when the object is constructed, so injection is hooked in the moment the
        // activity obtains a context.
        addOnContextAvailableListener(new ActivityContextInjector((PointCampaignActivity) this, 8));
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
        // An invalid holder lacks creation extras; supplying the defaults lets ViewModels that use
        // SavedStateHandle be created.
        if (componentManager.isInvalid()) {
            componentManager.setExtras(this.getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        dagger.hilt.android.internal.managers.SavedStateHandleHolder holder = this.componentManager;
        // Stays null if onCreate never assigned the holder, and then there is nothing to clear.
        if (holder != null) {
            holder.clear();
        }
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        // Double-checked locking: the volatile read avoids the lock once the manager exists, and
        // the second check inside the lock stops two callers from each creating a manager.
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

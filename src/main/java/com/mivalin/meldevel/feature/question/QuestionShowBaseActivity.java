/*
 * Adds Hilt activity injection to the question display's BaseActivity base. The constructor
 * registers a ContextAvailableInjector for the concrete QuestionShowActivity, and the component
 * manager is built on first use and then reused. onCreate takes the saved-state holder from that
 * manager, and onDestroy clears it.
 */
package com.mivalin.meldevel.feature.question;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.mivalin.meldevel.feature.BaseActivity;
import com.mivalin.meldevel.feature.premium.ContextAvailableInjector;

public abstract class QuestionShowBaseActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Assigned in onCreate and cleared in onDestroy; it stays null before onCreate.
     */
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder componentCallbacks;
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManagerCache;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public QuestionShowBaseActivity() {
        // The cast means only a QuestionShowActivity can construct this base; other subclasses
        // throw ClassCastException.
        addOnContextAvailableListener(new ContextAvailableInjector((QuestionShowActivity) this, 6));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Uses double-checked locking on the volatile cache, so threads racing on the first call share
     * one manager.
     */
    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        if (componentManagerCache == null) {
            synchronized (componentLock) {
                if (componentManagerCache == null) {
                    componentManagerCache = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return componentManagerCache;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        componentCallbacks = getComponentManager().getSavedStateHandleHolder();
        // The holder receives default creation extras only when it reports itself invalid.
        if (componentCallbacks.isInvalid()) {
            componentCallbacks.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Avoids clearing a holder that onCreate never assigned.
        if (componentCallbacks != null) {
            componentCallbacks.clear();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

/*
 * Adds Hilt activity injection to a ComponentActivity base. The constructor registers a
 * ContextAvailableInjector for the concrete QuestionAdditionalContentAddActivity, and the activity
 * component manager is created lazily and then reused. onCreate sets up the saved-state holder
 * that this manager provides, and onDestroy releases it.
 */
package com.mivalin.meldevel.feature.question;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.mivalin.meldevel.feature.premium.ContextAvailableInjector;

public abstract class QuestionAdditionalContentAddBaseActivity extends ComponentActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Holds the saved-state holder; it is assigned in onCreate, cleared in onDestroy and null
     * until onCreate runs.
     */
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder componentCallbacks;
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManagerCache;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public QuestionAdditionalContentAddBaseActivity() {
        // Because of the cast, only a QuestionAdditionalContentAddActivity can construct this
        // base; any other subclass throws ClassCastException.
        addOnContextAvailableListener(new ContextAvailableInjector((QuestionAdditionalContentAddActivity) this, 3));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Double-checked locking on the volatile cache gives one manager even when threads race on the
     * first call.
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
        // Extras are supplied only when the holder reports itself invalid.
        if (componentCallbacks.isInvalid()) {
            componentCallbacks.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Skips clearing when onCreate never assigned the holder.
        if (componentCallbacks != null) {
            componentCallbacks.clear();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

/*
 * Hilt base for DailyMessageActivity. It creates one ActivityComponentManager on first use and
 * routes view model creation through Hilt's activity factory. It also ties a
 * SavedStateHandleHolder to the lifecycle, filling it in onCreate and clearing it in onDestroy. An
 * ActivityContextInjector is registered in the constructor as a context-available listener, so it
 * fires when the activity's context becomes available during creation.
 */
package com.mivalin.meldevel.feature.dailymessage;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.mivalin.meldevel.feature.ActivityContextInjector;

public abstract class DailyMessageBaseActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder componentManager;
    /**
     * Volatile, so the double-checked creation in componentManager publishes a fully built manager
     * to other threads.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager component;
    public final Object lock = new Object();
    public boolean injected = false;

    public DailyMessageBaseActivity() {
        // The cast requires every subclass to be DailyMessageActivity; any other subclass fails
        // here during construction.
        addOnContextAvailableListener(new ActivityContextInjector((DailyMessageActivity) this, 17));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory is layered over the factory the superclass would return, which
        // stays as its fallback.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The holder is read only after super.onCreate. When it is invalid it receives the
        // activity's default ViewModel creation extras.
        dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        this.componentManager = savedStateHandleHolder;
        if (savedStateHandleHolder.isInvalid()) {
            this.componentManager.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder = this.componentManager;
        // The field stays null when onCreate never reached the assignment, so the check avoids
        // clearing a holder that was never set.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        // The lock is taken only while no manager exists. The second null check inside stops two
        // threads that both passed the first check from each creating one.
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return this.component;
    }
}

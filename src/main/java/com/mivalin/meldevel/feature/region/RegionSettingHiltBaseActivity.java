/*
 * Base activity that owns one lazily built ActivityComponentManager, exposes its component, and
 * supplies a Hilt-wrapped ViewModel factory. It also ties a SavedStateHandleHolder to the
 * activity's lifetime: onCreate takes the holder from the component manager and keeps it in
 * componentManager, and onDestroy clears that same holder.
 */
package com.mivalin.meldevel.feature.region;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.mivalin.meldevel.feature.premium.ContextAvailableInjector;

public abstract class RegionSettingHiltBaseActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    public dagger.hilt.android.internal.managers.SavedStateHandleHolder componentManager;
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager generatedComponentManager;
    public final Object componentLock;
    public boolean injected;


    public RegionSettingHiltBaseActivity() {
        this.componentLock = new Object();
        this.injected = false;
        // The cast lets only a RegionSettingActivity extend this class, since any other subclass
        // throws ClassCastException while it is being constructed. ComponentActivity calls this
        // listener from its onCreate once a context exists.
        addOnContextAvailableListener(new ContextAvailableInjector((RegionSettingActivity) this, 14));
    }

    /**
     * Uses double-checked locking. After the manager is created, the volatile read skips the lock,
     * and the second null check under componentLock stops two racing threads from each building a
     * manager.
     */
    public final dagger.hilt.android.internal.managers.ActivityComponentManager getActivityComponent() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                try {
                    if (this.generatedComponentManager == null) {
                        this.generatedComponentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                    }
                } catch (Throwable th2) {
                    throw th2;
                }
            }
        }
        return this.generatedComponentManager;
    }

    @Override
    public final Object generatedComponent() {
        return getActivityComponent().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        // This call must come before the holder lookup, because the context-available listener
        // fires inside it. The holder gets the creation extras only when it reports itself
        // invalid.
        super.onCreate(bundle);
        dagger.hilt.android.internal.managers.SavedStateHandleHolder componentManagerD = this.getActivityComponent().getSavedStateHandleHolder();
        this.componentManager = componentManagerD;
        if (componentManagerD.isInvalid()) {
            componentManagerD.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        dagger.hilt.android.internal.managers.SavedStateHandleHolder componentManagerD = this.componentManager;
        // The holder is null if onCreate never reached the assignment, and then there is nothing
        // to clear.
        if (componentManagerD != null) {
            componentManagerD.clear();
        }
    }


}

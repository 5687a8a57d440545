package com.mivalin.meldevel.feature.setting.feature;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.mivalin.meldevel.feature.premium.ContextAvailableInjector;

/**
 * Base activity that lazily creates the component manager and wires its view-model factory into
 * this activity.
 */
public abstract class HiltBaseSettingActivity extends AppCompatActivity implements yj.b_2 {
    public wj.j viewModelHelper;
    /**
     * Volatile, so the unlocked first read in getComponentManager sees a fully built instance.
     */
    public volatile wj.b_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltBaseSettingActivity() {
        // The cast means only UserFeatureDailyMessageSettingActivity can extend this class. Any
        // other subclass fails here, during construction.
        addOnContextAvailableListener(new ContextAvailableInjector((UserFeatureDailyMessageSettingActivity) this, 25));
    }

    @Override
    public final Object e() {
        return getComponentManager().e();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return vj.c.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the injection listener registered in the constructor has
        // already had its chance to run.
        this.viewModelHelper = getComponentManager().b();
        if (this.viewModelHelper.a()) {
            this.viewModelHelper.b(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        wj.j viewModelLifecycleHolder = this.viewModelHelper;
        // The field is null if onCreate never reached the assignment above.
        if (viewModelLifecycleHolder != null) {
            viewModelLifecycleHolder.a = null;
        }
    }

    // Lazily creates the component manager using double-checked locking.
    public final wj.b_2 getComponentManager() {
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new wj.b_2(this);
                }
            }
        }
        return this.componentManager;
    }
}

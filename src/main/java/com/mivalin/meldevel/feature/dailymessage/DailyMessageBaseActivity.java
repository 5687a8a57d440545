package com.mivalin.meldevel.feature.dailymessage;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.mivalin.meldevel.feature.ActivityContextInjector;

public abstract class DailyMessageBaseActivity extends AppCompatActivity implements yj.GeneratedComponentManager {
    public viewmodel.SavedStateHandleHolder componentManager;
    public volatile viewmodel.ActivityComponentManager component;
    public final Object lock = new Object();
    public boolean injected = false;

    public DailyMessageBaseActivity() {
        // Registered in the constructor so injection runs as soon as a context exists, before
        // onCreate. The cast requires the subclass to be DailyMessageActivity.
        addOnContextAvailableListener(new ActivityContextInjector((DailyMessageActivity) this, 17));
    }

    @Override
    public final Object e() {
        return generatedComponent().e();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return vj.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        viewmodel.SavedStateHandleHolder savedStateHandleHolder = generatedComponent().b();
        this.componentManager = savedStateHandleHolder;
        if (savedStateHandleHolder.a()) {
            this.componentManager.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        viewmodel.SavedStateHandleHolder savedStateHandleHolder = this.componentManager;
        // Still null if onCreate never reached the assignment.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.a = null;
        }
    }

    /**
     * Double-checked locking: component is volatile and is created under lock, so concurrent
     * callers all get one instance.
     */
    public final viewmodel.ActivityComponentManager generatedComponent() {
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = new viewmodel.ActivityComponentManager(this);
                }
            }
        }
        return this.component;
    }
}

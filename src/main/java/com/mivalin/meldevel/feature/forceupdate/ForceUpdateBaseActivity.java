package com.mivalin.meldevel.feature.forceupdate;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.mivalin.meldevel.feature.ActivityContextInjector;

public abstract class ForceUpdateBaseActivity extends AppCompatActivity implements
        yj.b_2 {
    public wj.j activityRetainedLifecycle;
    public volatile wj.b_2 componentManagerInstance;
    public final Object componentLock = new Object();
    public boolean injected;

    public ForceUpdateBaseActivity() {
        this.injected = false;
        // Registered in the constructor so it runs once a context exists. The cast means only
        // ForceUpdateActivity may extend this class.
        addOnContextAvailableListener(new ActivityContextInjector((ForceUpdateActivity) this, 20));
    }

    @Override
    public final Object e() {
        return componentManager().e();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return vj.c.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept in a field so onDestroy can clear it later.
        wj.j retainedLifecycle = componentManager().b();
        this.activityRetainedLifecycle = retainedLifecycle;
        if (retainedLifecycle.a()) {
            this.activityRetainedLifecycle.b(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        wj.j viewModelLifecycleHolder = this.activityRetainedLifecycle;
        // Null when onCreate never assigned the field.
        if (viewModelLifecycleHolder != null) {
            viewModelLifecycleHolder.a = null;
        }
    }

    public final wj.b_2 componentManager() {
        // The volatile field and the second check under the lock keep this to one instance across
        // threads.
        if (this.componentManagerInstance == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = new wj.b_2(this);
                }
            }
        }
        return this.componentManagerInstance;
    }
}

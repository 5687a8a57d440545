package com.mivalin.meldevel.feature.region;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.mivalin.meldevel.feature.premium.ContextAvailableInjector;

public abstract class FamiclecareLandingPageHiltBaseActivity extends AppCompatActivity implements yj.b_2 {

    public wj.j componentManager;
    public volatile wj.b_2 generatedComponentManager;
    public final Object componentLock;
    public boolean injected;


    public FamiclecareLandingPageHiltBaseActivity() {
        this.componentLock = new Object();
        this.injected = false;
        // Registered in the constructor so injection runs when the context becomes available,
        // before onCreate's body. The cast throws unless this instance is a
        // FamiclecareLandingPageActivity.
        addOnContextAvailableListener(new ContextAvailableInjector((FamiclecareLandingPageActivity) this, 13));
    }

    public final wj.b_2 getActivityComponent() {
        // Double-checked locking: the volatile field and the lock ensure concurrent callers get
        // one shared instance.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                try {
                    if (this.generatedComponentManager == null) {
                        this.generatedComponentManager = new wj.b_2(this);
                    }
                } catch (Throwable th2) {
                    throw th2;
                }
            }
        }
        return this.generatedComponentManager;
    }

    @Override
    public final Object e() {
        return getActivityComponent().e();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return vj.c.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Kept in a field so onDestroy works on the same instance.
        wj.j componentManagerD = this.getActivityComponent().b();
        this.componentManager = componentManagerD;
        if (componentManagerD.a()) {
            componentManagerD.b(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        wj.j componentManagerD = this.componentManager;
        // Null if onCreate never reached the assignment.
        if (componentManagerD != null) {
            componentManagerD.a = null;
        }
    }
}

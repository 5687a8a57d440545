package com.mivalin.meldevel.feature.concierge;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.mivalin.meldevel.feature.ActivityContextInjector;

/**
 * Base activity holding a lazily created component manager and the saved-state holder for this
 * screen.
 */
public abstract class ConciergeCoachMarkBaseActivity extends AppCompatActivity implements yj.b_2 {
    public volatile wj.b_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public wj.j savedStateComponent;

    public ConciergeCoachMarkBaseActivity() {
        // Injection is tied to context availability, so it runs during super.onCreate. The cast
        // means only ConciergeCoachMarkActivity may extend this class.
        addOnContextAvailableListener(new ActivityContextInjector((ConciergeCoachMarkActivity) this, 11));
    }

    @Override
    public final Object e() {
        return componentManager().e();
    }

    public final wj.b_2 componentManager() {
        // Volatile field plus lock ensures the manager is built only once, even with concurrent
        // first calls.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new wj.b_2(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return vj.c.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        wj.j savedStateHolder = componentManager().b();
        // Kept in a field so onDestroy can release it.
        this.savedStateComponent = savedStateHolder;
        if (savedStateHolder.a()) {
            this.savedStateComponent.b(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        wj.j savedStateHolder = this.savedStateComponent;
        if (savedStateHolder != null) {
            // The null check covers destruction before onCreate stored the holder.
            savedStateHolder.a = null;
        }
    }
}

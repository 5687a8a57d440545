package com.mivalin.meldevel.feature.video.scrollable;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.mivalin.meldevel.feature.user.ContextAvailableListener;

public abstract class ComponentHostActivity extends ComponentActivity implements yj.b_2 {
    public volatile wj.b_2 componentManager;
    public final Object lock;
    public boolean injected = false;
    public wj.j savedStateHelper;

    public ComponentHostActivity() {
        this.lock = new Object();
        // The listener is registered in the constructor so it fires before onCreate. The cast
        // means any subclass that is not a ScrollableVideoActivity fails at construction.
        addOnContextAvailableListener(new ContextAvailableListener((ScrollableVideoActivity) this, 5));
    }

    @Override
    public final Object e() {
        return this.componentManager().e();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return vj.c.a(this, super.getDefaultViewModelProviderFactory());
    }

    // Lazily creates the component manager with double-checked locking.
    public final wj.b_2 componentManager() {
        // The field is volatile, so a thread that skips the lock still sees a fully built manager.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new wj.b_2(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        wj.j holder = componentManager().b();
        this.savedStateHelper = holder;
        // Creation extras are handed over only when the holder asks for them.
        if (holder.a()) {
            this.savedStateHelper.b(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // This runs after super.onDestroy. The null check covers a destroy that happens before
        // onCreate assigned the helper.
        wj.j holder = this.savedStateHelper;
        if (holder != null) {
            holder.a = null;
        }
    }
}

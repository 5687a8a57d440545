package com.mivalin.meldevel.feature.webview;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.mivalin.meldevel.feature.user.ContextAvailableListener;

/**
 * Same pattern as the other Hilt activities, but it extends AppCompatActivity rather than
 * BaseActivity. The cast below limits subclasses to ProductDetailWebViewActivity.
 */
public abstract class HiltProductDetailWebViewActivity extends AppCompatActivity implements yj.b_2 {
    public wj.j componentHolder;
    public volatile wj.b_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltProductDetailWebViewActivity() {
        // Registered in the constructor so it is in place before onCreate. It uses 13, where the
        // sibling activities use 12 and 14.
        addOnContextAvailableListener(new ContextAvailableListener((ProductDetailWebViewActivity) this, 13));
    }

    // Lazily creates the component manager with double-checked locking.
    public final wj.b_2 componentManager() {
        // The volatile field plus a second check under componentLock means at most one manager is
        // ever assigned.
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
    public final Object e() {
        return componentManager().e();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return vj.c.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs after super.onCreate. The holder is stored so onDestroy can clear its field a.
        wj.j holder = componentManager().b();
        this.componentHolder = holder;
        if (holder.a()) {
            this.componentHolder.b(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        wj.j holder = this.componentHolder;
        // This check covers the case where onCreate never assigned componentHolder.
        if (holder != null) {
            holder.a = null;
        }
    }
}

package com.mivalin.meldevel.feature.webview;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.mivalin.meldevel.feature.BaseActivity;
import com.mivalin.meldevel.feature.user.ContextAvailableListener;

/**
 * Base for WebViewActivity. The constructor cast allows no other subclass.
 */
public abstract class HiltWebViewActivity extends BaseActivity implements yj.b_2 {
    public wj.j componentHolder;
    public volatile wj.b_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltWebViewActivity() {
        // Registered before onCreate can run, with 14, where the sibling activities use 12 and 13.
        addOnContextAvailableListener(new ContextAvailableListener((WebViewActivity) this, 14));
    }

    // Lazily creates the component manager with double-checked locking.
    public final wj.b_2 componentManager() {
        // The volatile field plus a second check under the lock keep the manager single.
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
        // The holder is taken after super.onCreate and kept so onDestroy can clear its field a.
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
        // A null check is needed because onCreate may never have assigned componentHolder.
        if (holder != null) {
            holder.a = null;
        }
    }
}

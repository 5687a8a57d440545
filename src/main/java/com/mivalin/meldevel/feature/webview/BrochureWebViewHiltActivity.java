package com.mivalin.meldevel.feature.webview;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

/**
 * Abstract base class for {@link BrochureWebViewActivity}.
 */
public abstract class BrochureWebViewHiltActivity extends com.mivalin.meldevel.feature.BaseActivity implements yj.b_2 {
    /**
     * volatile is required so the double-checked creation in componentManagerInstance publishes a
     * fully built manager to other threads.
     */
    public wj.j savedStateHandle;

    public volatile wj.b_2 componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public BrochureWebViewHiltActivity() {
        // Registered in the constructor so it runs when the context becomes available, which
        // happens before onCreate.
        addOnContextAvailableListener(new com.mivalin.meldevel.feature.user.ContextAvailableListener((BrochureWebViewActivity) this, 7));
    }

    @Override
    public final Object e() {
        return componentManagerInstance().e();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return vj.c.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is taken after super.onCreate and receives the default creation extras only
        // when a() is true.
        if ((this.savedStateHandle = componentManagerInstance().b()).a()) {
            this.savedStateHandle.b(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // This is null if onCreate never ran. Its field a is cleared only after super.onDestroy.
        wj.j savedStateHandle = this.savedStateHandle;
        if (savedStateHandle != null) {
            savedStateHandle.a = null;
        }
    }

    // Creates the component manager once, guarded by componentLock.
    public final wj.b_2 componentManagerInstance() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new wj.b_2(this);
                }
            }
        }
        return this.componentManager;
    }
}

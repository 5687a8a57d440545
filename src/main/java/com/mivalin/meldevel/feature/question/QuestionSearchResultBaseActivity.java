package com.mivalin.meldevel.feature.question;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.mivalin.meldevel.feature.BaseActivity;
import com.mivalin.meldevel.feature.premium.ContextAvailableInjector;

/**
 * Base for QuestionSearchResultActivity only. The constructor casts this to that class, so any
 * other subclass throws ClassCastException.
 */
public abstract class QuestionSearchResultBaseActivity extends BaseActivity implements yj.b_2 {
    public wj.j componentCallbacks;
    public volatile wj.b_2 componentManagerCache;

    public final Object componentLock = new Object();

    public boolean injectedFlag = false;

    public QuestionSearchResultBaseActivity() {
        // Registered in the constructor so it fires when a context becomes available, before
        // onCreate.
        addOnContextAvailableListener(new ContextAvailableInjector((QuestionSearchResultActivity) this, 5));
    }

    @Override
    public final Object e() {
        return getComponentManager().e();
    }

    /**
     * Double-checked locking. The volatile field gives a safe unlocked read, and the lock stops
     * duplicate creation.
     */
    public final wj.b_2 getComponentManager() {
        if (componentManagerCache == null) {
            synchronized (componentLock) {
                if (componentManagerCache == null) {
                    componentManagerCache = new wj.b_2(this);
                }
            }
        }
        return componentManagerCache;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        componentCallbacks = getComponentManager().b();
        if (componentCallbacks.a()) {
            componentCallbacks.b(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Null if onCreate ended before the assignment.
        if (componentCallbacks != null) {
            componentCallbacks.a = null;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return vj.c.a(this, super.getDefaultViewModelProviderFactory());
    }
}

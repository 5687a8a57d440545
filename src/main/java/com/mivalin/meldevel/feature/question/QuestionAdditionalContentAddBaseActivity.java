package com.mivalin.meldevel.feature.question;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.mivalin.meldevel.feature.premium.ContextAvailableInjector;

/**
 * Base for QuestionAdditionalContentAddActivity only. The constructor casts this to that class, so
 * any other subclass throws ClassCastException on creation.
 */
public abstract class QuestionAdditionalContentAddBaseActivity extends ComponentActivity implements yj.b_2 {
    public wj.j componentCallbacks;
    public volatile wj.b_2 componentManagerCache;

    public final Object componentLock = new Object();

    public boolean injectedFlag = false;

    public QuestionAdditionalContentAddBaseActivity() {
        // Registered in the constructor so the listener runs once a context is available, before
        // onCreate.
        addOnContextAvailableListener(new ContextAvailableInjector((QuestionAdditionalContentAddActivity) this, 3));
    }

    @Override
    public final Object e() {
        return getComponentManager().e();
    }

    /**
     * Double-checked locking. The volatile field lets the unlocked read see a fully built
     * instance, and the lock stops two threads from each creating one.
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
        // Null if onCreate never reached the assignment.
        if (componentCallbacks != null) {
            componentCallbacks.a = null;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return vj.c.a(this, super.getDefaultViewModelProviderFactory());
    }
}

package com.mivalin.meldevel.feature.question;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.mivalin.meldevel.feature.premium.ContextAvailableInjector;

/**
 * Base for QuestionDetailActivity only. The constructor casts this to that class, so any other
 * subclass throws ClassCastException.
 */
public abstract class QuestionDetailBaseActivity extends AppCompatActivity implements yj.b_2 {
    public wj.j componentCallbacks;
    public volatile wj.b_2 componentManagerCache;

    public final Object componentLock = new Object();

    public boolean injectedFlag = false;

    public QuestionDetailBaseActivity() {
        // Runs once a context is available, which is before onCreate.
        addOnContextAvailableListener(new ContextAvailableInjector((QuestionDetailActivity) this, 4));
    }

    @Override
    public final Object e() {
        return getComponentManager().e();
    }

    /**
     * Double-checked locking. Volatile publishes a fully built instance to the unlocked read, and
     * the lock prevents two creations.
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
        // Null when onCreate did not reach the assignment.
        if (componentCallbacks != null) {
            componentCallbacks.a = null;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return vj.c.a(this, super.getDefaultViewModelProviderFactory());
    }
}

package com.mivalin.meldevel.feature.question.feed.matching;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.mivalin.meldevel.feature.premium.ContextAvailableInjector;

public abstract class UnansweredMatchingActivityBase extends AppCompatActivity implements yj.b_2 {

    public wj.j retainedComponentManager;
    /**
     * Volatile so that the unlocked first check in getComponentManager never sees a manager that
     * is only partly built.
     */
    public volatile wj.b_2 componentManager;
    public final Object componentLock;
    public boolean injected;

    public UnansweredMatchingActivityBase() {
        componentLock = new Object();
        injected = false;
        // Injection is hooked to context availability. The cast means construction fails unless
        // the concrete class is UnansweredMatchingQuestionActivity.
        addOnContextAvailableListener(new ContextAvailableInjector((UnansweredMatchingQuestionActivity) this, 10));
    }

    // Lazily creates the component manager using double-checked locking.
    public final wj.b_2 getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new wj.b_2(this);
                }
            }
        }
        return componentManager;
    }

    @Override // yj.b_2
    public final Object e() {
        return getComponentManager().e();
    }

    @Override // androidx.activity.ComponentActivity
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return vj.c.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        retainedComponentManager = getComponentManager().b();

        if (retainedComponentManager.a()) {
            retainedComponentManager.b(getDefaultViewModelCreationExtras());
        }
    }

    @Override // androidx.appcompat.app.AppCompatActivity
    public final void onDestroy() {
        super.onDestroy();

        final wj.j holder = retainedComponentManager;

        // Null when the activity is destroyed before onCreate assigned the field.
        if (holder == null) {
            return;
        }

        holder.a = null;
    }
}

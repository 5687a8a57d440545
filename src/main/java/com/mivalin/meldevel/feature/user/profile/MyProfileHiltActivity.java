package com.mivalin.meldevel.feature.user.profile;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.mivalin.meldevel.feature.user.ContextAvailableListener;

public abstract class MyProfileHiltActivity extends ComponentActivity implements yj.b_2 {

    public wj.j savedStateHandleHolder;

    /**
     * Volatile so that the unlocked first read in getComponentManager sees a fully built manager,
     * not a partly constructed one.
     */
    public volatile wj.b_2 componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    /**
     * Registered in the constructor so the listener exists before the activity gets a context. The
     * cast fails unless this is a MyProfileActivity.
     */
    public MyProfileHiltActivity() {
        addOnContextAvailableListener(new ContextAvailableListener((MyProfileActivity) this, 2));
    }

    @Override
    public final Object e() {
        return getComponentManager().e();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return vj.c.a(this, super.getDefaultViewModelProviderFactory());
    }

    // Lazily creates the component manager with double-checked locking.
    public final wj.b_2 getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    this.componentManager = new wj.b_2(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedStateHandleHolder = getComponentManager().b();
        // Creation extras are passed only when a() reports true, after super.onCreate has run.
        if (savedStateHandleHolder.a()) {
            savedStateHandleHolder.b(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        wj.j savedStateHandleHolder = this.savedStateHandleHolder;
        // Null if the activity is destroyed before onCreate assigned the holder.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.a = null;
        }
    }
}

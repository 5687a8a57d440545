/*
 * Base activity that wires Hilt injection into VideoShowActivity. The constructor registers a
 * context-available listener, the component manager is created lazily and then reused, and view
 * models are built through Hilt's activity factory. onCreate takes the SavedStateHandleHolder from
 * the component manager and keeps it, and onDestroy clears it, so the stored holder lives between
 * those two callbacks.
 */
package com.mivalin.meldevel.feature.video;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.mivalin.meldevel.feature.user.ContextAvailableListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class VideoShowActivityBase extends AppCompatActivity implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager activityComponent;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public SavedStateHandleHolder retainedComponentManager;

    public VideoShowActivityBase() {
        // The constructor casts this to VideoShowActivity, so constructing any other subclass
        // fails with ClassCastException. The listener receives the activity together with the
        // selector 4.
        addOnContextAvailableListener(new ContextAvailableListener((VideoShowActivity) this, 4));
    }

    /**
     * Double-checked locking: the volatile field and the lock ensure that only one
     * ActivityComponentManager is created even if several threads call at once, and the outer null
     * check skips the lock once it exists.
     */
    public final ActivityComponentManager componentManager() {
        if (this.activityComponent == null) {
            synchronized (this.componentLock) {
                if (this.activityComponent == null) {
                    this.activityComponent = new ActivityComponentManager(this);
                }
            }
        }
        return this.activityComponent;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory with Hilt's activity factory, so view models requested from
        // this activity go through Hilt.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SavedStateHandleHolder savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        this.retainedComponentManager = savedStateHandleHolder;
        // An invalid holder has no creation extras yet, so the activity's default extras are
        // supplied before any SavedStateHandle is created from it.
        if (savedStateHandleHolder.isInvalid()) {
            this.retainedComponentManager.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers onDestroy running when onCreate never stored a holder.
        SavedStateHandleHolder savedStateHandleHolder = this.retainedComponentManager;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}

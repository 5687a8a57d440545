/*
 * Provides Hilt injection for CircleTopFragment. The fragment creates its component manager lazily
 * and wraps the host context so that inflated views can reach the component. On attach it fills
 * the tracker and navigator fields once. The wrapper is built on the first attach and reused, and
 * getContext returns it in place of the raw host context. injectIfNeeded casts this to
 * CircleTopFragment, so any other subclass would fail that cast.
 */
package com.mivalin.meldevel.feature.circle.top;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.mivalin.meldevel.ContextResources;
import com.mivalin.meldevel.FeatureComponent;
import com.mivalin.meldevel.util.AnalyticsTracker;
import com.mivalin.meldevel.util.DeeplinkRouter;

public abstract class CircleTopBaseFragment extends androidx.fragment.app.Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Stays null until initComponentContext first runs. After that it is kept for the life of the
     * fragment.
     */
    public android.content.ContextWrapper componentContext;
    /**
     * Marked volatile so the double-checked creation in generatedComponent sees a fully built
     * manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public boolean disableGetContext = false;
    public final Object componentLock = new Object();
    /**
     * Both onAttach overloads call injectIfNeeded, and this flag makes the second call return
     * early.
     */
    public boolean injected = false;

    public final void initComponentContext() {
        // Builds the wrapper only once. Later calls keep the first wrapper and the first flag
        // value.
        if (this.componentContext == null) {
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        if (this.injected) {
            return;
        }
        // The flag is set before the lookup, so a repeated attach never injects twice.
        this.injected = true;
        // Reaches the providers through the component from generatedComponent, casting it via
        // CircleTopMarker to FeatureComponent.
        ContextResources componentModule = ((FeatureComponent) ((CircleTopMarker) generatedComponent())).contextModule;
        CircleTopFragment circleTopFragment = (CircleTopFragment) this;
        circleTopFragment.tracker = componentModule.analyticsTrackerProvider.get();
        circleTopFragment.navigator = componentModule.deeplinkRouterProvider.get();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unsynchronised read avoids the lock once the manager exists.
        // The second check inside the lock ensures only one manager is ever created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null while detached, unless the get-context flag was found disabled. Otherwise
        // it makes sure the wrapper exists and returns it.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so ViewModels are built by the Hilt-aware factory for this
        // fragment.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        // super.onAttach runs first, so super.getContext is non-null when the wrapper is created.
        initComponentContext();
        injectIfNeeded();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a wrapped context so views inflated through it see the
        // fragment's component.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.componentContext;
        // Throws if a wrapper already exists for a different activity than the one now attaching.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectIfNeeded();
    }
}

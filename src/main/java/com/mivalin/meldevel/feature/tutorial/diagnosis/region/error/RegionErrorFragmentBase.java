/*
 * Supplies the Hilt wiring for the search-region error fragment. It creates the context wrapper
 * and component manager lazily, sends ViewModel creation through Hilt's default factory, and
 * injects on the first attach only. Both onAttach overloads build the wrapper before checking the
 * injected flag. The Activity overload rejects a later attach to a different activity.
 */
package com.mivalin.meldevel.feature.tutorial.diagnosis.region.error;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;


public abstract class RegionErrorFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Created once by createComponentContext and reused by getContext; it is null until then.
     */
    public android.content.ContextWrapper componentContext;
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager.
     */
    public volatile FragmentComponentManager  componentManager;
    public final Object componentLock = new Object();
    /**
     * Read from the FragmentGetContextFix flag when the wrapper is made; when it is true,
     * getContext keeps returning the wrapper after detach.
     */
    public boolean hasContext = false;
    public boolean injected = false;

    /**
     * Does nothing once the wrapper exists, so repeated attaches keep the first wrapper and flag.
     */
    public final void createComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Only the first caller that finds the manager null builds it; the recheck under the lock
        // prevents a second instance.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null when the host is gone and the flag was not set, matching Fragment's
        // detached behaviour.
        if (super.getContext() == null && !this.hasContext) {
            return null;
        }
        createComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the fragment and the default factory to Hilt's helper, so view models obtained
        // through this fragment go through Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        createComponentContext();
        // Guards injection so that it runs once per instance.
        if (!this.injected) {
            this.injected = true;
            ((RegionErrorFragmentInjector) generatedComponent()).getClass();
            // The cast requires this base to be a DiagnosisSearchRegionErrorFragment; any other
            // subclass throws ClassCastException here.
            DiagnosisSearchRegionErrorFragment fragment = (DiagnosisSearchRegionErrorFragment) this;
        }
    }

    @Override
    // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper componentContextWrapper = this.componentContext;
        // No wrapper yet means the first attach passes; afterwards the wrapper's activity must be
        // the one passed in, or the check fails.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        createComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((RegionErrorFragmentInjector) generatedComponent()).getClass();
            DiagnosisSearchRegionErrorFragment fragment = (DiagnosisSearchRegionErrorFragment) this;
        }
    }

    @Override
    // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Inflating through a clone bound to the fragment's wrapper lets the views reach the
        // fragment's component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}

/*
 * Supplies the Hilt wiring for the selected-region confirm fragment. It lazily builds a context
 * wrapper and a component manager, routes ViewModel creation through Hilt's default factory, and
 * injects on the first attach only. createComponentContext runs in both onAttach overloads before
 * the injected flag is set. The Activity overload also requires a later attach to use the same
 * activity as the first.
 */
package com.mivalin.meldevel.feature.tutorial.diagnosis.region.confirm;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class RegionConfirmFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Built once by createComponentContext and returned by getContext afterwards; it stays null
     * before that.
     */
    public ContextWrapper componentContext;
    /**
     * Volatile so the unlocked first check in generatedComponent is safe to pair with the locked
     * second check.
     */
    public volatile FragmentComponentManager  componentManager;
    public final Object componentLock = new Object();
    /**
     * Copied from the FragmentGetContextFix flag when the wrapper is built; when it is true,
     * getContext still returns the wrapper after the host context turns null.
     */
    public boolean hasContext = false;
    public boolean injected = false;

    /**
     * Idempotent: only the first call builds the wrapper and reads the flag; later calls do
     * nothing.
     */
    public final void createComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the common path takes no lock, and the inner recheck stops two
        // threads from each creating a manager.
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
        // Returns null while detached, as Fragment does, unless hasContext was set earlier.
        if (super.getContext() == null && !this.hasContext) {
            return null;
        }
        createComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the fragment and the default factory to Hilt's helper, so view models such as the
        // one RegionConfirmClickListener uses come through Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        createComponentContext();
        // The flag makes injection happen once, even when both onAttach overloads run or the
        // fragment attaches again.
        if (!this.injected) {
            this.injected = true;
            ((RegionConfirmFragmentInjector) generatedComponent()).getClass();
            // The cast requires this base to be a DiagnosisConfirmSelectedRegionFragment; other
            // subclasses throw ClassCastException.
            DiagnosisConfirmSelectedRegionFragment fragment = (DiagnosisConfirmSelectedRegionFragment) this;
        }
    }

    @Override
    // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.componentContext;
        // The first attach passes because no wrapper exists yet; a later attach must resolve to
        // the same activity, or the check fails.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        createComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((RegionConfirmFragmentInjector) generatedComponent()).getClass();
            DiagnosisConfirmSelectedRegionFragment fragment = (DiagnosisConfirmSelectedRegionFragment) this;
        }
    }

    @Override
    // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this clone get the fragment's wrapper as their context and so can
        // reach its component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}

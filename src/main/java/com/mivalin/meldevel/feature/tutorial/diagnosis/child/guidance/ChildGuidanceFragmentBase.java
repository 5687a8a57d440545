/*
 * Supplies the Hilt wiring for the child-data guidance fragment. It wraps the host context so that
 * lookups reach the fragment's component, and it builds that component lazily under a lock. It
 * routes ViewModel creation through Hilt's default factory and injects once on the first attach.
 * Both onAttach overloads call createComponentContext before setting the injected flag. Neither
 * componentContext nor injected is reset anywhere here, so a later attach keeps the first wrapper
 * and does not inject again.
 */
package com.mivalin.meldevel.feature.tutorial.diagnosis.child.guidance;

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


public abstract class ChildGuidanceFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Wrapper around the host context, built once by createComponentContext; it stays null until
     * that method first runs.
     */
    public android.content.ContextWrapper componentContext;
    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager that another thread
     * has fully published.
     */
    public volatile FragmentComponentManager  componentManager;
    public boolean injected = false;
    /**
     * Taken from the FragmentGetContextFix flag; when it is true, getContext keeps returning the
     * wrapper even after super.getContext() becomes null.
     */
    public boolean hasContext = false;
    public final Object componentLock = new Object();

    /**
     * The null check makes this idempotent: whichever of getContext or onAttach runs first creates
     * the wrapper and sets the flag, and later calls change neither.
     */
    public final void createComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while the manager is null, and the check
        // is repeated inside so that two racing threads cannot create two managers.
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
        // While detached, this returns null as Fragment does, unless hasContext was set on an
        // earlier attach.
        if (super.getContext() == null && !this.hasContext) {
            return null;
        }
        createComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the fragment and the default factory to Hilt's helper, so ViewModels obtained
        // through this fragment go through Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        createComponentContext();
        // Guards against a second attach, so injection work runs at most once per instance.
        if (!this.injected) {
            this.injected = true;
            ((GuidanceFragmentInjector) generatedComponent()).getClass();
            // The cast needs this base to be a DiagnosisChildDataGuidanceFragment; any other
            // subclass fails here with ClassCastException.
            DiagnosisChildDataGuidanceFragment fragment = (DiagnosisChildDataGuidanceFragment) this;
        }
    }

    @Override
    // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper componentContextWrapper = this.componentContext;
        // On the first attach the wrapper is null and the check passes; on a later attach the
        // wrapper must resolve to the same activity, otherwise the check fails with the message
        // shown.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        createComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((GuidanceFragmentInjector) generatedComponent()).getClass();
            DiagnosisChildDataGuidanceFragment fragment = (DiagnosisChildDataGuidanceFragment) this;
        }
    }

    @Override
    // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Inflating with a clone bound to the fragment's wrapper lets inflated views reach the
        // fragment's component through their context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}

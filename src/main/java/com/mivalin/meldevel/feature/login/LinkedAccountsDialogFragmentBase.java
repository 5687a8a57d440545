/*
 * Hilt wiring for a DialogFragment. It wraps the host context for the fragment component, builds
 * that component lazily, and sets the analytics tracker on the
 * LinkedAccountsPromotionDialogFragment subclass. Both onAttach overloads call
 * ensureComponentManager and then injectOnce, so the wrapper exists before the component is asked
 * for anything. getContext and onGetLayoutInflater hand out the wrapper, so views and view models
 * are resolved through the same component.
 */
package com.mivalin.meldevel.feature.login;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.mivalin.meldevel.FeatureComponent;
import com.mivalin.meldevel.util.AnalyticsTracker;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class LinkedAccountsDialogFragmentBase extends DialogFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Created on the first attach from the host context and kept afterwards; getContext returns
     * this wrapper instead of the raw context.
     */
    public android.content.ContextWrapper componentManager;
    /**
     * volatile, so the lock-free null check in generatedComponent sees a fully built manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentHolder;
    /**
     * Read from Hilt's get-context-fix flag when the wrapper is made; when true, getContext still
     * returns the wrapper after the host context is gone.
     */
    public boolean injected = false;
    public final Object componentLock = new Object();
    /**
     * Set before the component lookup, so a second onAttach never injects again.
     */
    public boolean injectedFlag = false;

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectOnce() {
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            // Both casts are fixed: the component must be a FeatureComponent and this object a
            // LinkedAccountsPromotionDialogFragment, or attaching throws ClassCastException.
            LinkedAccountsEntryPoint entryPoint = (LinkedAccountsEntryPoint) generatedComponent();
            ((LinkedAccountsPromotionDialogFragment) this).tracker = ((FeatureComponent) entryPoint).contextModule.analyticsTrackerProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the check outside the lock skips locking once the manager
        // exists, and the one inside stops two threads from both creating it.
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentHolder.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no host context and the fix flag false, this returns null, as a detached Fragment
        // does.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt supplies view models through this fragment's component, with the superclass factory
        // as the delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a wrapper context, so views inflated for the dialog can
        // reach the fragment component.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.componentManager;
        // Fails when an existing wrapper belongs to a different activity, because the wrapper and
        // component stay bound to the first activity.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectOnce();
    }
}

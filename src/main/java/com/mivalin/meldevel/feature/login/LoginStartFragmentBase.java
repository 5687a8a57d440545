/*
 * Hilt base for a plain Fragment. It wraps the host context, creates the fragment component on
 * first request and resolves the LoginStartEntryPoint once per instance. Either onAttach calls
 * ensureComponentManager and then injectOnce, so the wrapper is ready before the component is
 * used. getContext and the layout inflater both hand out that wrapper.
 */
package com.mivalin.meldevel.feature.login;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class LoginStartFragmentBase extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Made on the first attach; getContext returns it in place of the host context.
     */
    public android.content.ContextWrapper componentManager;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentHolder;
    /**
     * Taken from Hilt's get-context-fix flag; when true, getContext keeps returning the wrapper
     * after the host context is gone.
     */
    public boolean injected = false;
    public final Object componentLock = new Object();
    /**
     * Set before the component lookup, so the two onAttach overloads resolve it only once between
     * them.
     */
    public boolean injectedFlag = false;

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field, so the component manager is created once
        // even across threads.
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
        // Behaves like a detached Fragment: null when there is no host context and the fix flag is
        // off.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    private void injectOnce() {
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            // The start screen has no members to inject; the entry point is only resolved.
            LoginStartEntryPoint entryPoint = (LoginStartEntryPoint) generatedComponent();
            // The cast checks that only LoginStartFragment extends this base; any other subclass
            // throws ClassCastException at attach.
            LoginStartFragment fragment = (LoginStartFragment) this;
            // Dereferences the entry point, so a null component throws NullPointerException here.
            entryPoint.getClass();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.componentManager;
        // Throws when an existing wrapper was made for a different activity, since the wrapper
        // stays tied to its first activity.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectOnce();
    }
}

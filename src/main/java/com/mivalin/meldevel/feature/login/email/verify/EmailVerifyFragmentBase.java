/*
 * Hilt plumbing for the email-verify fragment: it wraps the host context, lazily creates the
 * fragment component manager and injects once on attach. Each onAttach overload first calls
 * initializeComponentContext, which wraps the base context and reads the get-context flag.
 * getContext, onGetLayoutInflater and the view-model factory then give the fragment that wrapped
 * context or Hilt's factory. The injected flag and the lazily created manager tie these steps
 * together.
 */
package com.mivalin.meldevel.feature.login.email.verify;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * A fragment with Hilt injection.
 */
public abstract class EmailVerifyFragmentBase extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Built once by initializeComponentContext and kept afterwards; onAttach(Activity) checks
     * through it that any later attach is to the same activity.
     */
    public android.content.ContextWrapper componentContext;

    /**
     * False until the first wrap, so getContext returns null before attach; afterwards it holds
     * the flag read from the base context.
     */
    public boolean disableGetContextFix;

    /**
     * Volatile so the double-checked creation in generatedComponent() publishes a fully built manager across
     * threads.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;

    /**
     * Held only while the manager is first created; once set, generatedComponent reads the field
     * without locking.
     */
    public final Object componentLock = new Object();

    /**
     * Flipped before injecting, so injection happens at most once per instance even if both
     * onAttach overloads run.
     */
    public boolean injected = false;

    public EmailVerifyFragmentBase() {
        super();

        disableGetContextFix = false;
    }

    /**
     * Returns {@code null} while no base context is attached, unless the get-context fix is
     * disabled; otherwise returns the wrapped component context.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    /** Wraps the base context once, on first use. */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read only when the wrapper is first built, so a later context never changes it.
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /** Returns the generated component used to inject this class. */
    @Override
    public final Object generatedComponent() {
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper componentContextWrapper = componentContext;
        // Re-attaching is accepted only when the existing wrapper resolves to the same activity;
        // any other activity fails here.
        dagger.hilt.internal.Preconditions.checkState(componentContextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // A component that does not implement EmailVerifyEntryPoint makes this cast fail
            // immediately.
            EmailVerifyEntryPoint entryPoint = (EmailVerifyEntryPoint) generatedComponent();
            LoginEmailVerifyTokenFragment fragment = (LoginEmailVerifyTokenFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // androidx forwards onAttach(Context) to onAttach(Activity) for an activity host, so the
        // injected check below may find injection already done.
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            EmailVerifyEntryPoint entryPoint = (EmailVerifyEntryPoint) generatedComponent();
            LoginEmailVerifyTokenFragment fragment = (LoginEmailVerifyTokenFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflating through the cloned inflater makes the fragment's views receive the component
        // context instead of the plain host context.
        return localInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory gets the default one as a delegate for view models it does not supply.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

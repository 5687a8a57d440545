/*
 * Hilt plumbing for the email-input fragment: it wraps the host context, lazily builds the
 * fragment component manager and injects once on attach. Both onAttach overloads call
 * initializeComponentContext, which wraps the base context and reads the get-context flag.
 * getContext, onGetLayoutInflater and the view-model factory then hand that wrapped context or
 * Hilt's factory to the rest of the fragment. The injected flag and the lazily created manager are
 * the state these steps share.
 */
package com.mivalin.meldevel.feature.login.email.input;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * A fragment with Hilt injection.
 */
public abstract class EmailInputFragmentBase extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Created once by initializeComponentContext and kept for the fragment's life;
     * onAttach(Activity) uses it to check that a later attach reaches the same activity.
     */
    public android.content.ContextWrapper componentContext;

    /**
     * Starts false, so getContext returns null before any attach; after the first wrap it holds
     * the flag read from the base context.
     */
    public boolean disableGetContextFix;

    /**
     * Volatile so the double-checked creation in generatedComponent() hands a fully built manager to other threads.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;

    /**
     * Guards only the first creation of generatedComponentManager; later calls skip the lock.
     */
    public final Object componentLock = new Object();

    /**
     * Set before the first injection so it runs once per instance, even when both onAttach
     * overloads fire for one attach.
     */
    public boolean injected = false;

    public EmailInputFragmentBase() {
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
            // Read together with the wrap, so it reflects the first attached context and is never
            // refreshed.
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
        // A repeat attach passes only if the existing wrapper leads to this same activity; a
        // different activity fails the check.
        dagger.hilt.internal.Preconditions.checkState(componentContextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // The cast fails at once if the component does not implement EmailInputEntryPoint.
            EmailInputEntryPoint entryPoint = (EmailInputEntryPoint) generatedComponent();
            LoginEmailInputFragment fragment = (LoginEmailInputFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // In androidx, super.onAttach(Context) also calls onAttach(Activity) when the host is an
        // activity, so injection may already have run by the next check.
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            EmailInputEntryPoint entryPoint = (EmailInputEntryPoint) generatedComponent();
            LoginEmailInputFragment fragment = (LoginEmailInputFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries a component wrapper, so views inflated by this fragment see the
        // component context rather than the bare host context.
        return localInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is passed along so view models outside Hilt can still be built.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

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
public abstract class EmailInputFragmentBase extends Fragment implements yj.b_2 {
    /**
     * Created once by initializeComponentContext and then reused. onAttach(Activity) checks any
     * later activity against it.
     */
    public wj.n componentContext;

    public boolean disableGetContextFix;

    /**
     * Volatile so the double-checked creation in e() hands a fully built manager to other threads.
     */
    public volatile wj.h_2 generatedComponentManager;

    public final Object componentLock = new Object();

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
        // Only the first call builds the wrapper, so a later attach to another activity keeps the
        // old one.
        if (componentContext == null) {
            componentContext = new wj.n(super.getContext(), this);
            // Read after wrapping. Once true, getContext returns the wrapper even when the base
            // context is gone.
            disableGetContextFix = mo.b_2.v(super.getContext());
        }
    }

    /** Returns the generated component used to inject this class. */
    @Override
    public final Object e() {
        if (generatedComponentManager == null) {
            // Double-checked: only the first caller takes componentLock and creates the manager.
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new wj.h_2(this);
                }
            }
        }
        return generatedComponentManager.e();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        wj.n componentContextWrapper = componentContext;
        // Passes only on the first attach, or when the activity matches the one reported for the
        // existing wrapper.
        ml.d.b(componentContextWrapper == null || wj.h_2.c(componentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Both onAttach overloads can run, so this flag keeps injection to once per instance.
        if (!injected) {
            injected = true;
            EmailInputEntryPoint entryPoint = (EmailInputEntryPoint) e();
            LoginEmailInputFragment fragment = (LoginEmailInputFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            EmailInputEntryPoint entryPoint = (EmailInputEntryPoint) e();
            LoginEmailInputFragment fragment = (LoginEmailInputFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context built from the inflater and this fragment, not the bare
        // inflater context.
        return localInflater.cloneInContext(new wj.n(localInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return vj.c.b(this, super.getDefaultViewModelProviderFactory());
    }
}

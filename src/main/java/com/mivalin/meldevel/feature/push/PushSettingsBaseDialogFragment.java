/*
 * Hilt base for the push settings dialog. It wraps the fragment's context so that lookups reach
 * the fragment's component, and it builds that component lazily. Either onAttach overload sets up
 * the wrapper first and then fetches the component once as PushSettingsEntryPoint, with injected
 * guarding against repeats. getContext returns the wrapper instead of the raw context, and
 * inflaters are cloned onto a wrapper so inflated views see the same component.
 */
package com.mivalin.meldevel.feature.push;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class PushSettingsBaseDialogFragment extends DialogFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Null until initializeComponentManager first runs; after that, the same wrapper is returned
     * for the fragment's whole life.
     */
    public android.content.ContextWrapper componentManager;
    /**
     * Holds the result of Hilt's context-fix flag check; when true, getContext keeps returning the
     * wrapper even after the fragment's own context is gone.
     */
    public boolean baseContextReady = false;
    public final Object componentLock = new Object();

    public boolean injected = false;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponent;


    public final void initializeComponentManager() {
        // The null check makes this idempotent, so the wrapper and the flag both come from the
        // first context seen.
        if (componentManager == null) {
            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            baseContextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The outer check avoids locking once the manager is built, and the inner one, under
        // componentLock, stops two threads from each creating a manager; volatile makes the
        // published manager visible to both.
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return generatedComponent.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null while detached unless the flag is set; in that case the wrapper built
        // earlier comes back.
        if (super.getContext() != null || baseContextReady) {
            initializeComponentManager();
            return componentManager;
        } else {
            return null;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's fragment factory, so view models can be built from
        // this fragment's component.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentManager();
        // Both overloads can run for one attach, so injected keeps the component lookup to a
        // single pass.
        if (!injected) {
            injected = true;
            PushSettingsEntryPoint entryPoint = (PushSettingsEntryPoint) generatedComponent();
            // This cast requires every subclass to be a PushSettingsDialogFragment; any other subclass
            // throws ClassCastException here.
            PushSettingsDialogFragment fragment = (PushSettingsDialogFragment) this;
            // Dereferencing the entry point throws NullPointerException if the lookup returned
            // null.
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater superInflater = super.onGetLayoutInflater(bundle);
        // The wrapper is built around the inflater from super, so views inflated through it get a
        // context that reaches this component.
        return superInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(superInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper componentContextWrapper = componentManager;
        // The check fails when a second attach reaches an activity other than the one the existing
        // wrapper was built for, which happens when a fragment instance outlives its activity.
        dagger.hilt.internal.Preconditions.checkState(
                componentContextWrapper == null
                        || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        initializeComponentManager();
        if (!injected) {
            injected = true;
            PushSettingsEntryPoint entryPoint = (PushSettingsEntryPoint) generatedComponent();
            PushSettingsDialogFragment fragment = (PushSettingsDialogFragment) this;
            entryPoint.getClass();
        }
    }
}

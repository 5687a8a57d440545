/*
 * Hilt support for a fragment. It builds a FragmentComponentManager on first use and wraps the
 * host Context with createContextWrapper. getContext, the layout inflater and the default
 * ViewModel factory are all routed through that component. The wrapper is made once, either on
 * attach or on the first getContext after a host exists. Both onAttach overloads share the
 * injectionDone flag, so the component lookup runs only on the first attach. The Activity overload
 * also checks that a repeat attach comes from the same activity as the stored wrapper.
 */
package com.mivalin.meldevel.feature.tutorial.diagnosis.region.search;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class SearchRegionFragmentBase extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public android.content.ContextWrapper componentContext;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager component;
    /**
     * Holds the FragmentGetContextFix flag, read when the wrapper is built. When it is true,
     * getContext still returns the wrapper after super.getContext() has gone null.
     */
    public boolean injected = false;
    public final Object componentLock = new Object();
    public boolean injectionDone = false;

    public final void injectContextIfNeeded() {
        // Runs its body only once, so later calls keep the first wrapper. onAttach(Activity)
        // checks that a re-attach uses the same activity.
        if (componentContext == null) {
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            injected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (component == null) {
            // Double-checked locking. The volatile field lets later calls skip the lock, and the
            // second null check stops two threads that both saw null from each creating a manager.
            synchronized (componentLock) {
                if (component == null) {
                    component = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return component.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no host context yet, this returns null like a plain Fragment, unless the flag read
        // at wrap time is set.
        if (super.getContext() == null && !injected) {
            return null;
        }
        injectContextIfNeeded();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectContextIfNeeded();
        // injectionDone is shared with the Activity overload, so whichever overload runs first
        // does the component lookup and the other skips it.
        if (!injectionDone) {
            injectionDone = true;
            SearchRegionInjector searchRegionInjector = (SearchRegionInjector) generatedComponent();
            DiagnosisSearchRegionFragment injectableFragment = (DiagnosisSearchRegionFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater over a wrapper tied to this fragment, so views inflated through it
        // get that context instead of the bare host.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper currentContext = this.componentContext;
        // Throws when a wrapper already exists whose activity differs from the one now attaching.
        // The first attach, with no wrapper yet, always passes.
        dagger.hilt.internal.Preconditions.checkState(currentContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectContextIfNeeded();
        if (!injectionDone) {
            injectionDone = true;
            SearchRegionInjector searchRegionInjector = (SearchRegionInjector) generatedComponent();
            DiagnosisSearchRegionFragment injectableFragment = (DiagnosisSearchRegionFragment) this;
        }
    }
}

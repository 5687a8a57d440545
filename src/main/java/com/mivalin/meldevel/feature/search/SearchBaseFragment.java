/*
 * Wires Hilt injection into a search fragment. On attach, it wraps the host context in a
 * FragmentComponentManager context wrapper and then injects fields once from the fragment's
 * generated component. That component's holder is built lazily under a lock. The layout inflater
 * and the default view-model factory are routed through the same manager. Injection assumes the
 * concrete fragment is a SearchResultFragment.
 */
package com.mivalin.meldevel.feature.search;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.mivalin.meldevel.ContextResources;
import com.mivalin.meldevel.FeatureComponent;
import com.mivalin.meldevel.feature.BaseFragment;
import com.mivalin.meldevel.util.ActivityNavigator;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class SearchBaseFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Context wrapper built on the first attach and returned by getContext from then on; it is
     * null before attach.
     */
    public android.content.ContextWrapper componentManager;

    public volatile FragmentComponentManager componentHolder;

    /**
     * Copy of the FragmentGetContextFix flag, read together with the wrapper; when true,
     * getContext keeps returning the wrapper after the base context is gone.
     */
    public boolean contextReady = false;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public final void initContext() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectOnce() {
        if (!this.injected) {
            // Set before the lookup, so a repeated attach through either onAttach overload cannot
            // inject twice.
            this.injected = true;
            SearchComponentEntryPoint searchComponentEntryPoint = (SearchComponentEntryPoint)this.generatedComponent();
            SearchResultFragment searchResultFragment = (SearchResultFragment)this;
            // The component is read through the entry point and FeatureComponent to reach
            // contextModule; only a SearchResultFragment passes the cast above.
            ContextResources contextModule = ((FeatureComponent)searchComponentEntryPoint).contextModule;
            searchResultFragment.overlayCoachMark = contextModule.coachMarkManagerProvider.get();
            // The navigator is resolved here but never assigned.
            ActivityNavigator navigator = contextModule.activityNavigatorProvider.get();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater clonedInflater = super.onGetLayoutInflater(bundle);
        return clonedInflater.cloneInContext(FragmentComponentManager.createContextWrapper(clonedInflater, this));
    }

    @Override
    public final Context getContext() {
        // Before attach, both checks fail and null is returned. Later, the wrapper is returned,
        // because initContext finds it already built.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initContext();
        return this.componentManager;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectOnce();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = this.componentManager;
        // A repeat attach must come from the activity the existing wrapper was built on; the first
        // attach passes because the wrapper is still null.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectOnce();
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentHolder == null) {
            // The unlocked volatile read skips the lock once the holder exists; the second check
            // stops two first callers from each building one.
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentHolder.generatedComponent();
    }
}

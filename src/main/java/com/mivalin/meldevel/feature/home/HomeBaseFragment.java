/*
 * Adds Hilt injection to HomeFragment. Attaching wraps the host context through
 * FragmentComponentManager and then, once per instance, fills two fields from the component's
 * ContextResources. getContext returns the wrapper, and onGetLayoutInflater clones the inflater
 * onto another wrapper, so later lookups go through the fragment component. The component manager
 * is built lazily under a lock. The casts require the subclass to be HomeFragment and the
 * component to implement both HomeFragmentInjector and FeatureComponent.
 */
package com.mivalin.meldevel.feature.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.mivalin.meldevel.ContextResources;
import com.mivalin.meldevel.FeatureComponent;
import com.mivalin.meldevel.util.DeeplinkRouter;
import com.mivalin.meldevel.util.AnalyticsTracker;

public abstract class HomeBaseFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * If true, getContext still returns the wrapper after detach, when super.getContext() is null.
     */
    public boolean contextWrapped;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentImpl;
    /**
     * Set on first attach and kept from then on; null before any attach.
     */
    public android.content.ContextWrapper fragmentComponentManager;
    public final Object componentLock = new Object();
    public boolean injected;

    public HomeBaseFragment() {
        this.contextWrapped = false;
        this.injected = false;
    }

    /**
     * The null check makes this idempotent: only the first call builds the wrapper and reads the
     * flag from the host context.
     */
    public final void ensureComponentManager() {
        if (this.fragmentComponentManager == null) {
            this.fragmentComponentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextWrapped = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        // Setting the flag first means two attaches, or an exception partway through, never inject
        // the fields twice.
        if (!this.injected) {
            this.injected = true;
            HomeFragmentInjector homeFragmentComponent = (HomeFragmentInjector) generatedComponent();
            HomeFragment homeFragment = (HomeFragment) this;
            // The object returned by generatedComponent() must implement both HomeFragmentInjector and
            // FeatureComponent.
            FeatureComponent featureComponent = (FeatureComponent) homeFragmentComponent;
            ContextResources contextResources = featureComponent.contextModule;
            // viewModelFactory gets the analytics tracker provider's value, and sessionStore gets
            // the deeplink router provider's value.
            homeFragment.viewModelFactory = contextResources.analyticsTrackerProvider.get();
            homeFragment.sessionStore = contextResources.deeplinkRouterProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field plus a second check under componentLock ensure concurrent first calls
        // share one FragmentComponentManager.
        if (this.componentImpl == null) {
            synchronized (this.componentLock) {
                if (this.componentImpl == null) {
                    this.componentImpl = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentImpl.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null before the first attach, as a plain Fragment does. After attach, it returns
        // the wrapper, creating it here if it does not exist yet.
        if (super.getContext() == null && !this.contextWrapped) {
            return null;
        }
        ensureComponentManager();
        return this.fragmentComponentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this cloned inflater get a context tied to this fragment's
        // component.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper componentContextWrapper = this.fragmentComponentManager;
        // If the fragment is reattached to another activity, the wrapper's activity no longer
        // matches and this throws IllegalStateException. A first attach has no wrapper yet, so it
        // passes.
        dagger.hilt.internal.Preconditions.checkState(componentContextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // Both onAttach overloads run the same order: build the wrapper, then inject, because
        // injection needs the attached host's component.
        injectIfNeeded();
    }
}

/*
 * Provides Hilt wiring for web-view fragments. The host context is wrapped in a component context
 * the first time it is needed, and the fragment component manager is built lazily and shared. On
 * attach, the fragment receives its repositories, router, tracker and header creator from the
 * component. Both onAttach overloads run initComponent and then inject, and injectionDone keeps a
 * repeated attach from injecting twice. getContext returns the wrapper, and inflaters are cloned
 * onto a wrapper as well.
 */
package com.mivalin.meldevel.feature.webview;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.repository.PointRewardRepository;
import app.repository.ResponseFetcher;
import com.mivalin.meldevel.FeatureComponent;
import com.mivalin.meldevel.ContextResources;
import com.mivalin.meldevel.infra.repository.DateTimeRepository;
import com.mivalin.meldevel.infra.repository.PurchaseRepository;
import com.mivalin.meldevel.util.AnalyticsTracker;
import com.mivalin.meldevel.util.DeeplinkRouter;
import com.mivalin.meldevel.util.RequestHeaderCreator;

public abstract class BaseWebViewFragment extends com.mivalin.meldevel.feature.BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public android.content.ContextWrapper componentContext;
    /**
     * volatile lets the double-checked creation in generatedComponent() publish a fully built manager to other
     * threads.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    /**
     * Set in initComponent from FragmentGetContextFix. When it is true, getContext skips the early
     * null return even if the host context is gone.
     */
    public boolean injected = false;
    public final Object componentLock = new Object();
    /**
     * Makes inject assign dependencies at most once, even though both onAttach overloads call it.
     */
    public boolean injectionDone = false;

    // Wraps the host context once, the first time a context is needed.
    public final void initComponent() {
        // Only the first call builds the wrapper; later calls keep it, so the wrapper stays based
        // on the first host context.
        if (this.componentContext == null) {
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // The second check under componentLock means threads racing here create only one
            // manager.
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    // Fills the fragment's dependencies from the component, only once.
    public void inject() {
        if (!this.injectionDone) {
            // The flag is set before the lookups, so any later call returns at once even if an
            // assignment below throws.
            this.injectionDone = true;
            WebViewMarkerThree injector = (WebViewMarkerThree) generatedComponent();
            // This must be a BaseWebViewFragment2 and generatedComponent() must return a
            // FeatureComponent; otherwise these casts throw ClassCastException.
            BaseWebViewFragment2 fragment = (BaseWebViewFragment2) this;
            FeatureComponent fragmentComponent = (FeatureComponent) injector;
            // Singleton-level providers come from the component's contextModule, and each get()
            // supplies the value stored in one fragment field.
            ContextResources singletonComponent = fragmentComponent.contextModule;
            fragment.requestHeaderCreator = singletonComponent.requestHeaderCreatorProvider.get();
            // The casts narrow provider results to the fragment's declared field types. A provider
            // returning another type throws ClassCastException here.
            fragment.settingsDataStore = (ResponseFetcher) singletonComponent.userRepositoryProvider.get();
            fragment.userSessionRepository = (PurchaseRepository) singletonComponent.purchaseRepositoryProvider.get();
            fragment.contentRepository = singletonComponent.dateTimeRepositoryProvider.get();
            fragment.appPreferences = (PointRewardRepository) singletonComponent.pointRewardRepositoryProvider.get();
            fragment.router = singletonComponent.deeplinkRouterProvider.get();
            fragment.tracker = singletonComponent.analyticsTrackerProvider.get();
            // analyticsWebInterface is created by the fragment component itself instead of coming
            // from contextModule.
            fragment.analyticsWebInterface = fragmentComponent.createUtilDependencies();
        }
    }

    @Override
    public Context getContext() {
        // With no host context and injected false, this returns null as for a detached fragment.
        // Otherwise it builds or reuses the wrapper.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        initComponent();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        // In androidx, super.onAttach(context) can itself call onAttach(Activity), which then does
        // the same setup first. The two calls below then reuse the existing wrapper and return
        // early from inject.
        super.onAttach(context);
        initComponent();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get a new android.content.ContextWrapper built from the inflater and this
        // fragment, not the plain host context.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper componentContext = this.componentContext;
        // Holds when no wrapper exists yet, or when dagger.hilt.android.internal.managers.FragmentComponentManager.c of the wrapper is this same activity.
        // A fragment reattached to a different activity fails it.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Runs after the check, so a mismatched activity fails before any wrapper or injection
        // work happens.
        initComponent();
        inject();
    }
}

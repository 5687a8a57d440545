/*
 * Adds Hilt context wrapping and one-time field injection to a web fragment base. Attaching wraps
 * the host context. inject then fills the BaseWebViewFragment2 fields from providers in the
 * context module and builds analyticsWebInterface through the FeatureComponent. The concrete
 * fragment must be a BaseSearchResultFragment.
 */
package com.mivalin.meldevel.feature.search;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.mivalin.meldevel.ContextResources;
import com.mivalin.meldevel.FeatureComponent;
import com.mivalin.meldevel.feature.webview.BaseWebFragment;
import com.mivalin.meldevel.feature.webview.BaseWebViewFragment2;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class SearchWebviewBaseFragment extends BaseWebFragment {
    /**
     * Context wrapper built on the first attach and returned by getContext afterwards.
     */
    public android.content.ContextWrapper componentManager2;
    /**
     * Copy of the FragmentGetContextFix flag; when true, getContext returns the wrapper even with
     * no base context.
     */
    public boolean contextReady = false;

    /**
     * Guards inject so that fields are filled at most once across both onAttach overloads.
     */
    public boolean injected2 = false;

    @Override
    public void inject() {
        if (!this.injected2) {
            this.injected2 = true;
            SearchResultEntryPoint searchResultEntryPoint = (SearchResultEntryPoint)this.generatedComponent();
            // Only BaseSearchResultFragment subclasses pass this cast. Each field below takes one
            // get from a contextModule provider, except analyticsWebInterface, which
            // createUtilDependencies supplies.
            BaseWebViewFragment2 searchResultBaseWebViewFragment = (BaseSearchResultFragment)this;
            ContextResources contextModule = ((FeatureComponent)searchResultEntryPoint).contextModule;
            searchResultBaseWebViewFragment.requestHeaderCreator = contextModule.requestHeaderCreatorProvider.get();
            searchResultBaseWebViewFragment.settingsDataStore = contextModule.userRepositoryProvider.get();
            searchResultBaseWebViewFragment.userSessionRepository = ((ContextResources)contextModule).purchaseRepositoryProvider.get();
            searchResultBaseWebViewFragment.contentRepository = contextModule.dateTimeRepositoryProvider.get();
            searchResultBaseWebViewFragment.appPreferences = contextModule.pointRewardRepositoryProvider.get();
            searchResultBaseWebViewFragment.router = contextModule.routerProvider.get();
            searchResultBaseWebViewFragment.tracker = contextModule.trackerProvider.get();
            searchResultBaseWebViewFragment.analyticsWebInterface = ((FeatureComponent)searchResultEntryPoint).createUtilDependencies();
        }
    }

    public final void initContext() {
        if (this.componentManager2 == null) {
            this.componentManager2 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null only when there is no base context and the flag is false.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initContext();
        return this.componentManager2;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // In both onAttach overloads, the context is wrapped before inject runs.
        this.initContext();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater clonedInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a FragmentComponentManager wrapper for this fragment as their
        // context, not the raw host context.
        return clonedInflater.cloneInContext(FragmentComponentManager.createContextWrapper(clonedInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = this.componentManager2;
        // Rejects an attach to another activity once a wrapper exists; the first attach always
        // passes because the wrapper is still null.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContext();
        this.inject();
    }

}

/*
 * Gives PremiumSubscribeWebViewFragment its Dagger Hilt fragment context and fills its fields from
 * the component. Both onAttach overloads create the context wrapper and then call inject, and the
 * injected flag turns the second call into a no-op. getContext and onGetLayoutInflater hand out
 * the wrapper instead of the raw context, so lookups and inflated views go through the
 * component-aware context.
 */
package com.mivalin.meldevel.feature.premium;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.mivalin.meldevel.FeatureComponent;
import com.mivalin.meldevel.ContextResources;
import com.mivalin.meldevel.feature.webview.BaseWebFragment;
import com.mivalin.meldevel.infra.repository.DateTimeRepository;
import com.mivalin.meldevel.infra.repository.PurchaseRepository;
import com.mivalin.meldevel.util.ActivityNavigator;
import com.mivalin.meldevel.util.AnalyticsTracker;
import com.mivalin.meldevel.util.DeeplinkRouter;
import com.mivalin.meldevel.util.RequestHeaderCreator;

import app.repository.PointRewardRepository;
import app.repository.ResponseFetcher;

public abstract class PremiumWebViewFragmentBase extends BaseWebFragment {
    public android.content.ContextWrapper contextWrapper;
    public boolean hasParentContext;
    public boolean injected;

    public PremiumWebViewFragmentBase() {
        this.hasParentContext = false;
        this.injected = false;
    }

    @Override
    public final void inject() {
        // Set before any provider is read, so a failing cast or provider leaves the fragment
        // marked injected, and the next attach does not retry.
        if (!this.injected) {
            this.injected = true;
            PremiumFragmentEntryPoint entryPoint = (PremiumFragmentEntryPoint) generatedComponent();
            // Casting this to PremiumSubscribeWebViewFragment means only that subclass can be
            // injected. Any other subclass throws ClassCastException here.
            PremiumSubscribeWebViewFragment fragment = (PremiumSubscribeWebViewFragment) this;
            // The object returned by generatedComponent() must be a FeatureComponent. The analytics
            // bridge comes from this fragment component; every other field comes from its singleton
            // component.
            FeatureComponent fragmentComponent = (FeatureComponent) entryPoint;
            ContextResources singletonComponent = fragmentComponent.contextModule;
            fragment.requestHeaderCreator = (RequestHeaderCreator) singletonComponent.requestHeaderCreatorProvider.get();
            fragment.settingsDataStore = (ResponseFetcher) singletonComponent.userRepositoryProvider.get();
            fragment.userSessionRepository = (PurchaseRepository) singletonComponent.purchaseRepositoryProvider.get();
            fragment.contentRepository = (DateTimeRepository) singletonComponent.dateTimeRepositoryProvider.get();
            fragment.appPreferences = (PointRewardRepository) singletonComponent.pointRewardRepositoryProvider.get();
            fragment.router = (DeeplinkRouter) singletonComponent.deeplinkRouterProvider.get();
            fragment.tracker = (AnalyticsTracker) singletonComponent.analyticsTrackerProvider.get();
            fragment.analyticsWebInterface = fragmentComponent.createUtilDependencies();
            fragment.navigator = (ActivityNavigator) singletonComponent.activityNavigatorProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Before attachment, super.getContext() is null and hasParentContext is false, so null is
        // returned. Once ensureContextWrapper has set hasParentContext to true, the wrapper is
        // returned even after super.getContext() becomes null.
        if (super.getContext() == null && !this.hasParentContext) {
            return null;
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Created only once. Later calls keep the first wrapper even if the fragment attaches
            // to another context, which the Activity overload of onAttach checks.
            this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasParentContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // The wrapper is created before inject, so getContext already returns it while inject
        // runs.
        this.ensureContextWrapper();
        this.inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final android.content.ContextWrapper contextWrapper = this.contextWrapper;
        // If a wrapper already exists, it must belong to the activity now attaching. Otherwise the
        // precondition fails with the given message instead of reusing a wrapper bound to an
        // earlier activity.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.inject();
    }
}

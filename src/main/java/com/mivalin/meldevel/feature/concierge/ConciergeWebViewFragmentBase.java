/*
 * Hilt plumbing for the concierge question WebView fragment, layered on BaseWebFragment. It wraps
 * the fragment's context and layout inflater with Hilt context wrappers, and on attach it copies
 * dependencies into the ConciergeQuestionFragment's fields. Both onAttach overloads build the
 * wrapper before calling inject(), and injectionDone2 makes any later attach skip the copying.
 * Most values come from providers on the FeatureComponent's contextModule; the analytics web
 * interface comes from a method on the component itself.
 */
package com.mivalin.meldevel.feature.concierge;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.repository.PointRewardRepository;
import app.repository.ResponseFetcher;

import com.mivalin.meldevel.ContextResources;
import com.mivalin.meldevel.FeatureComponent;
import com.mivalin.meldevel.feature.webview.BaseWebFragment;
import com.mivalin.meldevel.infra.repository.DateTimeRepository;
import com.mivalin.meldevel.infra.repository.PurchaseRepository;
import com.mivalin.meldevel.util.ActivityNavigator;
import com.mivalin.meldevel.util.AnalyticsTracker;
import com.mivalin.meldevel.util.DeeplinkRouter;
import com.mivalin.meldevel.util.RequestHeaderCreator;

public abstract class ConciergeWebViewFragmentBase extends BaseWebFragment {
    public boolean contextWrapperAttached = false;
    public android.content.ContextWrapper fragmentContextWrapper;
    /**
     * This flag is set before any cast or provider call, so inject() does its work at most once
     * per fragment instance.
     */
    public boolean injectionDone2 = false;

    // Fills the fragment's dependencies from the application component, once.
    @Override
    public final void inject() {
        if (this.injectionDone2) {
            return;
        }
        this.injectionDone2 = true;
        // The component from generatedComponent() has to implement ConciergeQuestionFragmentInjector and be a FeatureComponent, or
        // these casts throw.
        ConciergeQuestionFragmentInjector host = (ConciergeQuestionFragmentInjector) generatedComponent();
        ConciergeQuestionFragment conciergeQuestionFragment = (ConciergeQuestionFragment) this;
        FeatureComponent featureComponent = (FeatureComponent) host;
        // Three of the provided values are cast to narrower types (ResponseFetcher,
        // PurchaseRepository, PointRewardRepository), and each cast throws if its provider yields
        // another type.
        ContextResources applicationComponent = featureComponent.contextModule;
        conciergeQuestionFragment.requestHeaderCreator = applicationComponent.requestHeaderCreatorProvider.get();
        conciergeQuestionFragment.settingsDataStore = (ResponseFetcher) applicationComponent.userRepositoryProvider.get();
        conciergeQuestionFragment.userSessionRepository = (PurchaseRepository) applicationComponent.purchaseRepositoryProvider.get();
        conciergeQuestionFragment.contentRepository = applicationComponent.dateTimeRepositoryProvider.get();
        conciergeQuestionFragment.appPreferences = (PointRewardRepository) applicationComponent.pointRewardRepositoryProvider.get();
        conciergeQuestionFragment.router = applicationComponent.deeplinkRouterProvider.get();
        conciergeQuestionFragment.tracker = applicationComponent.analyticsTrackerProvider.get();
        // Unlike the other fields, this one is filled by a FeatureComponent method rather than a
        // contextModule provider.
        conciergeQuestionFragment.analyticsWebInterface = featureComponent.createUtilDependencies();
        conciergeQuestionFragment.preferences = applicationComponent.activityNavigatorProvider.get();
    }

    @Override
    public final Context getContext() {
        // Returns null only while detached with Hilt's getContext-fix flag false; otherwise it
        // returns the lazily built wrapper, even after detach.
        if (super.getContext() == null && !this.contextWrapperAttached) {
            return null;
        }
        ensureContextWrapper();
        return this.fragmentContextWrapper;
    }

    public final void ensureContextWrapper() {
        if (this.fragmentContextWrapper == null) {
            // The wrapper is built once and then reused, so a later attach keeps the first
            // wrapper.
            this.fragmentContextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextWrapperAttached = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Wrapper first, then injection; both onAttach overloads keep this order.
        ensureContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Each inflater is cloned into a Hilt wrapper, so views inflated by this fragment see a
        // context tied to it.
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.fragmentContextWrapper;
        // Rejects a reattachment to a different activity once a wrapper exists; a first attach,
        // with no wrapper yet, always passes.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }
}

package com.mivalin.meldevel.feature.question;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.repository.ResponseFetcher;
import app.repository.PointRewardRepository;
import com.mivalin.meldevel.ContextResources;
import com.mivalin.meldevel.FeatureComponent;
import com.mivalin.meldevel.feature.search.BaseSearchResultFragment;
import com.mivalin.meldevel.infra.repository.DateTimeRepository;
import com.mivalin.meldevel.infra.repository.PurchaseRepository;
import com.mivalin.meldevel.util.AnalyticsTracker;
import com.mivalin.meldevel.util.DeeplinkRouter;
import com.mivalin.meldevel.util.RequestHeaderCreator;

/**
 * Only QuestionSearchFragment_2 can extend this class, because inject casts this to it and casts
 * e() to QuestionRowMarker2.
 */
public abstract class HiltSearchFragmentBase extends BaseSearchResultFragment {
    // When set, getContext() returns the wrapper even if the host context is null.
    public boolean injected = false;

    // Flag indicating whether the component injection has been performed.
    public boolean injectionDone3 = false;

    // Context wrapper instance.
    public android.content.ContextWrapper componentManager4;

    @Override
    public final Context getContext() {
        // Before attach this returns null, unless the injected flag was set when the wrapper was
        // made.
        if (super.getContext() == null && injected == false) {
            return null;
        }
        // The wrapper is created on the first call, so every later call returns the same object.
        ensureComponentManager();
        return componentManager4;
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the cloned inflater get the wrapper as their context instead of
        // the host context.
        return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    /**
     * Ensures that the context wrapper is initialized.
     * Creates a new one if not already present.
     */
    public final void ensureComponentManager() {
        // The wrapper and the injected flag are set together, once, from the context at that
        // moment.
        if (componentManager4 == null) {
            componentManager4 = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            injected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Injects dependencies into the fragment if not already done.
     * Retrieves the necessary components and sets up the fragment's properties.
     */
    @Override
    public final void inject() {
        // Both onAttach overloads call inject during one attach. Setting the flag before injecting
        // makes the second call a no-op.
        if (!injectionDone3) {
            injectionDone3 = true;
            // Throws ClassCastException if the component does not implement QuestionRowMarker2.
            QuestionRowMarker2 rowMarker = (QuestionRowMarker2) generatedComponent();
            QuestionSearchFragment searchFragment = (QuestionSearchFragment) this;
            FeatureComponent featureComponent = (FeatureComponent) rowMarker;
            ContextResources contextResources = featureComponent.contextModule;
            searchFragment.requestHeaderCreator = contextResources.requestHeaderCreatorProvider.get();
            searchFragment.settingsDataStore = (ResponseFetcher) contextResources.userRepositoryProvider.get();
            searchFragment.userSessionRepository = (PurchaseRepository) contextResources.purchaseRepositoryProvider.get();
            searchFragment.contentRepository = contextResources.dateTimeRepositoryProvider.get();
            searchFragment.appPreferences = (PointRewardRepository) contextResources.pointRewardRepositoryProvider.get();
            searchFragment.router = contextResources.deeplinkRouterProvider.get();
            searchFragment.tracker = contextResources.analyticsTrackerProvider.get();
            // analyticsWebInterface comes from a factory method on the component, unlike the other
            // fields, which are read from contextResources.
            searchFragment.analyticsWebInterface = featureComponent.createUtilDependencies();
        }
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = componentManager4;
        // This passes only when no wrapper exists yet or when dagger.hilt.android.internal.managers.FragmentComponentManager.c of it is this activity.
        // Re-attaching a retained fragment elsewhere breaks that rule.
        boolean isActivityContextValid = wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity;
        dagger.hilt.internal.Preconditions.checkState(isActivityContextValid, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }
}

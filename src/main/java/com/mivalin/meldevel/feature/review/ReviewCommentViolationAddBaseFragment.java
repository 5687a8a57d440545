/*
 * Adds Hilt injection to ReviewCommentViolationAddFragment, which must be the running subclass.
 * Either onAttach overload makes sure a component context wrapper exists and then calls inject().
 * inject() fills eight fields from the feature component's providers, only on its first call.
 * getContext() and onGetLayoutInflater() return contexts wrapped for this fragment, so lookups
 * through them reach the fragment's component.
 */
package com.mivalin.meldevel.feature.review;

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
import com.mivalin.meldevel.util.AnalyticsTracker;
import com.mivalin.meldevel.util.DeeplinkRouter;
import com.mivalin.meldevel.util.RequestHeaderCreator;

public abstract class ReviewCommentViolationAddBaseFragment extends BaseWebFragment {
    /**
     * Built lazily by ensureComponentContext; onAttach(Activity) uses it to confirm that the
     * activity has not changed.
     */
    public android.content.ContextWrapper componentContext;
    public boolean injectionDone = false;
    /**
     * Copied from Hilt's getContext-fix flag; when true, getContext() keeps returning the wrapper
     * after the fragment loses its host.
     */
    public boolean validContext = false;

    public final void ensureComponentContext() {
        // The first call fixes the wrapper to the context attached at that time; it is never
        // rebuilt.
        if (this.componentContext == null) {
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.validContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Without a host context and with the flag false, the fragment reports no context at all.
        if (super.getContext() == null && !this.validContext) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public final void inject() {
        // Reached from both onAttach overloads, possibly one nested in the other, so only the
        // first call does any work.
        if (this.injectionDone) {
            return;
        }
        // Set before injecting, so a throwing provider leaves the fragment uninjected rather than
        // retried.
        this.injectionDone = true;
        // The result of generatedComponent() must implement both ReviewCommentViolationAddFragmentEntryPoint and FeatureComponent, or these casts
        // throw.
        ReviewCommentViolationAddFragmentEntryPoint entryPoint = (ReviewCommentViolationAddFragmentEntryPoint) generatedComponent();
        // Throws ClassCastException unless this object is a ReviewCommentViolationAddFragment.
        ReviewCommentViolationAddFragment reviewCommentViolationAddFragment = (ReviewCommentViolationAddFragment) this;
        ContextResources contextResources = ((FeatureComponent) entryPoint).contextModule;
        reviewCommentViolationAddFragment.requestHeaderCreator = contextResources.requestHeaderCreatorProvider.get();
        // These casts throw ClassCastException if a provider's binding yields an object of another
        // type.
        reviewCommentViolationAddFragment.settingsDataStore = (ResponseFetcher) contextResources.userRepositoryProvider.get();
        reviewCommentViolationAddFragment.userSessionRepository = (PurchaseRepository) contextResources.purchaseRepositoryProvider.get();
        reviewCommentViolationAddFragment.contentRepository = contextResources.dateTimeRepositoryProvider.get();
        reviewCommentViolationAddFragment.appPreferences = (PointRewardRepository) contextResources.pointRewardRepositoryProvider.get();
        reviewCommentViolationAddFragment.router = contextResources.deeplinkRouterProvider.get();
        reviewCommentViolationAddFragment.tracker = contextResources.analyticsTrackerProvider.get();
        // Taken from the component's own method, not from contextModule.
        reviewCommentViolationAddFragment.analyticsWebInterface = ((FeatureComponent) entryPoint).createUtilDependencies();
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach(Context) may already have run onAttach(Activity), which does both steps
        // below; repeating them is harmless.
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a new android.content.ContextWrapper built from the original inflater and this fragment.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper componentContextWrapper = this.componentContext;
        // An existing wrapper must resolve to the activity being attached now; otherwise
        // IllegalStateException stops a retained fragment from moving to a new activity.
        dagger.hilt.internal.Preconditions.checkState(componentContextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }
}

/*
 * Prepares the campaign fragment for injection. On attach it wraps the host context in a Hilt
 * component context and checks that the fragment is not re-attached to a different activity. It
 * then injects once, copying six dependencies from the component's contextModule providers into
 * CampaignFragment fields. Both getContext and the layout inflater expose the wrapped context
 * instead of the raw one, so lookups made through them reach the fragment's component.
 */
package com.mivalin.meldevel.feature.campaign;

import com.mivalin.meldevel.ContextResources;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.mivalin.meldevel.AppComponent;
import com.mivalin.meldevel.FeatureComponent;
import com.mivalin.meldevel.feature.webview.WebViewFragment;
import com.mivalin.meldevel.util.ActivityNavigator;
import com.mivalin.meldevel.util.AnalyticsTracker;
import com.mivalin.meldevel.util.DeeplinkRouter;
import com.mivalin.meldevel.util.RequestHeaderCreator;
import com.mivalin.meldevel.util.model.InstallReferrerInitializer;
import app.repository.ResponseFetcher;

/** Hilt base class of {@link CampaignFragment}: wraps its context and injects its dependencies. */
public abstract class HiltCampaignFragment extends WebViewFragment {

    /**
     * Hilt wrapper around the host context; ensureComponentManager creates it once, and it is
     * reused afterwards.
     */
    public android.content.ContextWrapper componentContext;
    /**
     * Holds the result of isFragmentGetContextFixDisabled; when false, getContext returns null
     * while the fragment has no base context.
     */
    public boolean injected = false;
    /**
     * Guards inject so the field copy runs only once, even though both onAttach overloads call it.
     */
    public boolean injectionDone = false;

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !injected) {
            return null;
        }
        this.ensureComponentManager();
        return this.componentContext;
    }

    /**
     * Builds the wrapper only when componentContext is still null; later calls keep the first
     * wrapper and the first flag value.
     */
    public final void ensureComponentManager() {
        if (this.componentContext == null) {
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        // In androidx Fragment, onAttach(Context) itself calls onAttach(Activity) when an activity
        // hosts the fragment, so inject can be reached twice in one attach.
        super.onAttach(context);
        this.ensureComponentManager();
        this.inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a Hilt wrapper makes views inflated through it see the
        // component context rather than the plain host.
        return localInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = this.componentContext;
        // Once a wrapper exists, the attaching activity must be the one it wraps; a different
        // activity fails the check with the message below.
        dagger.hilt.internal.Preconditions.checkState(
                wrapper == null
                        || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        this.inject();
    }

    @Override
    public final void inject() {
        if (!injectionDone) {
            injectionDone = true;
            // Assumes the component returned by generatedComponent() implements CampaignFragmentInjector and is a
            // FeatureComponent; otherwise ClassCastException.
            CampaignFragmentInjector feature = (CampaignFragmentInjector) generatedComponent();
            CampaignFragment fragment = (CampaignFragment) this;
            FeatureComponent component = (FeatureComponent) feature;
            ContextResources appComponent = component.contextModule;
            fragment.activityNavigator = appComponent.activityNavigatorProvider.get();
            fragment.userModel = appComponent.installReferrerInitializerProvider.get();
            fragment.mailUtil = component.contextModule.userRepositoryProvider.get();
            fragment.tracker = appComponent.analyticsTrackerProvider.get();
            fragment.deeplinkRouter = appComponent.deeplinkRouterProvider.get();
            fragment.requestHeaderCreator = appComponent.requestHeaderCreatorProvider.get();
        }
    }
}

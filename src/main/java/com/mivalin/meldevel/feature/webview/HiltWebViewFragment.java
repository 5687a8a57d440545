/*
 * Hilt layer over BaseWebFragment for ProductDetailFragment. Each onAttach overload wraps the base
 * context once, then injects seven repositories and helpers from the AppComponent plus a fragment
 * dependency created by the FeatureComponent. The component comes from e(), and fragmentInjected
 * limits injection to once per instance. getContext and onGetLayoutInflater expose Hilt-wrapped
 * contexts. Attaching to a second, different activity fails a state check.
 */
package com.mivalin.meldevel.feature.webview;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.mivalin.meldevel.AppComponent;
import com.mivalin.meldevel.FeatureComponent;
import com.mivalin.meldevel.infra.repository.DateTimeRepository;
import com.mivalin.meldevel.infra.repository.PurchaseRepository;
import com.mivalin.meldevel.util.AnalyticsTracker;
import com.mivalin.meldevel.util.DeeplinkRouter;
import com.mivalin.meldevel.util.RequestHeaderCreator;

import app.repository.PointRewardRepository;
import app.repository.ResponseFetcher;

public abstract class HiltWebViewFragment extends BaseWebFragment {
    /**
     * Holds the get-context-fix flag recorded with the wrapper, not an injection state; getContext
     * reads it.
     */
    public boolean contextInjected = false;
    public android.content.ContextWrapper contextWrapper;
    /**
     * Guards inject(). Once it is true, every later call returns immediately.
     */
    public boolean fragmentInjected = false;

    /**
     * The wrapper is built once and later calls keep it. contextInjected records the get-context-fix flag for the
     * base context at that moment.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            this.contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With a null base context this returns null, unless the recorded flag is true; then the
        // earlier wrapper is returned.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper comes before injection so injected code sees the wrapped context. The other
        // onAttach overload's inject() call then does nothing.
        ensureContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a Hilt wrapper around the inflater's context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void inject() {
        if (this.fragmentInjected) {
            return;
        }
        this.fragmentInjected = true;
        // The object from e() must implement both ProductDetailFragmentInjector and
        // FeatureComponent, and this must be a ProductDetailFragment; otherwise these casts throw.
        ProductDetailFragmentInjector componentMarker = (ProductDetailFragmentInjector) e();
        BaseWebViewFragment fragment = (ProductDetailFragment) this;
        FeatureComponent featureComponent = (FeatureComponent) componentMarker;
        AppComponent appComponent = featureComponent.appComponent;
        // Each provider result is cast to its field's type. responseFetcher is filled from the
        // user repository provider.
        fragment.requestHeaderCreator = (RequestHeaderCreator) appComponent.requestHeaderCreatorProvider.get();
        fragment.responseFetcher = (ResponseFetcher) appComponent.userRepositoryProvider.get();
        fragment.purchaseRepository = (PurchaseRepository) appComponent.purchaseRepositoryProvider.get();
        fragment.dateTimeRepository = (DateTimeRepository) appComponent.dateTimeRepositoryProvider.get();
        fragment.pointRewardRepository = (PointRewardRepository) appComponent.pointRewardRepositoryProvider.get();
        fragment.deeplinkRouter = (DeeplinkRouter) appComponent.deeplinkRouterProvider.get();
        fragment.analyticsTracker = (AnalyticsTracker) appComponent.analyticsTrackerProvider.get();
        // Unlike the other fields, this comes from a FeatureComponent factory method rather than
        // an AppComponent provider.
        fragment.fragmentDependency = featureComponent.createFragmentDependency();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper componentContextWrapper = this.contextWrapper;
        // Passes on the first attach or when the same activity attaches again; a different
        // activity throws IllegalStateException.
        dagger.hilt.internal.Preconditions.checkState(componentContextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }
}

package com.mivalin.meldevel.feature.webview;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.mivalin.meldevel.AppComponent;
import com.mivalin.meldevel.FeatureComponent;
import com.mivalin.meldevel.feature.BaseFragment;
import com.mivalin.meldevel.util.AnalyticsTracker;
import com.mivalin.meldevel.util.DeeplinkRouter;
import com.mivalin.meldevel.util.RequestHeaderCreator;
import com.mivalin.meldevel.util.model.InstallReferrerInitializer;

import app.repository.ResponseFetcher;

/**
 * Base for WebViewFragment. inject() casts this to that class. Unlike HiltWebViewFragment, several
 * overrides here are not final, so subclasses can replace them.
 */
public abstract class HiltBaseFragment extends BaseFragment implements yj.b_2 {
    public wj.n contextWrapper;
    /**
     * Created lazily inside e(), not through a separate componentManager() method.
     */
    public volatile wj.h_2 componentManager;
    public boolean injected = false;
    public final Object componentLock = new Object();
    /**
     * Here injected holds the context flag set in ensureContextWrapper, and injectedFlag guards
     * inject().
     */
    public boolean injectedFlag = false;

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new wj.n(context, this);
            this.injected = mo.b_2.v(super.getContext());
        }
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Object e() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new wj.h_2(this);
                }
            }
        }
        // The manager is created at most once, but its e() is called on every invocation.
        return this.componentManager.e();
    }

    public void inject() {
        if (this.injectedFlag) {
            return;
        }
        // Set before any provider call, so a second attach returns early even if this one throws
        // midway.
        this.injectedFlag = true;
        WebViewMarkerFive componentMarker = (WebViewMarkerFive) e();
        WebViewFragment webViewFragment = (WebViewFragment) this;
        FeatureComponent featureComponent = (FeatureComponent) componentMarker;
        AppComponent appComponent = featureComponent.appComponent;
        webViewFragment.requestHeaderCreator = (RequestHeaderCreator) appComponent.requestHeaderCreatorProvider.get();
        webViewFragment.installReferrerInitializer = (InstallReferrerInitializer) appComponent.installReferrerInitializerProvider.get();
        // The click listener is built fresh on each injection around a ResponseFetcher from the
        // provider.
        webViewFragment.adsClickListener = new com.amazon.device.ads.u((ResponseFetcher) featureComponent.appComponent.responseFetcherProvider.get());
        webViewFragment.deeplinkRouter = (DeeplinkRouter) appComponent.deeplinkRouterProvider.get();
        webViewFragment.analyticsTracker = (AnalyticsTracker) appComponent.analyticsTrackerProvider.get();
    }

    @Override
    public Context getContext() {
        // Before attach, with no base context and the flag unset, this returns null rather than an
        // empty wrapper.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Uses vj.c.b, whereas the Hilt activities use vj.c.a.
        return vj.c.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated by this fragment receive the wrapped context.
        return inflater.cloneInContext(new wj.n(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        wj.n componentContextWrapper = this.contextWrapper;
        // Fails if a reattach brings an activity other than the one the wrapper holds. A null
        // wrapper means first attach.
        ml.d.b(componentContextWrapper == null || wj.h_2.c(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }
}

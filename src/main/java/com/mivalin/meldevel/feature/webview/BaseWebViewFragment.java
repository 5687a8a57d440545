package com.mivalin.meldevel.feature.webview;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.mivalin.meldevel.FragmentComponentImpl;
import com.mivalin.meldevel.SingletonComponentImpl;
import com.mivalin.meldevel.infra.repository.DateTimeRepository;
import com.mivalin.meldevel.infra.repository.PurchaseRepository;
import com.mivalin.meldevel.util.AnalyticsTracker;
import com.mivalin.meldevel.util.DeeplinkRouter;
import com.mivalin.meldevel.util.RequestHeaderCreator;

public abstract class BaseWebViewFragment extends com.mivalin.meldevel.feature.FeatureBaseActivity implements yj.b_2 {
    public wj.n componentContext;
    /**
     * volatile lets the double-checked creation in e() publish a fully built manager to other
     * threads.
     */
    public volatile wj.h_2 componentManager;
    public boolean injected = false;
    public final Object componentLock = new Object();
    public boolean injectionDone = false;

    // Wraps the host context once, the first time a context is needed.
    public final void initComponent() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new wj.n(context, this);
            this.injected = mo.b_2.v(super.getContext());
        }
    }

    @Override
    public final Object e() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new wj.h_2(this);
                }
            }
        }
        return this.componentManager.e();
    }

    // Fills the fragment's dependencies from the component, only once.
    public void inject() {
        // Both onAttach overloads call this. The flag is set before any lookup, so a second call
        // returns at once and one attach injects only once.
        if (!this.injectionDone) {
            this.injectionDone = true;
            WebViewFragmentInjector injector = (WebViewFragmentInjector) e();
            // This must be a BaseWebViewFragment2 and e() must return a FragmentComponentImpl;
            // otherwise these casts throw ClassCastException.
            BaseWebViewFragment2 fragment = (BaseWebViewFragment2) this;
            FragmentComponentImpl fragmentComponent = (FragmentComponentImpl) injector;
            SingletonComponentImpl singletonComponent = fragmentComponent.singletonComponent;
            fragment.analyticsTracker = (AnalyticsTracker) singletonComponent.analyticsTrackerProvider.get();
            fragment.responseFetcher = (j5.n0_2) singletonComponent.responseFetcherProvider.get();
            fragment.purchaseRepository = (PurchaseRepository) singletonComponent.purchaseRepositoryProvider.get();
            fragment.dateTimeRepository = (DateTimeRepository) singletonComponent.dateTimeRepositoryProvider.get();
            fragment.pointRewardRepository = (j5.a_2) singletonComponent.pointRewardRepositoryProvider.get();
            fragment.deeplinkRouter = (DeeplinkRouter) singletonComponent.deeplinkRouterProvider.get();
            fragment.requestHeaderCreator = (RequestHeaderCreator) singletonComponent.requestHeaderCreatorProvider.get();
            fragment.fragmentDependency = fragmentComponent.newFragmentDependency();
        }
    }

    @Override
    public Context getContext() {
        // Before attach, with injected false, this returns null instead of wrapping a missing
        // context.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        // From here on the same wrapper is returned, because initComponent builds it only once.
        initComponent();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return vj.c.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponent();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get a new wj.n built from the inflater and this
        // fragment, not the plain host context.
        return onGetLayoutInflater.cloneInContext(new wj.n(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        wj.n componentContext = this.componentContext;
        // Holds when no wrapper exists yet, or when wj.h_2.c of the wrapper is this same activity.
        // A fragment reattached to a different activity fails it.
        ml.d.b(componentContext == null || wj.h_2.c(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponent();
        inject();
    }
}

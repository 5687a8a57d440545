/*
 * Adds Hilt injection to HighRiskDetectedDialogFragment. On either onAttach overload, the host
 * context is first wrapped through FragmentComponentManager. Then, once per instance, the tracker,
 * navigator, data store and remote config fields are filled from the component's ContextResources.
 * getContext and onGetLayoutInflater hand out wrapped contexts, so lookups and inflated views
 * resolve through the fragment component. The casts require the subclass to be
 * HighRiskDetectedDialogFragment and the component to implement both injector interfaces.
 */
package com.mivalin.meldevel.feature.highrisk.detection;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.mivalin.meldevel.ContextResources;
import com.mivalin.meldevel.FeatureComponent;
import com.mivalin.meldevel.infra.local.datastore.ReplaceFileDataStore;
import com.mivalin.meldevel.infra.network.remoteconfig.RemoteConfigRepository;
import com.mivalin.meldevel.util.ActivityNavigator;
import com.mivalin.meldevel.util.AnalyticsTracker;

public abstract class HighRiskDetectionBaseDialog extends DialogFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * When this flag is true, getContext keeps returning the wrapper even after super.getContext()
     * becomes null on detach.
     */
    public boolean contextWrapped;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentImpl;
    /**
     * Null until the first attach; after that it is never replaced, even if attach happens again.
     */
    public android.content.ContextWrapper fragmentComponentManager;
    public final Object componentLock = new Object();
    public boolean injected;

    public HighRiskDetectionBaseDialog() {
        this.contextWrapped = false;
        this.injected = false;
    }

    /**
     * Builds the wrapper and reads the flag only once; later calls keep the first wrapper.
     */
    public final void ensureComponentManager() {
        if (this.fragmentComponentManager == null) {
            this.fragmentComponentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextWrapped = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        // The flag is set before any provider is called, so a second attach never injects again,
        // and neither does a call after an exception thrown partway through.
        if (!this.injected) {
            this.injected = true;
            HighRiskDetectedDialogFragmentInjector highRiskDetectionComponent = (HighRiskDetectedDialogFragmentInjector) generatedComponent();
            HighRiskDetectedDialogFragment highRiskDetectedDialogFragment = (HighRiskDetectedDialogFragment) this;
            // The object returned by generatedComponent() must implement both HighRiskDetectedDialogFragmentInjector and
            // FeatureComponent.
            FeatureComponent featureComponent = (FeatureComponent) highRiskDetectionComponent;
            // Each field receives whatever its provider returns at this moment; whether that
            // object is shared or new depends on how the provider is bound.
            ContextResources contextResources = featureComponent.contextModule;
            highRiskDetectedDialogFragment.tracker = contextResources.analyticsTrackerProvider.get();
            highRiskDetectedDialogFragment.appSettings = contextResources.activityNavigatorProvider.get();
            highRiskDetectedDialogFragment.userActionDataStore = contextResources.replaceFileDataStoreProvider.get();
            highRiskDetectedDialogFragment.remoteConfig = contextResources.remoteConfigRepositoryProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field, so concurrent first calls still end up
        // with a single FragmentComponentManager.
        if (this.componentImpl == null) {
            synchronized (this.componentLock) {
                if (this.componentImpl == null) {
                    this.componentImpl = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentImpl.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before the first attach, the super context is null and the flag is false, so null is
        // returned just as a plain Fragment would return it. Otherwise the wrapper is returned,
        // built here if needed.
        if (super.getContext() == null && !this.contextWrapped) {
            return null;
        }
        ensureComponentManager();
        return this.fragmentComponentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // The inflater is cloned onto a wrapper, so views inflated for this dialog see the
        // fragment component rather than only the activity.
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper componentContextWrapper = this.fragmentComponentManager;
        // If the dialog is attached again to a different activity than the one its wrapper was
        // built for, this throws IllegalStateException. A null wrapper, meaning a first attach,
        // always passes.
        dagger.hilt.internal.Preconditions.checkState(componentContextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The wrapper comes before injection because the component behind injection depends on the
        // fragment being attached to its host.
        ensureComponentManager();
        injectIfNeeded();
    }
}

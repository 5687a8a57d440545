/*
 * Supplies Hilt wiring for QuestionFragment on top of BaseFragment. The first attach builds a
 * context wrapper once, then fills the fragment's repository, navigator, tracker and reward fields
 * once. getContext and the layout inflater hand out that wrapper, and generatedComponent lazily
 * creates the component manager that injection reads from. Because injection casts to
 * QuestionFragment, attaching any other subclass fails with ClassCastException.
 */
package com.mivalin.meldevel.feature.question;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.mivalin.meldevel.ContextResources;
import com.mivalin.meldevel.FeatureComponent;
import com.mivalin.meldevel.feature.BaseFragment;

public abstract class QuestionFragmentHiltBase extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Wraps the base context; it stays null until ensureComponentManager first runs.
     */
    public android.content.ContextWrapper componentManager;

    /**
     * Volatile so the double-checked creation in generatedComponent publishes a complete manager
     * to other threads.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentHolder;
    /**
     * Copied from FragmentGetContextFix when the wrapper is created; when true, getContext keeps
     * returning the wrapper once the base context is gone.
     */
    public boolean contextAttached = false;

    public final Object componentLock = new Object();

    /**
     * Set before the fields are filled, so the second onAttach overload does no second injection.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentHolder.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null before the first attach, while the base context is absent and no flag is
        // stored.
        if (super.getContext() == null && !contextAttached) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        final android.content.ContextWrapper componentManager = this.componentManager;
        // Fails only when a wrapper already exists for an activity other than the one now
        // attaching.
        dagger.hilt.internal.Preconditions.checkState(
                componentManager == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentManager)
                        == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureComponentManager();
        injectFragment();
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager =
                    dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextAttached = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Dependencies are fetched in this order; because injected is set first, a provider that
     * throws leaves injected true and the later fields unset.
     */
    public final void injectFragment() {
        if (!injected) {
            injected = true;
            FeatureComponent component = (FeatureComponent) generatedComponent();
            QuestionFragment fragment = (QuestionFragment) this;
            ContextResources contextModule = component.contextModule;
            fragment.imageRepository = contextModule.imageUploadRepositoryProvider.get();
            fragment.navigator = contextModule.navigatorProvider.get();
            fragment.tracker = contextModule.trackerProvider.get();
            fragment.userRepository = contextModule.userRepositoryProvider.get();
            fragment.promotionRepository = contextModule.pushNotificationRepositoryProvider.get();
            // The point reward manager is built by AppComponent (as for the activities); the other
            // fields come from the app-wide providers.
            fragment.pointRewardManager = component.appComponent.createCampaignStateChecker();
            fragment.pointRewardRepository = contextModule.pointRewardRepositoryProvider.get();
            fragment.dateTimeRepository = contextModule.dateTimeRepositoryProvider.get();
            fragment.replaceFileDataStore = contextModule.replaceFileDataStoreProvider.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment see the android.content.ContextWrapper wrapper as their context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectFragment();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets Hilt view models be created for this fragment, with the default factory as
        // fallback.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

/*
 * Attaches DrawerFragment to a Hilt fragment component and fills its dependency fields. On attach,
 * initComponentManager wraps the host context once, then injectIfNeeded pulls values from the
 * component's providers into the fragment. getContext and onGetLayoutInflater hand out the wrapped
 * context, so inflated views see it too. The component manager is created lazily under
 * componentLock, and injection runs at most once per instance.
 */
package com.mivalin.meldevel.feature.main;

public abstract class HiltInjectedFragment extends com.mivalin.meldevel.feature.BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock;
    public android.content.ContextWrapper contextWrapper;
    public boolean injectionDone;
    public boolean contextFixDisabled;

    public HiltInjectedFragment() {
        this.componentLock = new Object();
        this.injectionDone = false;
        this.contextFixDisabled = false;
    }

    /**
     * Runs only while contextWrapper is null, so the wrapper and the flag come from the first
     * attached context and are reused afterwards.
     */
    public final void initComponentManager() {
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void injectIfNeeded() {
        if (!injectionDone) {
            // The flag is set before any lookup, so even if a provider throws, later attach calls
            // do not retry injection.
            injectionDone = true;
            // The component must implement both MainUiMarker and FeatureComponent, and this must
            // be a DrawerFragment, or these casts throw ClassCastException.
            MainUiMarker entryPoint = (MainUiMarker) generatedComponent();
            DrawerFragment inst = (DrawerFragment) this;
            com.mivalin.meldevel.FeatureComponent component = (com.mivalin.meldevel.FeatureComponent) entryPoint;
            component.contextModule.purchaseRepositoryProvider.get();
            inst.auIdRepository = component.contextModule.dateTimeRepositoryProvider.get();
            inst.userRepository = component.contextModule.userRepositoryProvider.get();
            inst.pointRewardRepository = component.contextModule.pointRewardRepositoryProvider.get();
            inst.navigator = component.contextModule.navigatorProvider.get();
            component.contextModule.deeplinkRouterProvider.get();
            inst.tracker = component.contextModule.trackerProvider.get();
        }
    }

    @Override
    public final android.content.Context getContext() {
        // After detach super.getContext() is null: with the fix enabled this returns null, while
        // with it disabled the wrapper built earlier is still returned.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initComponentManager();
        return contextWrapper;
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(android.content.Context context) {
        super.onAttach(context);
        initComponentManager();
        // injectIfNeeded may be reached from both onAttach overloads during one attach;
        // injectionDone makes the later call a no-op.
        injectIfNeeded();
    }

    @Override
    public final android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
        android.view.LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater over a fragment-component context wrapper, so views inflated for
        // this fragment get that context instead of the plain one.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(android.app.Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.contextWrapper;
        // Throws IllegalStateException when a wrapper already exists for a different activity,
        // meaning this instance was reattached to a new host.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        injectIfNeeded();
    }
}

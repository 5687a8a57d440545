package com.mivalin.meldevel.feature.main;

public abstract class HiltInjectedFragment extends oj.b_2 implements yj.b_2 {
    /**
     * Volatile together with the lock makes the double-checked creation in e() publish a fully
     * built instance.
     */
    public volatile wj.h_2 componentManager;
    public final Object componentLock;
    public wj.n contextWrapper;
    public boolean injectionDone;
    public boolean contextFixDisabled;

    public HiltInjectedFragment() {
        this.componentLock = new Object();
        this.injectionDone = false;
        this.contextFixDisabled = false;
    }

    public final void initComponentManager() {
        // The wrapper is built once per instance. Later calls keep the first context.
        if (contextWrapper == null) {
            contextWrapper = new wj.n(super.getContext(), this);
            contextFixDisabled = mo.b_2.v(super.getContext());
        }
    }

    @Override
    public final Object e() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new wj.h_2(this);
                }
            }
        }
        return componentManager.e();
    }

    public final void injectIfNeeded() {
        // The flag is set before the fields are filled, so a repeated onAttach never injects
        // twice.
        if (!injectionDone) {
            injectionDone = true;
            MainUiMarker entryPoint = (MainUiMarker) e();
            // The cast fails unless the instance is a DrawerFragment.
            DrawerFragment inst = (DrawerFragment) this;
            com.mivalin.meldevel.ContentScreenResources component = (com.mivalin.meldevel.ContentScreenResources) entryPoint;
            component.contextModule.purchaseRepositoryProvider.get();
            inst.repository = component.contextModule.repositoryProvider.get();
            inst.userRepository = component.contextModule.userRepositoryProvider.get();
            inst.appConfig = component.contextModule.appConfigProvider.get();
            inst.navigator = component.contextModule.navigatorProvider.get();
            component.contextModule.deeplinkRouterProvider.get();
            inst.tracker = component.contextModule.trackerProvider.get();
        }
    }

    @Override
    public final android.content.Context getContext() {
        // Returns null while the fragment is detached, unless the flag read at attach time says
        // otherwise.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initComponentManager();
        return contextWrapper;
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return vj.c.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(android.content.Context context) {
        super.onAttach(context);
        initComponentManager();
        // Both onAttach overloads may run. The guards in these two calls keep the second run
        // harmless.
        injectIfNeeded();
    }

    @Override
    public final android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
        android.view.LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get the wrapped context instead of the raw inflater's.
        return inflater.cloneInContext(new wj.n(inflater, this));
    }

    @Override
    public final void onAttach(android.app.Activity activity) {
        super.onAttach(activity);
        wj.n contextWrapper = this.contextWrapper;
        // Passes only when no wrapper exists yet or the existing one maps to this same activity.
        ml.d.b(contextWrapper == null || wj.h_2.c(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        injectIfNeeded();
    }
}

/*
 * Base fragment for the diagnosis_done layout that wires in a generated dependency component. It
 * wraps the host context in a ComponentContextWrapper and builds a FragmentComponentManager
 * lazily. On first attach it copies an AnalyticsTracker from that component into the
 * DiagnosisDoneFragment subclass. Both onAttach overloads create the wrapper first and then
 * inject. getContext and the layout inflater hand out the wrapper instead of the raw context.
 */
package app.diagnosis;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import checks.Preconditions2;

import com.mivalin.meldevel.FeatureComponent;
import com.mivalin.meldevel.R;
import com.mivalin.meldevel.util.AnalyticsTracker;

import components.GeneratedComponent;

import contextfix.ContextProvider;

import factories.ViewModelFactories;

import viewmodel.ComponentContextWrapper;
import viewmodel.FragmentComponentManager;

public abstract class DiagnosisDoneFragmentBase extends Fragment implements GeneratedComponent {
    public ComponentContextWrapper componentManager;
    public volatile FragmentComponentManager componentHolder;
    /**
     * Set from ContextProvider.isContextFixDisabled; when true, getContext returns the wrapper
     * even while the base context is null.
     */
    public boolean componentContextInjected = false;
    public final Object componentLock = new Object();
    /**
     * Both onAttach overloads call injectOnce, so this flag keeps the tracker from being assigned
     * twice.
     */
    public boolean injected = false;

    public DiagnosisDoneFragmentBase() {
        super(R.layout.diagnosis_done);
    }

    public final void initComponentManager() {
        if (componentManager == null) {
            componentManager = new ComponentContextWrapper(super.getContext(), this);
            componentContextInjected =
                    ContextProvider.isContextFixDisabled(super.getContext());
        }
    }

    public final void injectOnce() {
        if (!injected) {
            injected = true;
            // The casts assume the generated component is both a DiagnosisDoneInjector and a
            // FeatureComponent, and that this is a DiagnosisDoneFragment; otherwise they throw
            // ClassCastException.
            DiagnosisDoneInjector injector = (DiagnosisDoneInjector) generatedComponent();
            ((DiagnosisDoneFragment) this).tracker =
                    (AnalyticsTracker) ((FeatureComponent) injector).contextModule.analyticsTrackerProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets other threads see a fully built holder
        // without taking the lock on later calls.
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return componentHolder.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach with the fix enabled this returns null; in every other case it builds the
        // wrapper if needed and returns it.
        if (super.getContext() == null && !componentContextInjected) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        injectOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries the wrapper, so views inflated by this fragment see the
        // wrapped context.
        return inflater.cloneInContext(
                new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper componentManager = this.componentManager;
        // Passes on first attach because componentManager is still null; after that it passes only
        // if the wrapper resolves to this same activity.
        Preconditions2.checkState(
                componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initComponentManager();
        injectOnce();
    }
}

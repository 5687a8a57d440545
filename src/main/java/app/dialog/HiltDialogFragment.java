/*
 * Base dialog fragment that attaches a dependency-injection component to itself. On attach,
 * initComponent wraps the base context in a component-aware ContextWrapper, and injectIfNeeded
 * then fills the fields of the PointNotifyDialogFragment subclass from the fragment component.
 * getContext and onGetLayoutInflater hand out that wrapper instead of the plain context.
 * generatedComponent builds the FragmentComponentManager lazily under componentLock. The subclass
 * must be PointNotifyDialogFragment, or the cast in injectIfNeeded throws.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.mivalin.meldevel.FeatureComponent;
import com.mivalin.meldevel.NotifyGetPointsDialogViewModelFactory;
import com.mivalin.meldevel.util.AnalyticsTracker;

import dagger.hilt.android.components.FragmentComponent;

public abstract class HiltDialogFragment extends DialogFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public android.content.ContextWrapper componentManager;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;
    public boolean injected = false;
    public final Object componentLock = new Object();
    public boolean injectedInFragment = false;

    public final void initComponent() {
        // Only the first call creates the wrapper and stores the flag; later calls do nothing.
        if (componentManager == null) {
            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            injected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        // Both onAttach overloads call this method. Setting the flag before injecting makes
        // injection run at most once.
        if (!injectedInFragment) {
            injectedInFragment = true;
            FragmentComponent component = (FragmentComponent) generatedComponent();
            PointNotifyDialogFragment fragment = (PointNotifyDialogFragment) this;
            // Field injection
            FeatureComponent feature = (FeatureComponent) component;
            AnalyticsTracker eventTracker = feature.contextModule.analyticsTrackerProvider.get();
            fragment.viewModelFactory = (NotifyGetPointsDialogViewModelFactory) feature.utilProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field lets the unlocked read see a fully built
        // manager, and the check repeated under the lock stops two threads from each creating one.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only while the base context is null and the flag stored by initComponent is
        // false. Otherwise it makes sure the wrapper exists and returns that wrapper.
        if (super.getContext() == null && !injected) {
            return null;
        }
        initComponent();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponent();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a new context wrapper built from it and this fragment.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when a wrapper already exists for a different activity, for example when the same
        // fragment instance is attached to a new activity.
        dagger.hilt.internal.Preconditions.checkState(componentManager == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponent();
        injectIfNeeded();
    }
}

/*
 * Hilt base for the user-status fragment. It wraps the host context, builds the fragment component
 * lazily, and supplies the Hilt view model factory. Attaching first checks that the fragment has
 * not moved to a different activity, then creates the wrapped context, then runs a one-time
 * component step guarded by injectionDone. getContext and onGetLayoutInflater both hand out the
 * wrapped context, so lookups and inflated views resolve through the fragment component.
 */
package com.mivalin.meldevel.feature.tutorial.diagnosis.userstatus;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class UserStatusFragmentBase extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Declared volatile so the double-checked lock in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;
    public boolean disableContextFix = false;
    public final Object componentLock = new Object();
    public boolean injectionDone = false;

    /**
     * Created once from the host context on first use and reused afterwards. It stays null until
     * attach, or until the first getContext call made while a host context exists.
     */
    public android.content.ContextWrapper componentManager;

    public final void initializeComponentContext() {
        if (this.componentManager == null) {
            this.componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read together with the wrapper, once. When true, getContext keeps returning the
            // wrapper even after the host context is gone.
            this.disableContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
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
        // Before attach, or after detach while the fix is enabled, the base context is null, and
        // null is returned instead of building a wrapper.
        if (!disableContextFix && super.getContext() == null) {
            return null;
        }
        this.initializeComponentContext();
        return this.componentManager;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater over a wrapped context lets the views it inflates reach the
        // fragment component.
        return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper extendedContext = this.componentManager;
        // Throws IllegalStateException when a wrapper already exists for another activity, which
        // means a retained fragment was reattached to a new host.
        dagger.hilt.internal.Preconditions.checkState(
                extendedContext == null
                        || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(extendedContext)
                        == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        // On one attach both overloads can run, because the framework's onAttach(Context) also
        // calls onAttach(Activity). The flag keeps the component step to a single run.
        if (!injectionDone) {
            injectionDone = true;
            // Nothing is injected; the casts only verify the component and fragment types.
            UserStatusEntryPoint listener = (UserStatusEntryPoint) this.generatedComponent();
            DiagnosisUserStatusFragment self = (DiagnosisUserStatusFragment) this;

        }

    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        if (!injectionDone) {
            injectionDone = true;
            UserStatusEntryPoint listener = (UserStatusEntryPoint) this.generatedComponent();
            DiagnosisUserStatusFragment self = (DiagnosisUserStatusFragment) this;

        }

    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models requested by this fragment can be built from
        // the Hilt component.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

}

/*
 * Hilt base for the tutorial start fragment. On attach it checks the host, builds the wrapped
 * context, and then injectFragment sets the fragment's analytics tracker once, from the feature
 * component. The component manager is created lazily under a lock. getContext and the layout
 * inflater hand out the wrapped context, so lookups go through the fragment component.
 */
package com.mivalin.meldevel.feature.tutorial.start;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.mivalin.meldevel.FeatureComponent;
import com.mivalin.meldevel.util.AnalyticsTracker;

public abstract class TutorialStartFragmentBase extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Declared volatile so the double-checked lock in generatedComponent never exposes a partly
     * built manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;
    public boolean disableContextFix = false;
    public final Object componentLock = new Object();
    public boolean injectionDone = false;

    /**
     * Null until initializeComponentContext first runs while a host context exists, then reused
     * for the fragment's lifetime.
     */
    public android.content.ContextWrapper componentManager;

    public final void initializeComponentContext() {
        if (this.componentManager == null) {
            this.componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Captured once, together with the wrapper. It decides whether getContext returns null
            // after the base context is lost.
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
        // With no base context and the fix enabled, the method returns null rather than creating a
        // wrapper.
        if (!disableContextFix && super.getContext() == null) {
            return null;
        }
        this.initializeComponentContext();
        return this.componentManager;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries the wrapped context, so inflated views resolve through the
        // fragment component.
        return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper extendedContext = this.componentManager;
        // Throws IllegalStateException when an existing wrapper belongs to a different activity.
        dagger.hilt.internal.Preconditions.checkState(
                extendedContext == null
                        || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(extendedContext)
                        == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        // Injection follows super.onAttach and the wrapper setup, so the fragment already has a
        // host when its component is built.
        this.injectFragment();

    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        this.injectFragment();

    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models for this fragment come from the Hilt component.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Runs at most once, even though both onAttach paths call it on a single attach. The generated
     * component is cast to FeatureComponent, and its context module's provider supplies the
     * tracker field.
     */
    public final void injectFragment() {
        if (!injectionDone) {
            injectionDone = true;
            TutorialStartEntryPoint listener = (TutorialStartEntryPoint) this.generatedComponent();
            ((TutorialStartFragment) this).tracker = ((FeatureComponent) listener).contextModule.analyticsTrackerProvider.get();

        }

    }

}

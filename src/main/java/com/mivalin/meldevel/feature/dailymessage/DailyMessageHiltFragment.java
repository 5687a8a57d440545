/*
 * Supplies the injection plumbing for DailyMessageFragment. On attach it wraps the host context,
 * builds a component lazily and copies an activity navigator and an analytics tracker from that
 * component into the fragment. getContext and onGetLayoutInflater both hand out the wrapped
 * context, so callers and inflated views reach the component. The injected flag stops a second
 * injection when both onAttach overloads run.
 */
package com.mivalin.meldevel.feature.dailymessage;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.mivalin.meldevel.FeatureComponent;
import com.mivalin.meldevel.ContextResources;
import com.mivalin.meldevel.feature.BaseFragment;
import com.mivalin.meldevel.util.ActivityNavigator;
import com.mivalin.meldevel.util.AnalyticsTracker;

/**
 * Hilt base class of the daily message fragment.
 */
public abstract class DailyMessageHiltFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Created once by initializeComponentContext. onAttach(Activity) later compares its activity
     * with the new one.
     */
    public android.content.ContextWrapper componentContext;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public boolean disableGetContextFix = false;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read together with the wrapper so getContext knows whether to return null when the
            // fragment has no host context.
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later callers skip the lock, and the
        // second check inside it stops two threads from each building a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Injects the fragment's dependencies once.
     */
    public final void inject() {
        if (!injected) {
            injected = true;
            DailyMessageMarker injector = (DailyMessageMarker) generatedComponent();
            // Casting this assumes the concrete subclass is DailyMessageFragment; any other
            // subclass fails here with a ClassCastException.
            DailyMessageFragment fragment = (DailyMessageFragment) this;
            ContextResources singletonComponent = ((FeatureComponent) injector).contextModule;
            fragment.navigator = singletonComponent.activityNavigatorProvider.get();
            fragment.tracker = singletonComponent.analyticsTrackerProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // With no host context and the fix active, null is returned instead of a wrapper around a
        // null base.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with the wrapped context lets views inflated through it reach the
        // same component.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException if a later attach names a different activity from the one
        // the wrapper was built on.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}

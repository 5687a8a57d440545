/*
 * Wires Hilt into ArticleTopFragment. It lazily builds a FragmentComponentManager, wraps the
 * fragment's context, and injects the analytics tracker once. Both onAttach overloads call
 * initContextWrapper and then inject. getContext returns the wrapper, or null when there is no
 * host context and the stored flag is false.
 */
package com.mivalin.meldevel.feature.article.top;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.mivalin.meldevel.FeatureComponent;
import com.mivalin.meldevel.util.AnalyticsTracker;

public abstract class ArticleTopFragmentBase extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public android.content.ContextWrapper contextWrapper;
    /**
     * Holds the result of isFragmentGetContextFixDisabled rather than an injection state;
     * getContext reads it to decide whether to return null.
     */
    public boolean injected = false;
    /**
     * Volatile so the double-checked creation in generatedComponent makes a fully built manager
     * visible to other threads.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards inject so the tracker is assigned only on the first attach.
     */
    public boolean fragmentInjected = false;

    public final void initContextWrapper() {
        // The wrapper is created once; later calls, such as those from the second onAttach
        // overload, keep the first one.
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            injected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!fragmentInjected) {
            fragmentInjected = true;
            ArticleTopComponent component = (ArticleTopComponent) generatedComponent();

            ArticleTopFragment fragment = (ArticleTopFragment) this;
            // Casts the component to FeatureComponent to reach the tracker provider; the fragment
            // must be an ArticleTopFragment, or the cast above throws.
            fragment.tracker = ((FeatureComponent) component).contextModule.analyticsTrackerProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // The second null check inside the lock stops two threads from each building a
            // manager.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no host context and the flag false, returns null instead of wrapping a null base.
        if (super.getContext() == null && !this.injected) {
            return null;
        } else {
            initContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater so views inflated by this fragment see the Hilt-wrapped context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails if the fragment is reattached to a different activity from the one its existing
        // wrapper points to.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}

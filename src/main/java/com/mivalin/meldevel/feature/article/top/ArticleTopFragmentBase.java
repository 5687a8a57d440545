package com.mivalin.meldevel.feature.article.top;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.mivalin.meldevel.FeatureComponent;
import com.mivalin.meldevel.util.EventTracker;

/**
 * Fragment base that wraps its context and injects its fields once on attach.
 */
public abstract class ArticleTopFragmentBase extends Fragment implements yj.b_2 {
    public wj.n contextWrapper;
    public boolean injected = false;
    public volatile wj.h_2 componentManager;
    public final Object componentLock = new Object();
    public boolean fragmentInjected = false;

    public final void initContextWrapper() {
        // The wrapper is built only once; later calls keep the first one.
        if (contextWrapper == null) {
            contextWrapper = new wj.n(super.getContext(), this);
            injected = mo.b_2.v(super.getContext());
        }
    }

    public final void inject() {
        // The flag makes injection run once, even though both onAttach overloads call it.
        if (!fragmentInjected) {
            fragmentInjected = true;
            ArticleTopComponent component = (ArticleTopComponent) e();

            ArticleTopFragment fragment = (ArticleTopFragment) this;
            fragment.viewTracker = (EventTracker) ((FeatureComponent) component).contextModule.eventTrackerProvider.get();
        }
    }

    @Override
    public final Object e() {
        // Double-checked locking: the volatile field lets callers skip the lock once the manager
        // exists.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new wj.h_2(this);
                }
            }
        }
        return componentManager.e();
    }

    @Override
    public final Context getContext() {
        // Before attach this returns null, unless injected was set when the wrapper was built.
        if (super.getContext() == null && !this.injected) {
            return null;
        } else {
            initContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return vj.c.b(this, super.getDefaultViewModelProviderFactory());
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
        // The inflater is cloned around its own wrapper, so views inflated here see the wrapped
        // context.
        return inflater.cloneInContext(new wj.n(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Attaching again to a different activity fails this check, so instances must not be
        // carried across activities.
        ml.d.b(contextWrapper == null || wj.h_2.c(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}

package com.mivalin.meldevel.feature.dailymessage;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.mivalin.meldevel.FragmentComponentImpl;
import com.mivalin.meldevel.SingletonComponentImpl;
import com.mivalin.meldevel.feature.BaseFragment;
import com.mivalin.meldevel.util.ActivityNavigator;
import com.mivalin.meldevel.util.AnalyticsTracker;

/**
 * Hilt base class of the daily message fragment.
 */
public abstract class DailyMessageHiltFragment extends BaseFragment implements yj.b_2 {
    /**
     * Built lazily on first use, and later calls reuse the same instance.
     */
    public wj.n componentContext;
    public volatile wj.h_2 componentManager;
    public boolean disableGetContextFix = false;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * Only the first call builds the wrapper. The flag is read from the context present at that
     * moment.
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new wj.n(context, this);
            disableGetContextFix = mo.b_2.v(super.getContext());
        }
    }

    @Override
    public final Object e() {
        // Double-checked locking. The volatile field and the lock make concurrent first calls
        // share one manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new wj.h_2(this);
                }
            }
        }
        return componentManager.e();
    }

    /**
     * Injects the fragment's dependencies once.
     */
    public final void inject() {
        // Both onAttach overloads call this, so the flag limits field assignment to one pass. It
        // is set before resolving, so a re-entrant call returns at once.
        if (!injected) {
            injected = true;
            DailyMessageFragmentInjector injector = (DailyMessageFragmentInjector) e();
            // Assumes the concrete class is DailyMessageFragment. Any other subclass fails here
            // with ClassCastException.
            DailyMessageFragment fragment = (DailyMessageFragment) this;
            SingletonComponentImpl singletonComponent = ((FragmentComponentImpl) injector).singletonComponent;
            fragment.activityNavigator = (ActivityNavigator) singletonComponent.activityNavigatorProvider.get();
            fragment.analyticsTracker = (AnalyticsTracker) singletonComponent.analyticsTrackerProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // When the fragment is detached, this returns null, as the platform does, unless the flag
        // is set.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return vj.c.b(this, super.getDefaultViewModelProviderFactory());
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
        // Clones the inflater so views inflated by this fragment see the wrapped context.
        return inflater.cloneInContext(new wj.n(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes only when no context is held yet or the held one resolves to this same activity.
        ml.d.b(componentContext == null || wj.h_2.c(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}

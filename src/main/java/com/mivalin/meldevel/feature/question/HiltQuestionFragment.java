package com.mivalin.meldevel.feature.question;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.mivalin.meldevel.FeatureComponent;
import com.mivalin.meldevel.util.model.CategoryModel;

import common.BaseBottomSheetFragment;

/**
 * injectFragment casts this to QuestionCategoryBottomSheet, so only that subclass can attach
 * without a ClassCastException.
 */
public abstract class HiltQuestionFragment extends BaseBottomSheetFragment implements yj.b_2 {
    public wj.n componentManager;

    public volatile wj.h_2 componentHolder;
    public boolean contextAttached = false;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Object e() {
        // Double-checked lock on a volatile field, so the holder is built at most once even under
        // concurrent calls.
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new wj.h_2(this);
                }
            }
        }
        return componentHolder.e();
    }

    @Override
    public final Context getContext() {
        // Returns null only while there is no host context and contextAttached is still false.
        if (super.getContext() == null && !contextAttached) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        final wj.n componentManager = this.componentManager;
        // Holds when no manager exists yet or wj.h_2.c gives this same activity. A second attach
        // to another activity is the case the message describes.
        ml.d.b(
                componentManager == null || wj.h_2.c(componentManager)
                        == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureComponentManager();
        injectFragment();
    }

    public final void ensureComponentManager() {
        // Built once. Later attaches keep the first context.
        if (componentManager == null) {
            componentManager =
                    new wj.n(super.getContext(), this);
            contextAttached = mo.b_2.v(super.getContext());
        }
    }

    public final void injectFragment() {
        // Set before the lookup, so both onAttach overloads and repeat attaches inject once. If
        // the lookup throws, it is not retried.
        if (!injected) {
            injected = true;
            final QuestionDetailMarker injector = (QuestionDetailMarker) e();
            ((QuestionCategoryBottomSheet) this).categoryModel =
                    (CategoryModel) ((FeatureComponent) injector).contextModule.categoryModelProvider.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get the wj.n wrapper as their context, not the host's.
        return inflater.cloneInContext(new wj.n(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectFragment();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return vj.c.b(this, super.getDefaultViewModelProviderFactory());
    }
}

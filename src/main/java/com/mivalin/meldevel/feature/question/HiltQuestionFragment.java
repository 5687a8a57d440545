/*
 * Gives a bottom sheet fragment its Hilt component and its injected category model. Attaching
 * creates the context wrapper once and then injects once. getContext and the layout inflater both
 * hand out that wrapper, and generatedComponent lazily builds the component manager that injection
 * reads from. Because injection casts to QuestionCategoryBottomSheet, attaching any other subclass
 * fails with ClassCastException.
 */
package com.mivalin.meldevel.feature.question;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.mivalin.meldevel.FeatureComponent;

import common.BaseBottomSheetFragment;

public abstract class HiltQuestionFragment extends BaseBottomSheetFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Wraps the base context; it stays null until ensureComponentManager first runs.
     */
    public android.content.ContextWrapper componentManager;

    /**
     * Volatile so that a thread skipping the lock in generatedComponent sees a fully built
     * manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentHolder;
    /**
     * Copied from FragmentGetContextFix when the wrapper is made; when true, getContext keeps
     * returning the wrapper after the base context is gone.
     */
    public boolean contextAttached = false;

    public final Object componentLock = new Object();

    /**
     * Lets the two onAttach overloads inject at most once between them.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Checked outside and again inside the lock, so concurrent first calls create only one
        // manager.
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentHolder.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before the first attach the base context is null and the flag is false, so null is
        // returned.
        if (super.getContext() == null && !contextAttached) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        final android.content.ContextWrapper componentManager = this.componentManager;
        // Holds when no manager exists yet or dagger.hilt.android.internal.managers.FragmentComponentManager.c gives this same activity. A second attach
        // to another activity is the case the message describes.
        dagger.hilt.internal.Preconditions.checkState(
                componentManager == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentManager)
                        == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureComponentManager();
        injectFragment();
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager =
                    dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextAttached = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Takes the category model from the feature component's context module on the first call only;
     * later calls change nothing.
     */
    public final void injectFragment() {
        if (!injected) {
            injected = true;
            final FeatureComponent component = (FeatureComponent) generatedComponent();
            ((QuestionCategoryBottomSheet) this).categoryModel =
                    component.contextModule.tabCategoryProviderProvider.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get the android.content.ContextWrapper wrapper as their context, not the host's.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectFragment();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets Hilt view models be created from this fragment, with the default factory as
        // fallback.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

/*
 * Gives the search filter bottom sheet the same Hilt wiring as a fragment. Attaching wraps the
 * host context and runs injectOnce, which fills userRepository and categoryModel on
 * SearchFilterBottomSheet from the shared context module. getContext, the inflater and the default
 * view-model factory all go through one FragmentComponentManager, built lazily under
 * componentLock.
 */
package com.mivalin.meldevel.feature.search;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.mivalin.meldevel.ContextResources;
import com.mivalin.meldevel.FeatureComponent;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class SearchFilterBottomSheetBase extends BottomSheetDialogFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Wrapper around the host context, created on the first attach and then reused; getContext
     * returns it instead of the raw context.
     */
    public android.content.ContextWrapper componentManager;

    public volatile FragmentComponentManager componentHolder;

    /**
     * True when the FragmentGetContextFix flag is disabled; it lets getContext return the wrapper
     * even with no base context.
     */
    public boolean contextReady = false;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public final void initContextIfNeeded() {
        // The wrapper and flag are set only once; later calls keep the first wrapper even if the
        // base context changes.
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * The flag is set before the lookup, so a second attach never injects again. Only
     * SearchFilterBottomSheet may extend this; any other subclass fails the cast.
     */
    public final void injectOnce() {
        if (!this.injected) {
            this.injected = true;
            SearchFilterEntryPoint searchComponentEntryPoint = (SearchFilterEntryPoint)this.generatedComponent();
            SearchFilterBottomSheet searchFilterBottomSheet = (SearchFilterBottomSheet)this;
            // contextModule is reached through the entry point and FeatureComponent; each get on
            // one of its providers fills one field.
            ContextResources contextModule = ((FeatureComponent)searchComponentEntryPoint).contextModule;
            searchFilterBottomSheet.userRepository = contextModule.userRepositoryProvider.get();
            searchFilterBottomSheet.categoryModel = contextModule.tabCategoryProviderProvider.get();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater clonedInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater into a FragmentComponentManager wrapper for this sheet, so inflated
        // views get that wrapper as their context.
        return clonedInflater.cloneInContext(FragmentComponentManager.createContextWrapper(clonedInflater, this));
    }

    @Override
    public final Context getContext() {
        // Null only while there is no base context and the flag is false; otherwise the wrapper is
        // returned.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initContextIfNeeded();
        return this.componentManager;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextIfNeeded();
        injectOnce();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = this.componentManager;
        // Fails if the sheet is attached again to a different activity than the one its wrapper
        // was built on.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextIfNeeded();
        injectOnce();
    }

    @Override
    public final Object generatedComponent() {
        // Checked once without the lock and again inside it, so concurrent first calls build just
        // one FragmentComponentManager.
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentHolder.generatedComponent();
    }
}

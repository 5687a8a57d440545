/*
 * Hilt plumbing for a bottom-sheet dialog fragment. It lazily builds a fragment component, wraps
 * the fragment's context and layout inflater in Hilt context wrappers, and routes default
 * view-model creation through Hilt's fragment factory. Both onAttach overloads create the context
 * wrapper before the one-time injection step. That step is guarded by injectionDone and casts the
 * component and this fragment to the sample-questions bottom sheet types. The Activity overload
 * also checks that an existing wrapper was built for the same activity.
 */
package com.mivalin.meldevel.feature.concierge;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class ConciergeBaseFragment extends BottomSheetDialogFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public boolean contextWrapperAttached = false;
    public android.content.ContextWrapper contextWrapper;
    /**
     * Declared volatile so the double-checked locking in generatedComponent never hands out a
     * half-built manager; componentLock guards the first creation.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the casts, so the injection step runs at most once per instance even if both
     * onAttach overloads are called.
     */
    public boolean injectionDone = false;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Stores Hilt's getContext-fix flag; when it is true, getContext keeps returning the
            // wrapper after the fragment's own context is gone.
            this.contextWrapperAttached = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when the fragment has no context of its own and the flag stored in
        // contextWrapperAttached is false.
        if (super.getContext() == null && !this.contextWrapperAttached) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (this.injectionDone) {
            return;
        }
        this.injectionDone = true;
        // Throws unless the component is a ConciergeSampleQuestionsBottomSheetFragmentInjector and this is the sample-questions
        // bottom sheet.
        ConciergeSampleQuestionsBottomSheetFragmentInjector callback = (ConciergeSampleQuestionsBottomSheetFragmentInjector) generatedComponent();
        ConciergeSampleQuestionsBottomSheetFragment conciergeSampleQuestionsBottomSheetFragment = (ConciergeSampleQuestionsBottomSheetFragment) this;
        callback.getClass();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Every inflater handed out is cloned into a Hilt wrapper, so views inflated here get a
        // context tied to this fragment.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = this.contextWrapper;
        // Fails when a wrapper already exists but belongs to a different activity; a first attach,
        // with no wrapper yet, always passes.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (this.injectionDone) {
            return;
        }
        this.injectionDone = true;
        ConciergeSampleQuestionsBottomSheetFragmentInjector callback = (ConciergeSampleQuestionsBottomSheetFragmentInjector) generatedComponent();
        ConciergeSampleQuestionsBottomSheetFragment conciergeSampleQuestionsBottomSheetFragment = (ConciergeSampleQuestionsBottomSheetFragment) this;
        callback.getClass();
    }
}

/*
 * Hilt base class that supplies the fragment's injection component and a context wrapper around
 * the host context; its subclass must be DiagnosisChildDataFragment, because onAttach casts this
 * to that type. generatedComponent lazily creates one FragmentComponentManager under a lock, while
 * getContext and both onAttach overloads lazily build the wrapper once. onGetLayoutInflater clones
 * the inflater onto a wrapper so inflated views see that context. The injected flag limits the
 * component lookup in onAttach to the first attach.
 */
package com.mivalin.meldevel.feature.tutorial.diagnosis.child.data;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltBaseFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Read by getContext; set from FragmentGetContextFix when the wrapper is first built.
     */
    public boolean disableGetContext;
    /**
     * Built once in initializeComponentContext; while it is non-null, later calls leave it and
     * disableGetContext unchanged.
     */
    public ContextWrapper componentContext;
    /**
     * volatile so that the double-checked creation in generatedComponent publishes a fully
     * built manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock;
    public boolean injected;

    public HiltBaseFragment() {
        this.disableGetContext = false;
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    public final void initializeComponentContext() {
        if (this.componentContext != null) {
            return;
        }
        // super.getContext is used here because this class's own getContext calls back into this
        // method.
        this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked: the unlocked test skips the lock once the manager exists, and the locked
        // test stops two threads from both creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final Context getContext() {
        // With no host context this returns null, unless the fix is disabled, in which case it
        // falls through to the cached or newly built wrapper.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ChildDataInjector injector = (ChildDataInjector) generatedComponent();
            DiagnosisChildDataFragment fragment = (DiagnosisChildDataFragment) this;
        }
    }

    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails if the wrapper already exists but belongs to a different activity, as happens when
        // the fragment is attached to a new host.
        Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ChildDataInjector injector = (ChildDataInjector) generatedComponent();
            DiagnosisChildDataFragment fragment = (DiagnosisChildDataFragment) this;
        }
    }
}

/*
 * Injects RepostConfirmDialogFragment's repositories and data store from a Hilt fragment
 * component, and routes the fragment's context and layout inflater through a Hilt context wrapper.
 * Both onAttach overloads first build the wrapper lazily through ensureComponentManager and then
 * call inject. generatedComponent lazily creates a FragmentComponentManager under a double-checked
 * lock and asks it for the component. inject reads the providers held in the component's
 * contextModule. Until the fragment is attached, getContext returns null.
 */
package com.mivalin.meldevel.feature.question;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.mivalin.meldevel.infra.repository.FavoriteQuestionRepository;
import app.repository.QuestionRepository;
import app.repository.ResponseFetcher;
import com.mivalin.meldevel.FeatureComponent;
import com.mivalin.meldevel.ContextResources;
import com.mivalin.meldevel.infra.local.datastore.ReplaceFileDataStore;

public abstract class HiltBaseDialogFragment extends DialogFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    // ContextWrapper instance.
    public android.content.ContextWrapper componentManager;

    // Lazy component holder.
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentHolder;

    // When set, getContext() returns the wrapper even if the host context is null.
    public boolean injected = false;

    // Lock for thread-safe component initialization.
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the second check under componentLock stops two threads from each creating one.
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
        // Before attach super.getContext() is null, so null comes back; when
        // ensureComponentManager has set injected (Hilt's context fix disabled), the wrapper is
        // returned even after the host context is gone.
        if (super.getContext() == null && !injected) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt view models can be built for this fragment, keeping
        // the superclass factory as the fallback.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach runs first so super.getContext() is already set when
        // ensureComponentManager builds the wrapper from it.
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated by this fragment get a context wrapper tied to it instead of the plain
        // host context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper context = componentManager;
        // This passes only when no wrapper exists yet or when dagger.hilt.android.internal.managers.FragmentComponentManager.c of it is this activity. A
        // retained fragment re-attached to another activity breaks that rule.
        boolean isBaseContextMatch = context == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(context) == activity;
        dagger.hilt.internal.Preconditions.checkState(isBaseContextMatch, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }

    // Lazily creates the context wrapper.
    public final void ensureComponentManager() {
        // The wrapper is built once and reused on later attaches, which is why onAttach(Activity)
        // checks which activity it belongs to.
        if (componentManager == null) {
            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            injected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Injects the fragment if it has not been injected yet.
    public final void inject() {
        // Both onAttach overloads can run for one attach, so this flag limits injection to one
        // pass; it is set before the casts, so a failed cast is not retried.
        if (!fragmentInjected) {
            fragmentInjected = true;
            // Throws ClassCastException if the component from generatedComponent() does not implement
            // QuestionRowMarker.
            QuestionRowMarker marker = (QuestionRowMarker) generatedComponent();
            // Throws ClassCastException unless this instance is a RepostConfirmDialogFragment.
            RepostConfirmDialogFragment dialogFragment = (RepostConfirmDialogFragment) this;
            FeatureComponent featureComponent = (FeatureComponent) marker;
            ContextResources resources = featureComponent.contextModule;
            dialogFragment.userRepository = (ResponseFetcher) resources.userRepositoryProvider.get();
            FavoriteQuestionRepository privateData = resources.favoriteQuestionRepositoryProvider.get();
            dialogFragment.questionRepository = (QuestionRepository) resources.questionRepositoryProvider.get();
            dialogFragment.userActionDataStore = resources.replaceFileDataStoreProvider.get();
        }
    }

    // Indicates whether the fragment has been injected.
    public boolean fragmentInjected = false;
}

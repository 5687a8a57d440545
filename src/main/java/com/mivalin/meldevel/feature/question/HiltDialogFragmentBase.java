/*
 * Dialog fragment base that routes its context, layout inflater and default ViewModel factory
 * through a Hilt fragment component. The component manager is created lazily and only once, and
 * each onAttach builds the context wrapper and runs a one-time injection step; the Activity
 * overload also checks the host activity first. That step casts this to
 * NicknameRegisterDialogFragment, so any other subclass fails on attach.
 */
package com.mivalin.meldevel.feature.question;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltDialogFragmentBase extends DialogFragment implements GeneratedComponentManager<Object> {
  /**
   * Context wrapper bound to this fragment, created on the first ensureComponentManager call and
   * reused afterwards.
   */
  public android.content.ContextWrapper componentManager;
  public boolean contextInjected = false;

  public volatile FragmentComponentManager generatedComponentCache;

  public final Object componentLock = new Object();

  public final void ensureComponentManager() {
    if (componentManager == null) {
      componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Records whether the get-context fix flag is disabled; getContext reads it when the base
      // context is gone.
      contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    if (generatedComponentCache == null) {
      synchronized (componentLock) {
        // Double-checked locking: the volatile read skips the lock once the cache is set, and the
        // second check inside the lock stops two threads from each creating a manager.
        if (generatedComponentCache == null) {
          generatedComponentCache = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentCache.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // After detach the base context is null, and null is returned unless the flag was recorded as
    // disabled, so the old wrapper is not handed out.
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    ensureComponentManager();
    return componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater cloned = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned onto a Hilt wrapper context, so views inflated for this dialog see
    // the component-backed context.
    return cloned.cloneInContext(FragmentComponentManager.createContextWrapper(cloned, this));
  }

  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    android.content.ContextWrapper componentContext = componentManager;
    // Fails if the existing wrapper belongs to a different activity than the one now attaching.
    Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    ensureComponentManager();
    // The flag limits the injection step to a single run even if both onAttach overloads are
    // called.
    if (!injected) {
      injected = true;
      QuestionListener injector =
          (QuestionListener) generatedComponent();
      NicknameRegisterDialogFragment fragment = (NicknameRegisterDialogFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    if (!injected) {
      injected = true;
      QuestionListener injector =
          (QuestionListener) generatedComponent();
      NicknameRegisterDialogFragment fragment = (NicknameRegisterDialogFragment) this;
      injector.getClass();
    }
  }
}

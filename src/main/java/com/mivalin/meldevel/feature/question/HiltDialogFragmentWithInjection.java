/*
 * Dialog fragment base that takes its context, inflater and default ViewModel factory from a Hilt
 * fragment component. On first attach it fills the navigator and tracker of
 * FirstQuestionGuideDialog. The component manager is built lazily and only once, and each onAttach
 * builds the context wrapper before calling inject. Any subclass other than
 * FirstQuestionGuideDialog fails the cast in inject.
 */
package com.mivalin.meldevel.feature.question;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.mivalin.meldevel.ContextResources;
import com.mivalin.meldevel.FeatureComponent;
import com.mivalin.meldevel.util.ActivityNavigator;
import com.mivalin.meldevel.util.AnalyticsTracker;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltDialogFragmentWithInjection extends DialogFragment implements GeneratedComponentManager<Object> {
  /**
   * Context wrapper bound to this fragment, created on the first ensureComponentManager call and
   * then reused.
   */
  public android.content.ContextWrapper componentManager;
  public boolean contextInjected = false;

  public volatile FragmentComponentManager generatedComponentCache;

  public final Object componentLock = new Object();

  public final void ensureComponentManager() {
    if (componentManager == null) {
      componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Records whether the get-context fix flag is disabled, which decides what getContext
      // returns once the base context is gone.
      contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    if (generatedComponentCache == null) {
      // Double-checked locking: the volatile read skips the lock once the cache is set, and the
      // inner check keeps creation to one manager.
      synchronized (componentLock) {
        if (generatedComponentCache == null) {
          generatedComponentCache = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentCache.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Returns null once detached unless the fix flag was recorded as disabled, so the old wrapper
    // is not returned.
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

  public boolean injected = false;

  public final void inject() {
    // Both onAttach overloads call inject, so this flag stops a second round of provider lookups.
    if (!injected) {
      injected = true;
      QuestionMarker injector = ((QuestionMarker) generatedComponent());
      FirstQuestionGuideDialog fragment = ((FirstQuestionGuideDialog) this);
      // The component is cast to FeatureComponent to reach contextModule, and the results of its
      // two providers' get() calls are stored on the dialog.
      ContextResources contextResources = ((FeatureComponent) injector).contextModule;
            fragment.navigator = contextResources.activityNavigatorProvider.get();
            fragment.tracker = contextResources.analyticsTrackerProvider.get();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater cloned = super.onGetLayoutInflater(savedInstanceState);
    return cloned.cloneInContext(FragmentComponentManager.createContextWrapper(cloned, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    android.content.ContextWrapper componentContext = componentManager;
    // Fails if the existing wrapper belongs to a different activity than the one now attaching.
    Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    ensureComponentManager();
      inject();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    inject();
  }
}

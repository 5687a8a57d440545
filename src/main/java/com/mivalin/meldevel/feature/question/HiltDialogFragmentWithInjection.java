package com.mivalin.meldevel.feature.question;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import checks.Preconditions2;
import com.mivalin.meldevel.ContextResources;
import com.mivalin.meldevel.FeatureComponent;
import com.mivalin.meldevel.util.ActivityNavigator;
import com.mivalin.meldevel.util.AnalyticsTracker;
import components.GeneratedComponent;
import contextfix.ContextProvider;
import factories.ViewModelFactories;
import viewmodel.ComponentContextWrapper;
import viewmodel.FragmentComponentManager;

/**
 * Dialog base for FirstQuestionGuideDialog. Unlike the nickname base, injection here assigns real
 * fields, and both onAttach overloads delegate to inject.
 */
public abstract class HiltDialogFragmentWithInjection extends DialogFragment implements GeneratedComponent {
  public ComponentContextWrapper componentManager;
  public boolean contextInjected = false;

  /**
   * Volatile so the double-checked locking in generatedComponent never hands out a partly built
   * manager.
   */
  public volatile FragmentComponentManager generatedComponentCache;

  public final Object componentLock = new Object();

  public final void ensureComponentManager() {
    if (componentManager == null) {
      componentManager = new ComponentContextWrapper(super.getContext(), this);
      contextInjected = ContextProvider.isAvailable(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    if (generatedComponentCache == null) {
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
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    ensureComponentManager();
    return componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public boolean injected = false;

  /**
   * Runs at most once per instance. It casts this to FirstQuestionGuideDialog, so any other
   * subclass throws. It then fills navigator and tracker from the context module's providers.
   */
  public final void inject() {
    if (!injected) {
      injected = true;
      FirstQuestionGuideDialog_GeneratedInjector injector = ((FirstQuestionGuideDialog_GeneratedInjector) generatedComponent());
      FirstQuestionGuideDialog fragment = ((FirstQuestionGuideDialog) this);
      ContextResources contextResources = ((FeatureComponent) injector).contextModule;
            fragment.navigator = (ActivityNavigator) contextResources.activityNavigatorProvider.get();
            fragment.tracker = (AnalyticsTracker) contextResources.analyticsTrackerProvider.get();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater cloned = super.onGetLayoutInflater(savedInstanceState);
    return cloned.cloneInContext(new ComponentContextWrapper(cloned, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ComponentContextWrapper componentContext = componentManager;
    // Checked before ensureComponentManager runs, because afterwards componentManager is never
    // null. Attaching again to a different activity fails here.
    Preconditions2.checkState(
        componentContext == null || FragmentComponentManager.getActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    ensureComponentManager();
      inject();
  }

  /**
   * This overload and the Activity one may both fire during one attach. The injected flag keeps
   * inject to a single pass.
   */
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    inject();
  }
}

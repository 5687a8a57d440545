/*
 * Sets up injection for the premium subscribe web fragment on top of BaseWebFragment. Attaching
 * wraps the base context once. inject then copies nine dependencies into the
 * PremiumSubscribeFragment fields: eight from contextModule providers and one from a factory
 * method on the component. getContext returns the wrapper, and onGetLayoutInflater clones the
 * inflater into a component wrapper. The injected flag keeps inject to one run per instance across
 * both onAttach overloads.
 */
package com.mivalin.meldevel.feature.premium;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.repository.PointRewardRepository;
import app.repository.ResponseFetcher;

import com.mivalin.meldevel.ContextResources;
import com.mivalin.meldevel.FeatureComponent;
import com.mivalin.meldevel.feature.webview.BaseWebFragment;
import com.mivalin.meldevel.infra.repository.DateTimeRepository;
import com.mivalin.meldevel.infra.repository.PurchaseRepository;
import com.mivalin.meldevel.util.ActivityNavigator;
import com.mivalin.meldevel.util.DeeplinkRouter;
import com.mivalin.meldevel.util.AnalyticsTracker;
import com.mivalin.meldevel.util.RequestHeaderCreator;

public abstract class PremiumBaseFragment extends BaseWebFragment {
   /**
    * Set once by ensureContext and not cleared in this class.
    */
   public android.content.ContextWrapper componentContext;
   /**
    * When true, getContext keeps returning the wrapper after the base context becomes null.
    */
   public boolean hasParentContext = false;
   public boolean injected = false;

   @Override
   public final void inject() {
      if(!this.injected) {
         // Set before the lookups, so a failed cast or provider leaves the flag true and no later
         // attach retries.
         this.injected = true;
         // The object from e() must implement both PremiumSubscribeFragmentInjector and FeatureComponent.
         PremiumSubscribeFragmentInjector entryPoint = (PremiumSubscribeFragmentInjector)this.generatedComponent();
         // Only a PremiumSubscribeFragment may extend this base; any other subclass throws
         // ClassCastException when injected.
         PremiumSubscribeFragment fragment = (PremiumSubscribeFragment)this;
         FeatureComponent featureComponent = (FeatureComponent)entryPoint;
         ContextResources contextResources = featureComponent.contextModule;
         // Each provider's get() runs once per instance here; whether it yields a shared or a new
         // object depends on that provider's binding.
         fragment.requestHeaderCreator = (RequestHeaderCreator)contextResources.requestHeaderCreatorProvider.get();
         fragment.settingsDataStore = (ResponseFetcher)contextResources.userRepositoryProvider.get();
         fragment.userSessionRepository = (PurchaseRepository)contextResources.purchaseRepositoryProvider.get();
         fragment.contentRepository = (DateTimeRepository)contextResources.dateTimeRepositoryProvider.get();
         fragment.appPreferences = (PointRewardRepository)contextResources.pointRewardRepositoryProvider.get();
         fragment.router = (DeeplinkRouter)contextResources.deeplinkRouterProvider.get();
         fragment.tracker = (AnalyticsTracker)contextResources.analyticsTrackerProvider.get();
         fragment.analyticsWebInterface = featureComponent.createUtilDependencies();
         // sharedUtil is the extra field this base fills beyond the ones the partner campaign base
         // sets.
         fragment.sharedUtil = (ActivityNavigator)contextResources.activityNavigatorProvider.get();
      }

   }

   @Override
   public final Context getContext() {
      // Example: before attach, both super.getContext() is null and hasParentContext is false, so
      // null is returned without building a wrapper.
      if(super.getContext() == null && !this.hasParentContext) {
         return null;
      } else {
         this.ensureContext();
         return this.componentContext;
      }
   }

   // Wraps the base context once so the fragment component can be resolved from it.
   public final void ensureContext() {
      if(this.componentContext == null) {
         Context baseContext = super.getContext();
         this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(baseContext, this);
         // Read after the wrapper is built; it decides the detached-context behaviour of
         // getContext.
         this.hasParentContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContext();
      this.inject();
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The component wrapper around the inflater lets inflated views reach this fragment's
      // component.
      return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      android.content.ContextWrapper attachedContext = this.componentContext;
      // Holds on first attach, or when dagger.hilt.android.internal.managers.FragmentComponentManager.c of the wrapped context is this activity.
      dagger.hilt.internal.Preconditions.checkState(attachedContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(attachedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      // A repeat attach to the same activity finds the wrapper set and injected true, so both
      // calls do nothing.
      this.ensureContext();
      this.inject();
   }
}

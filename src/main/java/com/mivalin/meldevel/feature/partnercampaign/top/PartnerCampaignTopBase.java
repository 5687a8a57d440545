/*
 * Sets up dependency injection for the partner campaign top web-view fragment. On attach,
 * ensureContext wraps the base context once through FragmentComponentManager. inject then fills
 * the BaseWebViewFragment2 fields from the providers of the feature component's contextModule.
 * getContext hands out that wrapper, and onGetLayoutInflater clones the inflater into a component
 * wrapper so views inflated here reach the same component. Both onAttach overloads run the same
 * wrap-then-inject sequence, and the injected flag keeps injection to one run per instance.
 */
package com.mivalin.meldevel.feature.partnercampaign.top;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.repository.PointRewardRepository;
import app.repository.ResponseFetcher;

import com.mivalin.meldevel.ContextResources;
import com.mivalin.meldevel.FeatureComponent;
import com.mivalin.meldevel.feature.webview.BaseWebViewFragment2;
import com.mivalin.meldevel.infra.repository.DateTimeRepository;
import com.mivalin.meldevel.infra.repository.PurchaseRepository;
import com.mivalin.meldevel.util.DeeplinkRouter;
import com.mivalin.meldevel.util.AnalyticsTracker;
import com.mivalin.meldevel.util.RequestHeaderCreator;

public abstract class PartnerCampaignTopBase extends BaseWebViewFragment2 {
   /**
    * Set once by ensureContext and never cleared in this class; getContext returns it in place of
    * the base context.
    */
   public android.content.ContextWrapper componentContext;
   /**
    * Filled from FragmentGetContextFix in ensureContext. When true, getContext keeps returning the
    * wrapper even after the base context has become null.
    */
   public boolean hasParentContext = false;
   public boolean injected = false;

   @Override
   public final void inject() {
      if(!this.injected) {
         // Set before any lookup, so a failing cast or provider still leaves injected true and a
         // later attach will not retry.
         this.injected = true;
         // The component returned by generatedComponent must implement both
         // PartnerCampaignTopEntryPoint and FeatureComponent; otherwise a ClassCastException is
         // thrown here.
         PartnerCampaignTopEntryPoint entryPoint = (PartnerCampaignTopEntryPoint)this.generatedComponent();
         // This cast means the base only works when the object is a PartnerCampaignTopFragment;
         // any other subclass fails on its first attach.
         BaseWebViewFragment2 fragment = (PartnerCampaignTopFragment)this;
         FeatureComponent featureComponent = (FeatureComponent)entryPoint;
         ContextResources contextResources = featureComponent.contextModule;
         fragment.requestHeaderCreator = contextResources.requestHeaderCreatorProvider.get();
         fragment.settingsDataStore = (ResponseFetcher)contextResources.userRepositoryProvider.get();
         fragment.userSessionRepository = (PurchaseRepository)contextResources.purchaseRepositoryProvider.get();
         fragment.contentRepository = contextResources.dateTimeRepositoryProvider.get();
         fragment.appPreferences = (PointRewardRepository)contextResources.pointRewardRepositoryProvider.get();
         fragment.router = contextResources.deeplinkRouterProvider.get();
         fragment.tracker = contextResources.analyticsTrackerProvider.get();
         // Unlike the fields above, analyticsWebInterface comes from a factory method on the
         // component rather than a contextModule provider.
         fragment.analyticsWebInterface = featureComponent.createUtilDependencies();
      }

   }

   @Override
   public final Context getContext() {
      // Example: before attach, super.getContext() is null and hasParentContext is false, so null
      // is returned and no wrapper is built around a missing context.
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
         this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
         // Read after the wrapper exists. It decides whether getContext may go on returning the
         // wrapper once the fragment is detached.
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
      // The wrapper is built around the inflater itself, so views inflated through the clone can
      // resolve this fragment's component.
      return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      android.content.ContextWrapper attachedContext = this.componentContext;
      // Holds on first attach, when nothing is wrapped yet, or when dagger.hilt.android.internal.managers.FragmentComponentManager.c of the wrapped
      // context is this same activity. The message names the case it rejects.
      dagger.hilt.internal.Preconditions.checkState(attachedContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(attachedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      // On a repeat attach to the same activity, the wrapper already exists and injected is true,
      // so both calls do nothing.
      this.ensureContext();
      this.inject();
   }
}

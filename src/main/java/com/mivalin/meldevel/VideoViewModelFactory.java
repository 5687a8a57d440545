package com.mivalin.meldevel;

import androidx.lifecycle.SavedStateHandle;

import com.mivalin.meldevel.infra.repository.LoadingFlags;
import com.mivalin.meldevel.infra.repository.SponsoredVideoRepository;
import com.mivalin.meldevel.infra.usecase.video.SendVideoTrackingUseCase;
import com.mivalin.meldevel.util.AnalyticsTracker;
import com.mivalin.meldevel.util.AppStateHolder;

/**
 * Factory scope that keeps the ContextResources, the SavedStateHandle it was created for, and 87
 * SwitchProviders numbered 0 to 86. Each SwitchProvider is given this factory object itself,
 * together with the same ContextResources. Every provider therefore sees one handle and one set of
 * dependencies per factory.
 */
public final class VideoViewModelFactory implements vj.h_2, yj.a_2 {
   /**
    * Despite its name, this field holds the ContextResources, not an AppComponent. Every
    * dependency used by this factory, including those read in createVideoUseCase, is reached
    * through it.
    */
   public final ContextResources appComponent;
   /**
    * One handle per factory instance, fixed at construction and never replaced.
    */
   public final SavedStateHandle savedStateHandle;
   public final SwitchProvider viewModelProvider0;
   public final SwitchProvider viewModelProvider1;
   public final SwitchProvider viewModelProvider2;
   public final SwitchProvider viewModelProvider3;
   public final SwitchProvider viewModelProvider4;
   public final SwitchProvider viewModelProvider5;
   public final SwitchProvider viewModelProvider6;
   public final SwitchProvider viewModelProvider7;
   public final SwitchProvider viewModelProvider8;
   public final SwitchProvider viewModelProvider9;
   public final SwitchProvider viewModelProvider10;
   public final SwitchProvider viewModelProvider11;
   public final SwitchProvider viewModelProvider12;
   public final SwitchProvider viewModelProvider13;
   public final SwitchProvider viewModelProvider14;
   public final SwitchProvider viewModelProvider15;
   public final SwitchProvider viewModelProvider16;
   public final SwitchProvider viewModelProvider17;
   public final SwitchProvider viewModelProvider18;
   public final SwitchProvider viewModelProvider19;
   public final SwitchProvider viewModelProvider20;
   public final SwitchProvider viewModelProvider21;
   public final SwitchProvider viewModelProvider22;
   public final SwitchProvider viewModelProvider23;
   public final SwitchProvider viewModelProvider24;
   public final SwitchProvider viewModelProvider25;
   public final SwitchProvider viewModelProvider26;
   public final SwitchProvider viewModelProvider27;
   public final SwitchProvider viewModelProvider28;
   public final SwitchProvider viewModelProvider29;
   public final SwitchProvider viewModelProvider30;
   public final SwitchProvider viewModelProvider31;
   public final SwitchProvider viewModelProvider32;
   public final SwitchProvider viewModelProvider33;
   public final SwitchProvider viewModelProvider34;
   public final SwitchProvider viewModelProvider35;
   public final SwitchProvider viewModelProvider36;
   public final SwitchProvider viewModelProvider37;
   public final SwitchProvider viewModelProvider38;
   public final SwitchProvider viewModelProvider39;
   public final SwitchProvider viewModelProvider40;
   public final SwitchProvider viewModelProvider41;
   public final SwitchProvider viewModelProvider42;
   public final SwitchProvider viewModelProvider43;
   public final SwitchProvider viewModelProvider44;
   public final SwitchProvider viewModelProvider45;
   public final SwitchProvider viewModelProvider46;
   public final SwitchProvider viewModelProvider47;
   public final SwitchProvider viewModelProvider48;
   public final SwitchProvider viewModelProvider49;
   public final SwitchProvider viewModelProvider50;
   public final SwitchProvider viewModelProvider51;
   public final SwitchProvider viewModelProvider52;
   public final SwitchProvider viewModelProvider53;
   public final SwitchProvider viewModelProvider54;
   public final SwitchProvider viewModelProvider55;
   public final SwitchProvider viewModelProvider56;
   public final SwitchProvider viewModelProvider57;
   public final SwitchProvider viewModelProvider58;
   public final SwitchProvider viewModelProvider59;
   public final SwitchProvider viewModelProvider60;
   public final SwitchProvider viewModelProvider61;
   public final SwitchProvider viewModelProvider62;
   public final SwitchProvider viewModelProvider63;
   public final SwitchProvider viewModelProvider64;
   public final SwitchProvider viewModelProvider65;
   public final SwitchProvider viewModelProvider66;
   public final SwitchProvider viewModelProvider67;
   public final SwitchProvider viewModelProvider68;
   public final SwitchProvider viewModelProvider69;
   public final SwitchProvider viewModelProvider70;
   public final SwitchProvider viewModelProvider71;
   public final SwitchProvider viewModelProvider72;
   public final SwitchProvider viewModelProvider73;
   public final SwitchProvider viewModelProvider74;
   public final SwitchProvider viewModelProvider75;
   public final SwitchProvider viewModelProvider76;
   public final SwitchProvider viewModelProvider77;
   public final SwitchProvider viewModelProvider78;
   public final SwitchProvider viewModelProvider79;
   public final SwitchProvider viewModelProvider80;
   public final SwitchProvider viewModelProvider81;
   public final SwitchProvider viewModelProvider82;
   public final SwitchProvider viewModelProvider83;
   public final SwitchProvider viewModelProvider84;
   public final SwitchProvider viewModelProvider85;
   public final SwitchProvider viewModelProvider86;

   public VideoViewModelFactory(final ContextResources contextResources, final ServiceComponent serviceComponent, final SavedStateHandle savedStateHandle) {
      // Assign appComponent and savedStateHandle before creating any provider. Each provider is
      // handed this.appComponent, and a final field read through this before its assignment is
      // null. Setting the handle here too means it is already in place before this factory is
      // handed to the first provider.
      this.appComponent = contextResources;
      this.savedStateHandle = savedStateHandle;
      // Provider N gets index N, from 0 through 86, one per field: 87 providers, the same count as
      // the names listed in AppComponent.a(). This factory is passed out while its constructor is
      // still running. When provider N is created, the fields for providers above N are still
      // null, so a SwitchProvider must not read them from its own constructor. Keep new providers
      // in index order after 86, so the field name always matches the index it carries.
      this.viewModelProvider0 = new SwitchProvider(this.appComponent, this, 0);
      this.viewModelProvider1 = new SwitchProvider(this.appComponent, this, 1);
      this.viewModelProvider2 = new SwitchProvider(this.appComponent, this, 2);
      this.viewModelProvider3 = new SwitchProvider(this.appComponent, this, 3);
      this.viewModelProvider4 = new SwitchProvider(this.appComponent, this, 4);
      this.viewModelProvider5 = new SwitchProvider(this.appComponent, this, 5);
      this.viewModelProvider6 = new SwitchProvider(this.appComponent, this, 6);
      this.viewModelProvider7 = new SwitchProvider(this.appComponent, this, 7);
      this.viewModelProvider8 = new SwitchProvider(this.appComponent, this, 8);
      this.viewModelProvider9 = new SwitchProvider(this.appComponent, this, 9);
      this.viewModelProvider10 = new SwitchProvider(this.appComponent, this, 10);
      this.viewModelProvider11 = new SwitchProvider(this.appComponent, this, 11);
      this.viewModelProvider12 = new SwitchProvider(this.appComponent, this, 12);
      this.viewModelProvider13 = new SwitchProvider(this.appComponent, this, 13);
      this.viewModelProvider14 = new SwitchProvider(this.appComponent, this, 14);
      this.viewModelProvider15 = new SwitchProvider(this.appComponent, this, 15);
      this.viewModelProvider16 = new SwitchProvider(this.appComponent, this, 16);
      this.viewModelProvider17 = new SwitchProvider(this.appComponent, this, 17);
      this.viewModelProvider18 = new SwitchProvider(this.appComponent, this, 18);
      this.viewModelProvider19 = new SwitchProvider(this.appComponent, this, 19);
      this.viewModelProvider20 = new SwitchProvider(this.appComponent, this, 20);
      this.viewModelProvider21 = new SwitchProvider(this.appComponent, this, 21);
      this.viewModelProvider22 = new SwitchProvider(this.appComponent, this, 22);
      this.viewModelProvider23 = new SwitchProvider(this.appComponent, this, 23);
      this.viewModelProvider24 = new SwitchProvider(this.appComponent, this, 24);
      this.viewModelProvider25 = new SwitchProvider(this.appComponent, this, 25);
      this.viewModelProvider26 = new SwitchProvider(this.appComponent, this, 26);
      this.viewModelProvider27 = new SwitchProvider(this.appComponent, this, 27);
      this.viewModelProvider28 = new SwitchProvider(this.appComponent, this, 28);
      this.viewModelProvider29 = new SwitchProvider(this.appComponent, this, 29);
      this.viewModelProvider30 = new SwitchProvider(this.appComponent, this, 30);
      this.viewModelProvider31 = new SwitchProvider(this.appComponent, this, 31);
      this.viewModelProvider32 = new SwitchProvider(this.appComponent, this, 32);
      this.viewModelProvider33 = new SwitchProvider(this.appComponent, this, 33);
      this.viewModelProvider34 = new SwitchProvider(this.appComponent, this, 34);
      this.viewModelProvider35 = new SwitchProvider(this.appComponent, this, 35);
      this.viewModelProvider36 = new SwitchProvider(this.appComponent, this, 36);
      this.viewModelProvider37 = new SwitchProvider(this.appComponent, this, 37);
      this.viewModelProvider38 = new SwitchProvider(this.appComponent, this, 38);
      this.viewModelProvider39 = new SwitchProvider(this.appComponent, this, 39);
      this.viewModelProvider40 = new SwitchProvider(this.appComponent, this, 40);
      this.viewModelProvider41 = new SwitchProvider(this.appComponent, this, 41);
      this.viewModelProvider42 = new SwitchProvider(this.appComponent, this, 42);
      this.viewModelProvider43 = new SwitchProvider(this.appComponent, this, 43);
      this.viewModelProvider44 = new SwitchProvider(this.appComponent, this, 44);
      this.viewModelProvider45 = new SwitchProvider(this.appComponent, this, 45);
      this.viewModelProvider46 = new SwitchProvider(this.appComponent, this, 46);
      this.viewModelProvider47 = new SwitchProvider(this.appComponent, this, 47);
      this.viewModelProvider48 = new SwitchProvider(this.appComponent, this, 48);
      this.viewModelProvider49 = new SwitchProvider(this.appComponent, this, 49);
      this.viewModelProvider50 = new SwitchProvider(this.appComponent, this, 50);
      this.viewModelProvider51 = new SwitchProvider(this.appComponent, this, 51);
      this.viewModelProvider52 = new SwitchProvider(this.appComponent, this, 52);
      this.viewModelProvider53 = new SwitchProvider(this.appComponent, this, 53);
      this.viewModelProvider54 = new SwitchProvider(this.appComponent, this, 54);
      this.viewModelProvider55 = new SwitchProvider(this.appComponent, this, 55);
      this.viewModelProvider56 = new SwitchProvider(this.appComponent, this, 56);
      this.viewModelProvider57 = new SwitchProvider(this.appComponent, this, 57);
      this.viewModelProvider58 = new SwitchProvider(this.appComponent, this, 58);
      this.viewModelProvider59 = new SwitchProvider(this.appComponent, this, 59);
      this.viewModelProvider60 = new SwitchProvider(this.appComponent, this, 60);
      this.viewModelProvider61 = new SwitchProvider(this.appComponent, this, 61);
      this.viewModelProvider62 = new SwitchProvider(this.appComponent, this, 62);
      this.viewModelProvider63 = new SwitchProvider(this.appComponent, this, 63);
      this.viewModelProvider64 = new SwitchProvider(this.appComponent, this, 64);
      this.viewModelProvider65 = new SwitchProvider(this.appComponent, this, 65);
      this.viewModelProvider66 = new SwitchProvider(this.appComponent, this, 66);
      this.viewModelProvider67 = new SwitchProvider(this.appComponent, this, 67);
      this.viewModelProvider68 = new SwitchProvider(this.appComponent, this, 68);
      this.viewModelProvider69 = new SwitchProvider(this.appComponent, this, 69);
      this.viewModelProvider70 = new SwitchProvider(this.appComponent, this, 70);
      this.viewModelProvider71 = new SwitchProvider(this.appComponent, this, 71);
      this.viewModelProvider72 = new SwitchProvider(this.appComponent, this, 72);
      this.viewModelProvider73 = new SwitchProvider(this.appComponent, this, 73);
      this.viewModelProvider74 = new SwitchProvider(this.appComponent, this, 74);
      this.viewModelProvider75 = new SwitchProvider(this.appComponent, this, 75);
      this.viewModelProvider76 = new SwitchProvider(this.appComponent, this, 76);
      this.viewModelProvider77 = new SwitchProvider(this.appComponent, this, 77);
      this.viewModelProvider78 = new SwitchProvider(this.appComponent, this, 78);
      this.viewModelProvider79 = new SwitchProvider(this.appComponent, this, 79);
      this.viewModelProvider80 = new SwitchProvider(this.appComponent, this, 80);
      this.viewModelProvider81 = new SwitchProvider(this.appComponent, this, 81);
      this.viewModelProvider82 = new SwitchProvider(this.appComponent, this, 82);
      this.viewModelProvider83 = new SwitchProvider(this.appComponent, this, 83);
      this.viewModelProvider84 = new SwitchProvider(this.appComponent, this, 84);
      this.viewModelProvider85 = new SwitchProvider(this.appComponent, this, 85);
      this.viewModelProvider86 = new SwitchProvider(this.appComponent, this, 86);
   }

   /**
    * Builds a new SendVideoTrackingUseCase on each call. The first argument is read straight from
    * appComponent's host field, not through a provider, so it is whatever that field holds at call
    * time. The other four come from appComponent's providers and are cast to the constructor's
    * parameter types. A provider returning another type throws ClassCastException here.
    */
   public final SendVideoTrackingUseCase createVideoUseCase() {
      return new SendVideoTrackingUseCase(this.appComponent.host.a, (SponsoredVideoRepository) this.appComponent.sponsoredVideoRepositoryProvider.get(), (AppStateHolder) this.appComponent.appStateHolderProvider.get(), (AnalyticsTracker) this.appComponent.analyticsTrackerProvider.get(), (LoadingFlags) this.appComponent.loadingFlagsProvider.get());
   }
}

/*
 * Serves as the view-model component that AppComponent's builder creates, a new instance per
 * build(), holding the shared ContextResources and the SavedStateHandle given to that builder. The
 * constructor creates 88 SwitchProviders, each given the resources, this factory and its own
 * index. getHiltViewModelMap() pairs the 88 view-model class names with those providers, and
 * Hilt's view-model factory looks a requested class up there. The assisted map is always empty.
 * createVideoUseCase() builds a video-tracking use case from the shared resources on each call.
 */
package com.mivalin.meldevel;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;
import java.util.Collections;
import java.util.Map;

import com.mivalin.meldevel.infra.repository.LoadingFlags;
import com.mivalin.meldevel.infra.repository.SponsoredVideoRepository;
import com.mivalin.meldevel.infra.usecase.video.SendVideoTrackingUseCase;
import com.mivalin.meldevel.util.AnalyticsTracker;
import com.mivalin.meldevel.util.AppStateHolder;

/**
 * ViewModelComponent makes this the Hilt view-model scope.
 * HiltViewModelFactory.ViewModelFactoriesEntryPoint is the interface through which Hilt reads the
 * provider map and the assisted map below.
 */
public final class VideoViewModelFactory implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
   /**
    * Holds the ContextResources passed in, the same object AppComponent keeps as contextModule.
    * Every SwitchProvider receives it, and createVideoUseCase() reads its host field and four of
    * its providers.
    */
   public final ContextResources appComponent;
   /**
    * The handle AppComponent's builder received through savedStateHandle(), or null if build() ran
    * without that call. This instance holds only this one handle, and each SwitchProvider can
    * reach it through the factory reference it is given.
    */
   public final SavedStateHandle savedStateHandle;
   /**
    * There are 88 fields, viewModelProvider0 through viewModelProvider87, matching the 88 names in
    * getHiltViewModelMap(). Unlike AppComponent's providers they are not wrapped in DoubleCheck,
    * so whether get() returns a new or a kept object depends on SwitchProvider alone. They are
    * declared as raw javax.inject.Provider, which lets them be put into the Provider<ViewModel>
    * map with only an unchecked conversion.
    */
   public final javax.inject.Provider viewModelProvider0;
   public final javax.inject.Provider viewModelProvider1;
   public final javax.inject.Provider viewModelProvider2;
   public final javax.inject.Provider viewModelProvider3;
   public final javax.inject.Provider viewModelProvider4;
   public final javax.inject.Provider viewModelProvider5;
   public final javax.inject.Provider viewModelProvider6;
   public final javax.inject.Provider viewModelProvider7;
   public final javax.inject.Provider viewModelProvider8;
   public final javax.inject.Provider viewModelProvider9;
   public final javax.inject.Provider viewModelProvider10;
   public final javax.inject.Provider viewModelProvider11;
   public final javax.inject.Provider viewModelProvider12;
   public final javax.inject.Provider viewModelProvider13;
   public final javax.inject.Provider viewModelProvider14;
   public final javax.inject.Provider viewModelProvider15;
   public final javax.inject.Provider viewModelProvider16;
   public final javax.inject.Provider viewModelProvider17;
   public final javax.inject.Provider viewModelProvider18;
   public final javax.inject.Provider viewModelProvider19;
   public final javax.inject.Provider viewModelProvider20;
   public final javax.inject.Provider viewModelProvider21;
   public final javax.inject.Provider viewModelProvider22;
   public final javax.inject.Provider viewModelProvider23;
   public final javax.inject.Provider viewModelProvider24;
   public final javax.inject.Provider viewModelProvider25;
   public final javax.inject.Provider viewModelProvider26;
   public final javax.inject.Provider viewModelProvider27;
   public final javax.inject.Provider viewModelProvider28;
   public final javax.inject.Provider viewModelProvider29;
   public final javax.inject.Provider viewModelProvider30;
   public final javax.inject.Provider viewModelProvider31;
   public final javax.inject.Provider viewModelProvider32;
   public final javax.inject.Provider viewModelProvider33;
   public final javax.inject.Provider viewModelProvider34;
   public final javax.inject.Provider viewModelProvider35;
   public final javax.inject.Provider viewModelProvider36;
   public final javax.inject.Provider viewModelProvider37;
   public final javax.inject.Provider viewModelProvider38;
   public final javax.inject.Provider viewModelProvider39;
   public final javax.inject.Provider viewModelProvider40;
   public final javax.inject.Provider viewModelProvider41;
   public final javax.inject.Provider viewModelProvider42;
   public final javax.inject.Provider viewModelProvider43;
   public final javax.inject.Provider viewModelProvider44;
   public final javax.inject.Provider viewModelProvider45;
   public final javax.inject.Provider viewModelProvider46;
   public final javax.inject.Provider viewModelProvider47;
   public final javax.inject.Provider viewModelProvider48;
   public final javax.inject.Provider viewModelProvider49;
   public final javax.inject.Provider viewModelProvider50;
   public final javax.inject.Provider viewModelProvider51;
   public final javax.inject.Provider viewModelProvider52;
   public final javax.inject.Provider viewModelProvider53;
   public final javax.inject.Provider viewModelProvider54;
   public final javax.inject.Provider viewModelProvider55;
   public final javax.inject.Provider viewModelProvider56;
   public final javax.inject.Provider viewModelProvider57;
   public final javax.inject.Provider viewModelProvider58;
   public final javax.inject.Provider viewModelProvider59;
   public final javax.inject.Provider viewModelProvider60;
   public final javax.inject.Provider viewModelProvider61;
   public final javax.inject.Provider viewModelProvider62;
   public final javax.inject.Provider viewModelProvider63;
   public final javax.inject.Provider viewModelProvider64;
   public final javax.inject.Provider viewModelProvider65;
   public final javax.inject.Provider viewModelProvider66;
   public final javax.inject.Provider viewModelProvider67;
   public final javax.inject.Provider viewModelProvider68;
   public final javax.inject.Provider viewModelProvider69;
   public final javax.inject.Provider viewModelProvider70;
   public final javax.inject.Provider viewModelProvider71;
   public final javax.inject.Provider viewModelProvider72;
   public final javax.inject.Provider viewModelProvider73;
   public final javax.inject.Provider viewModelProvider74;
   public final javax.inject.Provider viewModelProvider75;
   public final javax.inject.Provider viewModelProvider76;
   public final javax.inject.Provider viewModelProvider77;
   public final javax.inject.Provider viewModelProvider78;
   public final javax.inject.Provider viewModelProvider79;
   public final javax.inject.Provider viewModelProvider80;
   public final javax.inject.Provider viewModelProvider81;
   public final javax.inject.Provider viewModelProvider82;
   public final javax.inject.Provider viewModelProvider83;
   public final javax.inject.Provider viewModelProvider84;
   public final javax.inject.Provider viewModelProvider85;
   public final javax.inject.Provider viewModelProvider86;
   public final javax.inject.Provider viewModelProvider87;

   /**
    * The serviceComponent argument is not kept. appComponent must be assigned before the first
    * SwitchProvider is made, because each provider receives this.appComponent; moving that
    * assignment lower would hand null to every provider created before it.
    */
   public VideoViewModelFactory(final ContextResources contextResources, final ServiceComponent serviceComponent, final SavedStateHandle savedStateHandle) {
      this.appComponent = contextResources;
      this.savedStateHandle = savedStateHandle;
      // Provider N gets index N, from 0 through 86, one per field: 87 providers, the same count as
      // the names listed in AppComponent.getViewModelKeys(). This factory is passed out while its constructor is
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
      // Provider 87 is the 88th and last one. getHiltViewModelMap() pairs it with
      // com.mivalin.meldevel.feature.question.QuestionAddViewModel, the 58th name, so field number
      // and name position differ for that entry and for the 30 names after it. A further provider
      // would take index 88 in a field named viewModelProvider88.
      this.viewModelProvider87 = new SwitchProvider(this.appComponent, this, 87);
   }

   /**
    * Builds a new SendVideoTrackingUseCase on each call. The first argument is read straight from
    * appComponent's host module, not through a provider, so it is whatever that field holds at call
    * time. The other four come from appComponent's providers and are cast to the constructor's
    * parameter types. A provider returning another type throws ClassCastException here.
    */
   public final SendVideoTrackingUseCase createVideoUseCase() {
      return new SendVideoTrackingUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(this.appComponent.host), this.appComponent.sponsoredVideoRepositoryProvider.get(), this.appComponent.appStateHolderProvider.get(), this.appComponent.analyticsTrackerProvider.get(), this.appComponent.loadingFlagsProvider.get());
   }

   // The view model of each class that AppComponent.getViewModelKeys() lists, by the provider with the same index.
   @Override
   public final Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // 88 is both the size hint and the exact entry count. buildOrThrow() throws
      // IllegalArgumentException if a name is put twice, so each class name can appear only once.
      // The same provider could still sit under two names without any error.
      ImmutableMap.Builder<String, javax.inject.Provider<ViewModel>> builder = ImmutableMap.builderWithExpectedSize(88);
      // For the first 57 names, positions 0 to 56, the provider number equals the name's position
      // both here and in AppComponent.getViewModelKeys(). For example, AnswerRequestViewModel at
      // position 0 uses viewModelProvider0, and question.add.QuestionAddViewModel at position 56
      // uses viewModelProvider56.
      builder.put("com.mivalin.meldevel.feature.question.answerrequest.AnswerRequestViewModel", this.viewModelProvider0);
      builder.put("com.mivalin.meldevel.feature.article.top.ArticleTopViewModel", this.viewModelProvider1);
      builder.put("com.mivalin.meldevel.feature.article.ArticleViewModel", this.viewModelProvider2);
      builder.put("com.mivalin.meldevel.feature.campaign.AuoneLinkViewModel", this.viewModelProvider3);
      builder.put("com.mivalin.meldevel.feature.setting.UserSettingViewModel", this.viewModelProvider4);
      builder.put("com.mivalin.meldevel.feature.premium.PremiumPurchaseViewModel", this.viewModelProvider5);
      builder.put("com.mivalin.meldevel.feature.user.block.BlockUserViewModel", this.viewModelProvider6);
      builder.put("com.mivalin.meldevel.feature.campaign.IxvaRexViewModel", this.viewModelProvider7);
      builder.put("com.mivalin.meldevel.feature.question.feed.category.CategoryDailyQuestionViewModel", this.viewModelProvider8);
      builder.put("com.mivalin.meldevel.feature.question.feed.category.CategoryChildVeltaZoViewModel", this.viewModelProvider9);
      builder.put("com.mivalin.meldevel.feature.search.SearchStateViewModel", this.viewModelProvider10);
      builder.put("com.mivalin.meldevel.feature.question.feed.category.CategoryVeltaZoViewModel", this.viewModelProvider11);
      builder.put("com.mivalin.meldevel.feature.question.feed.childcare.ChildcareFeedViewModel", this.viewModelProvider12);
      builder.put("com.mivalin.meldevel.feature.circle.chat.BelroTraStateViewModel", this.viewModelProvider13);
      builder.put("com.mivalin.meldevel.feature.circle.chat.CircleThreadViewModel", this.viewModelProvider14);
      builder.put("com.mivalin.meldevel.feature.circle.chat.BelroTraViewModel", this.viewModelProvider15);
      builder.put("com.mivalin.meldevel.feature.circle.chat.BelroTraViewModel3", this.viewModelProvider16);
      builder.put("com.mivalin.meldevel.feature.circle.show.CircleShowViewModel", this.viewModelProvider17);
      builder.put("com.mivalin.meldevel.feature.circle.top.CircleTopViewModel", this.viewModelProvider18);
      builder.put("com.mivalin.meldevel.feature.concierge.ConciergeInputViewModel", this.viewModelProvider19);
      builder.put("com.mivalin.meldevel.feature.setting.contraception.ContraceptionVisibleSettingViewModel", this.viewModelProvider20);
      builder.put("com.mivalin.meldevel.feature.dailymessage.DailyMessageViewModel", this.viewModelProvider21);
      builder.put("com.mivalin.meldevel.feature.question.QuestionViewModel", this.viewModelProvider22);
      builder.put("com.mivalin.meldevel.feature.tutorial.diagnosis.child.guidance.DiagnosisChildDataGuidanceViewModel", this.viewModelProvider23);
      builder.put("com.mivalin.meldevel.feature.tutorial.diagnosis.child.data.ChildDataViewModel", this.viewModelProvider24);
      builder.put("com.mivalin.meldevel.feature.tutorial.diagnosis.region.confirm.RegionConfirmViewModel", this.viewModelProvider25);
      builder.put("com.mivalin.meldevel.feature.tutorial.diagnosis.region.error.SearchRegionErrorViewModel", this.viewModelProvider26);
      builder.put("com.mivalin.meldevel.feature.tutorial.diagnosis.region.search.RegionSearchViewModel", this.viewModelProvider27);
      builder.put("com.mivalin.meldevel.feature.tutorial.diagnosis.topic.InterestTopicsViewModel", this.viewModelProvider28);
      builder.put("com.mivalin.meldevel.feature.tutorial.diagnosis.userstatus.DiagnosisUserStatusViewModel", this.viewModelProvider29);
      builder.put("diagnosis2.DiagnosisViewModel", this.viewModelProvider30);
      builder.put("com.mivalin.meldevel.feature.article.FavoriteArticlesViewModel", this.viewModelProvider31);
      builder.put("com.mivalin.meldevel.feature.question.FavoriteQuestionViewModel", this.viewModelProvider32);
      builder.put("com.mivalin.meldevel.feature.main.MainViewModel2", this.viewModelProvider33);
      builder.put("com.mivalin.meldevel.feature.question.QuestionListViewModel", this.viewModelProvider34);
      builder.put("com.mivalin.meldevel.feature.home.HomeQuestionViewModel", this.viewModelProvider35);
      builder.put("com.mivalin.meldevel.feature.setting.hometab.HomeTabSettingViewModel", this.viewModelProvider36);
      builder.put("com.mivalin.meldevel.feature.home.HomeViewModel", this.viewModelProvider37);
      // This name and com.mivalin.meldevel.feature.home.HomeViewModel on the previous line share a
      // simple name. They are separate keys with separate providers, 38 and 37.
      builder.put("app.home.HomeViewModel", this.viewModelProvider38);
      builder.put("diagnosis.DiagnosisPagingViewModel", this.viewModelProvider39);
      builder.put("com.mivalin.meldevel.feature.login.email.input.LoginEmailInputViewModel", this.viewModelProvider40);
      builder.put("com.mivalin.meldevel.feature.login.email.verify.LoginEmailVerifyViewModel", this.viewModelProvider41);
      builder.put("com.mivalin.meldevel.feature.login.LoginSettingViewModel", this.viewModelProvider42);
      builder.put("com.mivalin.meldevel.feature.login.LoginViewModel", this.viewModelProvider43);
      builder.put("com.mivalin.meldevel.feature.main.MainViewModel", this.viewModelProvider44);
      builder.put("ui.activity.AppSettingsViewModel", this.viewModelProvider45);
      builder.put("diagnosis.TutorialDiagnosisPagingViewModel", this.viewModelProvider46);
      builder.put("com.mivalin.meldevel.feature.setting.mutetag.MuteTagViewModel", this.viewModelProvider47);
      builder.put("com.mivalin.meldevel.feature.user.profile.UserProfileViewModel", this.viewModelProvider48);
      builder.put("com.mivalin.meldevel.feature.user.UserSharedViewModel", this.viewModelProvider49);
      builder.put("com.mivalin.meldevel.feature.partnercampaign.top.PartnerCampaignTopViewModel", this.viewModelProvider50);
      builder.put("com.mivalin.meldevel.feature.user.PersonalDataToThirdPartyConsentViewModel", this.viewModelProvider51);
      builder.put("com.mivalin.meldevel.feature.question.feed.pickup.PickupVeltaZoViewModel", this.viewModelProvider52);
      builder.put("com.mivalin.meldevel.feature.pointreward.PointRewardViewModel", this.viewModelProvider53);
      builder.put("productdetail.ProductDetailViewModel", this.viewModelProvider54);
      builder.put("com.mivalin.meldevel.feature.push.PushNotificationViewModel", this.viewModelProvider55);
      // This name and com.mivalin.meldevel.feature.question.QuestionAddViewModel on the next line
      // share a simple name but are separate keys.
      builder.put("com.mivalin.meldevel.feature.question.add.QuestionAddViewModel", this.viewModelProvider56);
      // Position 57 breaks the pattern: this name takes viewModelProvider87, the last provider the
      // constructor creates.
      builder.put("com.mivalin.meldevel.feature.question.QuestionAddViewModel", this.viewModelProvider87);
      // From position 58 on, each name takes the provider one below its position.
      // QuestionViewModel3 at 58 uses viewModelProvider57, and VideoWatchViewModel at 87 uses
      // viewModelProvider86. Past position 56, a provider's number cannot be read off a name's
      // position.
      builder.put("com.mivalin.meldevel.feature.question.QuestionViewModel3", this.viewModelProvider57);
      builder.put("com.mivalin.meldevel.feature.question.QuestionStateViewModel", this.viewModelProvider58);
      builder.put("com.mivalin.meldevel.feature.question.SearchHistoryViewModel", this.viewModelProvider59);
      builder.put("com.mivalin.meldevel.feature.question.discovery.QuestionDiscoveryViewModel", this.viewModelProvider60);
      builder.put("com.mivalin.meldevel.feature.question.posthistory.QuestionPostHistoryViewModel", this.viewModelProvider61);
      builder.put("com.mivalin.meldevel.feature.question.posthistory.compose.PostHistoryViewModel", this.viewModelProvider62);
      builder.put("app.veltazo.FeatureFlagViewModel", this.viewModelProvider63);
      builder.put("com.mivalin.meldevel.feature.question.showhistory.ShowHistoryViewModel", this.viewModelProvider64);
      builder.put("com.mivalin.meldevel.feature.question.QuestionViewModel2", this.viewModelProvider65);
      builder.put("com.mivalin.meldevel.feature.question.top.QuestionTopViewModel", this.viewModelProvider66);
      builder.put("com.mivalin.meldevel.feature.question.feed.recommend.RecommendVeltaZoViewModel", this.viewModelProvider67);
      builder.put("com.mivalin.meldevel.feature.question.feed.region.RegionFeedViewModel", this.viewModelProvider68);
      builder.put("com.mivalin.meldevel.feature.region.RegionSettingViewModel", this.viewModelProvider69);
      builder.put("com.mivalin.meldevel.feature.region.RegionStateViewModel", this.viewModelProvider70);
      builder.put("com.mivalin.meldevel.feature.video.scrollable.ScrollableVideoViewModel", this.viewModelProvider71);
      builder.put("com.mivalin.meldevel.feature.search.SearchViewModel", this.viewModelProvider72);
      builder.put("com.mivalin.meldevel.feature.search.SearchResultViewModel", this.viewModelProvider73);
      builder.put("com.mivalin.meldevel.feature.setting.SettingViewModel", this.viewModelProvider74);
      builder.put("com.mivalin.meldevel.feature.setting.SleepModeSettingViewModel", this.viewModelProvider75);
      builder.put("com.mivalin.meldevel.feature.tutorial.start.TutorialStartViewModel", this.viewModelProvider76);
      builder.put("com.mivalin.meldevel.feature.question.feed.matching.UnansweredMatchingViewModel", this.viewModelProvider77);
      builder.put("com.mivalin.meldevel.feature.question.feed.unanswered.UnansweredQuestionsViewModel", this.viewModelProvider78);
      builder.put("com.mivalin.meldevel.feature.user.UserBirthdayAddViewModel", this.viewModelProvider79);
      builder.put("com.mivalin.meldevel.feature.setting.feature.DailyMessageSettingViewModel", this.viewModelProvider80);
      builder.put("com.mivalin.meldevel.feature.user.profile.MyProfileViewModel", this.viewModelProvider81);
      builder.put("com.mivalin.meldevel.feature.login.transfer.UserTransferTokenRequestViewModel", this.viewModelProvider82);
      builder.put("com.mivalin.meldevel.feature.login.transfer.UserTransferVerifyViewModel", this.viewModelProvider83);
      builder.put("com.mivalin.meldevel.feature.video.VideoViewModel", this.viewModelProvider84);
      builder.put("com.mivalin.meldevel.feature.video.VideoDisposableViewModel", this.viewModelProvider85);
      builder.put("com.mivalin.meldevel.feature.video.VideoWatchViewModel", this.viewModelProvider86);
      // The keys are class names. LazyClassKeyMap.of turns this string-keyed map into one looked
      // up by Class, matching on the class's name. A new map is built on every call.
      return LazyClassKeyMap.of(builder.buildOrThrow());
   }

   // No view model is built with assisted injection.
   @Override
   public final Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // Collections.emptyMap() is immutable and shared: a lookup for any class returns null, and a
      // put throws UnsupportedOperationException.
      return Collections.emptyMap();
   }
}

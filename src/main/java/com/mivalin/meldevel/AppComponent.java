/*
 * Acts as the activity-level component: ServiceComponent's activity builder makes a new one on
 * each build(), passing the shared ContextResources and itself. The constructor sets up thirteen
 * cached providers. On request it builds the set of view-model class names, the default view-model
 * factory, one VideoViewModelFactory per view-model component and one FeatureComponent per
 * fragment component. FeatureComponent sends view-model factory requests back here, so fragments
 * and their activity share one key set and one component builder. The names in getViewModelKeys()
 * must match the order of VideoViewModelFactory.getHiltViewModelMap().
 */
package com.mivalin.meldevel;

import com.mivalin.meldevel.feature.FeatureMarker;
import com.mivalin.meldevel.feature.RootActivityInjector;
import com.mivalin.meldevel.feature.article.FeatureArticleActivityInjector;
import com.mivalin.meldevel.feature.article.TrendArticlesActivityInjector;
import com.mivalin.meldevel.feature.article.ArticleSearchListActivityInjector;
import com.mivalin.meldevel.feature.article.PremiumArticleListActivityInjector;
import com.mivalin.meldevel.feature.article.ArticleSearchResultActivityInjector;
import com.mivalin.meldevel.feature.article.ArticleActivityInjector;
import com.mivalin.meldevel.feature.campaign.UserPrivateActivityInjector;
import com.mivalin.meldevel.feature.campaign.PointCampaignActivityInjector;
import com.mivalin.meldevel.feature.campaign.CampaignActivityInjector;
import com.mivalin.meldevel.feature.circle.chat.BelroTraActivityInjector;
import com.mivalin.meldevel.feature.concierge.ConciergeQuestionEditActivityInjector;
import com.mivalin.meldevel.feature.concierge.ConciergeQuestionListWebViewActivityInjector;
import com.mivalin.meldevel.feature.concierge.ConciergeLandingPageActivityInjector;
import com.mivalin.meldevel.feature.concierge.ConciergeQuestionAddWebViewActivityInjector;
import com.mivalin.meldevel.feature.concierge.ConciergeQuestionShowWebViewActivityInjector;
import com.mivalin.meldevel.feature.concierge.ConciergeCoachMarkActivityInjector;
import com.mivalin.meldevel.feature.dailymessage.DailyMessageActivityInjector;
import com.mivalin.meldevel.feature.deeplink.DeeplinkMarker;
import com.mivalin.meldevel.feature.faq.FaqActivityInjector;
import com.mivalin.meldevel.feature.forceupdate.ForceUpdateActivityInjector;
import com.mivalin.meldevel.feature.login.LoginSettingDoneActivityInjector;
import com.mivalin.meldevel.feature.login.LoginSettingActivityInjector;
import com.mivalin.meldevel.feature.login.transfer.UserTransferTokenRequestActivityInjector;
import com.mivalin.meldevel.feature.login.transfer.UserTransferVerifyActivityInjector;
import com.mivalin.meldevel.feature.login.transfer.UserTransferTokenRequestFinishActivityInjector;
import com.mivalin.meldevel.feature.main.MainMarker;
import com.mivalin.meldevel.feature.premium.PremiumSubscribeOneMonthCampaignActivityInjector;
import com.mivalin.meldevel.feature.premium.BillingActivityInjector;
import com.mivalin.meldevel.feature.premium.PremiumSubscribeEntryPoint;
import com.mivalin.meldevel.feature.premium.PremiumSubscribeDefaultActivityInjector;
import com.mivalin.meldevel.feature.question.FeedItemMarker;
import com.mivalin.meldevel.feature.question.QuestionAdditionalContentEvent;
import com.mivalin.meldevel.feature.question.QuestionFeatureMarker;
import com.mivalin.meldevel.feature.question.QuestionFilterMarker;
import com.mivalin.meldevel.feature.question.QuestionListItemEvent;
import com.mivalin.meldevel.feature.question.QuestionSectionMarker;
import com.mivalin.meldevel.feature.question.QuestionSheetMarker;
import com.mivalin.meldevel.feature.question.add.QuestionAddMarker;
import com.mivalin.meldevel.feature.question.answerrequest.AnswerRequestMarker;
import com.mivalin.meldevel.feature.question.feed.matching.MatchingFeedTag;
import com.mivalin.meldevel.feature.question.posthistory.PostHistoryMarker;
import com.mivalin.meldevel.feature.question.showhistory.QuestionShowHistoryMarker;
import com.mivalin.meldevel.feature.region.RegionSettingByZipcodeActivityInjector;
import com.mivalin.meldevel.feature.region.RegionSettingActivityInjector;
import com.mivalin.meldevel.feature.region.FamiclecareLandingPageActivityInjector;
import com.mivalin.meldevel.feature.review.ReviewCommentViolationAddMarker;
import com.mivalin.meldevel.feature.review.ReviewAddNavigator;
import com.mivalin.meldevel.feature.review.ReviewDetailMarker;
import com.mivalin.meldevel.feature.review.ReviewListCategoryMarker;
import com.mivalin.meldevel.feature.review.ReviewViolationAddMarker;
import com.mivalin.meldevel.feature.search.SearchResultActivityInjector;
import com.mivalin.meldevel.feature.setting.SleepModeSettingActivityInjector;
import com.mivalin.meldevel.feature.setting.SettingMarker;
import com.mivalin.meldevel.feature.setting.contraception.ContraceptionVisibleSettingActivityInjector;
import com.mivalin.meldevel.feature.setting.feature.UserFeatureDailyMessageSettingActivityInjector;
import com.mivalin.meldevel.feature.setting.mutetag.MuteTagSettingMarker;
import com.mivalin.meldevel.feature.tutorial.TutorialMarker;
import com.mivalin.meldevel.feature.user.ChildAddDialogActivityInjector;
import com.mivalin.meldevel.feature.user.UserEditActivityInjector;
import com.mivalin.meldevel.feature.user.UserMarkerD;
import com.mivalin.meldevel.feature.user.PersonalDataConsentMarker;
import com.mivalin.meldevel.feature.user.block.BlockUserActivityInjector;
import com.mivalin.meldevel.feature.user.suspend.NotifyUserSuspendedMarker;
import com.mivalin.meldevel.feature.user.profile.UserProfileActivityInjector;
import com.mivalin.meldevel.feature.user.profile.MyProfileActivityInjector;
import com.mivalin.meldevel.feature.video.VideoShowActivityInjector;
import com.mivalin.meldevel.feature.video.scrollable.ScrollableVideoActivityInjector;
import com.mivalin.meldevel.feature.webview.WebViewListener;
import com.mivalin.meldevel.feature.webview.ContactActivityInjector;
import com.mivalin.meldevel.feature.webview.OuterDomainWebViewActivityInjector;
import com.mivalin.meldevel.feature.webview.KenkolabWebViewActivityInjector;
import com.mivalin.meldevel.feature.webview.NotificationListWebViewActivityInjector;
import com.mivalin.meldevel.feature.webview.BrochureWebViewActivityInjector;
import com.mivalin.meldevel.feature.webview.CustomAppWebViewActivityInjector;
import com.mivalin.meldevel.feature.webview.WebViewActivityInjector;
import com.mivalin.meldevel.feature.webview.ProductDetailWebViewActivityInjector;
import com.mivalin.meldevel.infra.repository.DateTimeRepository;
import com.mivalin.meldevel.infra.repository.InstallReferrerRepository;
import com.mivalin.meldevel.util.AnalyticsTracker;
import com.mivalin.meldevel.util.CampaignStateChecker;
import com.google.common.collect.ImmutableMap;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Provider;
import java.util.Map;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import app.repository.PointRewardRepository;
import app.repository.ResponseFetcher;

/**
 * One class answers for every listed feature injector, entry point and marker interface, so every
 * activity's component is an AppComponent whatever the activity. Of the Hilt interfaces,
 * ActivityComponent marks the activity scope. The two view-model entry points are how Hilt reaches
 * getHiltInternalFactoryFactory(). The fragment and view builder entry points are how Hilt's
 * component managers reach fragmentComponentBuilder() and viewComponentBuilder().
 */
public final class AppComponent implements FeatureMarker, RootActivityInjector, ArticleActivityInjector, ArticleSearchListActivityInjector, ArticleSearchResultActivityInjector, FeatureArticleActivityInjector, PremiumArticleListActivityInjector, TrendArticlesActivityInjector, CampaignActivityInjector, PointCampaignActivityInjector, UserPrivateActivityInjector, BelroTraActivityInjector, ConciergeCoachMarkActivityInjector, ConciergeLandingPageActivityInjector, ConciergeQuestionAddWebViewActivityInjector, ConciergeQuestionEditActivityInjector, ConciergeQuestionListWebViewActivityInjector, ConciergeQuestionShowWebViewActivityInjector, DailyMessageActivityInjector, DeeplinkMarker, FaqActivityInjector, ForceUpdateActivityInjector, LoginSettingActivityInjector, LoginSettingDoneActivityInjector, UserTransferTokenRequestActivityInjector, UserTransferTokenRequestFinishActivityInjector, UserTransferVerifyActivityInjector, MainMarker, BillingActivityInjector, PremiumSubscribeDefaultActivityInjector, PremiumSubscribeOneMonthCampaignActivityInjector, PremiumSubscribeEntryPoint, QuestionSectionMarker, QuestionSheetMarker, QuestionAdditionalContentEvent, QuestionListItemEvent, QuestionFeatureMarker, FeedItemMarker, QuestionFilterMarker, QuestionAddMarker, AnswerRequestMarker, MatchingFeedTag, PostHistoryMarker, QuestionShowHistoryMarker, FamiclecareLandingPageActivityInjector, RegionSettingActivityInjector, RegionSettingByZipcodeActivityInjector, ReviewAddNavigator, ReviewCommentViolationAddMarker, ReviewDetailMarker, ReviewListCategoryMarker, ReviewViolationAddMarker, SearchResultActivityInjector, SettingMarker, SleepModeSettingActivityInjector, ContraceptionVisibleSettingActivityInjector, UserFeatureDailyMessageSettingActivityInjector, MuteTagSettingMarker, TutorialMarker, ChildAddDialogActivityInjector, UserMarkerD, UserEditActivityInjector, BlockUserActivityInjector, MyProfileActivityInjector, UserProfileActivityInjector, PersonalDataConsentMarker, NotifyUserSuspendedMarker, VideoShowActivityInjector, ScrollableVideoActivityInjector, WebViewListener, BrochureWebViewActivityInjector, ContactActivityInjector, CustomAppWebViewActivityInjector, KenkolabWebViewActivityInjector, NotificationListWebViewActivityInjector, OuterDomainWebViewActivityInjector, ProductDetailWebViewActivityInjector, WebViewActivityInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
   public final AppComponent self = this;
   // The shared ContextResources. It is given to each SwitchingProvider below and to every
   // FeatureComponent and VideoViewModelFactory built here, and createCampaignStateChecker() reads
   // its providers directly.
   public final ContextResources contextModule;
   // The ServiceComponent whose activity builder created this component. It is passed on to each
   // FeatureComponent and VideoViewModelFactory built here.
   public final ServiceComponent appModule;
   // Each of these thirteen fields holds a DoubleCheck wrapper. The first get() builds the object
   // through its SwitchingProvider, and every later get() on the same AppComponent returns that
   // same object. Each activity component build() makes a fresh AppComponent, so the cache lasts
   // only as long as that instance.
   public final Provider belroTraWebSocketProvider;
   public final Provider conciergeCoachMarkViewModelFactoryProvider;
   public final Provider conciergeLandingPageViewModelFactoryProvider;
   public final Provider conciergeQuestionAddViewModelFactoryProvider;
   public final Provider conciergeQuestionEditViewModelFactoryProvider;
   public final Provider conciergeQuestionShowViewModelFactoryProvider;
   public final Provider faqViewModelFactoryProvider;
   public final Provider nordaNexViewModelFactoryProvider;
   public final Provider reviewAddViewModelFactoryProvider;
   public final Provider reviewCommentViolationAddViewModelFactoryProvider;
   public final Provider reviewDetailViewModelFactoryProvider;
   public final Provider reviewListCategoryViewModelFactoryProvider;
   public final Provider reviewViolationAddViewModelFactoryProvider;

   // Both fields must be assigned before the providers are made, because every SwitchingProvider
   // receives this.contextModule. If the provider lines came first, each provider would be handed
   // null instead of the shared resources.
   public AppComponent(final ContextResources contextResources, final ServiceComponent serviceComponent) {
      this.contextModule = contextResources;
      this.appModule = serviceComponent;
      // Each provider is built with its SwitchingProvider index, 0 through 12, and named after what
      // that index builds (the chat web-socket factory, then the view-model factories in index order).
      // A new provider takes 13.
      this.belroTraWebSocketProvider = DoubleCheck.provider(new SwitchingProvider(this.contextModule, 0));
      this.conciergeCoachMarkViewModelFactoryProvider = DoubleCheck.provider(new SwitchingProvider(this.contextModule, 1));
      this.conciergeLandingPageViewModelFactoryProvider = DoubleCheck.provider(new SwitchingProvider(this.contextModule, 2));
      this.conciergeQuestionAddViewModelFactoryProvider = DoubleCheck.provider(new SwitchingProvider(this.contextModule, 3));
      this.conciergeQuestionEditViewModelFactoryProvider = DoubleCheck.provider(new SwitchingProvider(this.contextModule, 4));
      this.conciergeQuestionShowViewModelFactoryProvider = DoubleCheck.provider(new SwitchingProvider(this.contextModule, 5));
      this.faqViewModelFactoryProvider = DoubleCheck.provider(new SwitchingProvider(this.contextModule, 6));
      this.nordaNexViewModelFactoryProvider = DoubleCheck.provider(new SwitchingProvider(this.contextModule, 7));
      this.reviewAddViewModelFactoryProvider = DoubleCheck.provider(new SwitchingProvider(this.contextModule, 8));
      this.reviewCommentViolationAddViewModelFactoryProvider = DoubleCheck.provider(new SwitchingProvider(this.contextModule, 9));
      this.reviewDetailViewModelFactoryProvider = DoubleCheck.provider(new SwitchingProvider(this.contextModule, 10));
      this.reviewListCategoryViewModelFactoryProvider = DoubleCheck.provider(new SwitchingProvider(this.contextModule, 11));
      this.reviewViolationAddViewModelFactoryProvider = DoubleCheck.provider(new SwitchingProvider(this.contextModule, 12));
   }

   // Class names of the view models that can be created in this scope.
   @Override
   public final Map<Class<?>, Boolean> getViewModelKeys() {
      // 88 is passed both as the expected size checked here and as the builder's capacity below.
      // It equals the number of names added in this method, so adding or removing a name means
      // changing both numbers together.
      ImmutableMap.Builder<String, Boolean> builder = ImmutableMap.builderWithExpectedSize(88);
      // Only the key set carries meaning: every entry maps to the same TRUE. A lookup for a listed
      // class returns TRUE, and a lookup for any other class returns null.
      Boolean included = Boolean.TRUE;
      // The names run in the same order as in VideoViewModelFactory.getHiltViewModelMap(), which
      // gives each one a provider. A name added here but not there would be reported as a known
      // view model with no provider to build it.
      builder.put("com.mivalin.meldevel.feature.question.answerrequest.AnswerRequestViewModel", included);
      builder.put("com.mivalin.meldevel.feature.article.top.ArticleTopViewModel", included);
      builder.put("com.mivalin.meldevel.feature.article.ArticleViewModel", included);
      builder.put("com.mivalin.meldevel.feature.campaign.AuoneLinkViewModel", included);
      builder.put("com.mivalin.meldevel.feature.setting.UserSettingViewModel", included);
      builder.put("com.mivalin.meldevel.feature.premium.PremiumPurchaseViewModel", included);
      builder.put("com.mivalin.meldevel.feature.user.block.BlockUserViewModel", included);
      builder.put("com.mivalin.meldevel.feature.campaign.IxvaRexViewModel", included);
      builder.put("com.mivalin.meldevel.feature.question.feed.category.CategoryDailyQuestionViewModel", included);
      builder.put("com.mivalin.meldevel.feature.question.feed.category.CategoryChildVeltaZoViewModel", included);
      builder.put("com.mivalin.meldevel.feature.search.SearchStateViewModel", included);
      builder.put("com.mivalin.meldevel.feature.question.feed.category.CategoryVeltaZoViewModel", included);
      builder.put("com.mivalin.meldevel.feature.question.feed.childcare.ChildcareFeedViewModel", included);
      builder.put("com.mivalin.meldevel.feature.circle.chat.BelroTraStateViewModel", included);
      builder.put("com.mivalin.meldevel.feature.circle.chat.CircleThreadViewModel", included);
      builder.put("com.mivalin.meldevel.feature.circle.chat.BelroTraViewModel", included);
      builder.put("com.mivalin.meldevel.feature.circle.chat.BelroTraViewModel3", included);
      builder.put("com.mivalin.meldevel.feature.circle.show.CircleShowViewModel", included);
      builder.put("com.mivalin.meldevel.feature.circle.top.CircleTopViewModel", included);
      builder.put("com.mivalin.meldevel.feature.concierge.ConciergeInputViewModel", included);
      builder.put("com.mivalin.meldevel.feature.setting.contraception.ContraceptionVisibleSettingViewModel", included);
      builder.put("com.mivalin.meldevel.feature.dailymessage.DailyMessageViewModel", included);
      builder.put("com.mivalin.meldevel.feature.question.QuestionViewModel", included);
      builder.put("com.mivalin.meldevel.feature.tutorial.diagnosis.child.guidance.DiagnosisChildDataGuidanceViewModel", included);
      builder.put("com.mivalin.meldevel.feature.tutorial.diagnosis.child.data.ChildDataViewModel", included);
      builder.put("com.mivalin.meldevel.feature.tutorial.diagnosis.region.confirm.RegionConfirmViewModel", included);
      builder.put("com.mivalin.meldevel.feature.tutorial.diagnosis.region.error.SearchRegionErrorViewModel", included);
      builder.put("com.mivalin.meldevel.feature.tutorial.diagnosis.region.search.RegionSearchViewModel", included);
      builder.put("com.mivalin.meldevel.feature.tutorial.diagnosis.topic.InterestTopicsViewModel", included);
      builder.put("com.mivalin.meldevel.feature.tutorial.diagnosis.userstatus.DiagnosisUserStatusViewModel", included);
      // A few names lie outside the com.mivalin.meldevel packages. They are listed and counted
      // exactly like the rest.
      builder.put("diagnosis2.DiagnosisViewModel", included);
      builder.put("com.mivalin.meldevel.feature.article.FavoriteArticlesViewModel", included);
      builder.put("com.mivalin.meldevel.feature.question.FavoriteQuestionViewModel", included);
      builder.put("com.mivalin.meldevel.feature.main.MainViewModel2", included);
      builder.put("com.mivalin.meldevel.feature.question.QuestionListViewModel", included);
      builder.put("com.mivalin.meldevel.feature.home.HomeQuestionViewModel", included);
      builder.put("com.mivalin.meldevel.feature.setting.hometab.HomeTabSettingViewModel", included);
      // This name and app.home.HomeViewModel on the next line share a simple name but are separate
      // keys, because keys are full class names. buildOrThrow() would throw
      // IllegalArgumentException only if the exact same string were put twice.
      builder.put("com.mivalin.meldevel.feature.home.HomeViewModel", included);
      builder.put("app.home.HomeViewModel", included);
      builder.put("diagnosis.DiagnosisPagingViewModel", included);
      builder.put("com.mivalin.meldevel.feature.login.email.input.LoginEmailInputViewModel", included);
      builder.put("com.mivalin.meldevel.feature.login.email.verify.LoginEmailVerifyViewModel", included);
      builder.put("com.mivalin.meldevel.feature.login.LoginSettingViewModel", included);
      builder.put("com.mivalin.meldevel.feature.login.LoginViewModel", included);
      builder.put("com.mivalin.meldevel.feature.main.MainViewModel", included);
      builder.put("ui.activity.AppSettingsViewModel", included);
      builder.put("diagnosis.TutorialDiagnosisPagingViewModel", included);
      builder.put("com.mivalin.meldevel.feature.setting.mutetag.MuteTagViewModel", included);
      builder.put("com.mivalin.meldevel.feature.user.profile.UserProfileViewModel", included);
      builder.put("com.mivalin.meldevel.feature.user.UserSharedViewModel", included);
      builder.put("com.mivalin.meldevel.feature.partnercampaign.top.PartnerCampaignTopViewModel", included);
      builder.put("com.mivalin.meldevel.feature.user.PersonalDataToThirdPartyConsentViewModel", included);
      builder.put("com.mivalin.meldevel.feature.question.feed.pickup.PickupVeltaZoViewModel", included);
      builder.put("com.mivalin.meldevel.feature.pointreward.PointRewardViewModel", included);
      builder.put("productdetail.ProductDetailViewModel", included);
      builder.put("com.mivalin.meldevel.feature.push.PushNotificationViewModel", included);
      // This name and com.mivalin.meldevel.feature.question.QuestionAddViewModel on the next line
      // are also distinct keys. In VideoViewModelFactory they map to providers 56 and 87
      // respectively.
      builder.put("com.mivalin.meldevel.feature.question.add.QuestionAddViewModel", included);
      builder.put("com.mivalin.meldevel.feature.question.QuestionAddViewModel", included);
      builder.put("com.mivalin.meldevel.feature.question.QuestionViewModel3", included);
      builder.put("com.mivalin.meldevel.feature.question.QuestionStateViewModel", included);
      builder.put("com.mivalin.meldevel.feature.question.SearchHistoryViewModel", included);
      builder.put("com.mivalin.meldevel.feature.question.discovery.QuestionDiscoveryViewModel", included);
      builder.put("com.mivalin.meldevel.feature.question.posthistory.QuestionPostHistoryViewModel", included);
      builder.put("com.mivalin.meldevel.feature.question.posthistory.compose.PostHistoryViewModel", included);
      builder.put("app.veltazo.FeatureFlagViewModel", included);
      builder.put("com.mivalin.meldevel.feature.question.showhistory.ShowHistoryViewModel", included);
      builder.put("com.mivalin.meldevel.feature.question.QuestionViewModel2", included);
      builder.put("com.mivalin.meldevel.feature.question.top.QuestionTopViewModel", included);
      builder.put("com.mivalin.meldevel.feature.question.feed.recommend.RecommendVeltaZoViewModel", included);
      builder.put("com.mivalin.meldevel.feature.question.feed.region.RegionFeedViewModel", included);
      builder.put("com.mivalin.meldevel.feature.region.RegionSettingViewModel", included);
      builder.put("com.mivalin.meldevel.feature.region.RegionStateViewModel", included);
      builder.put("com.mivalin.meldevel.feature.video.scrollable.ScrollableVideoViewModel", included);
      builder.put("com.mivalin.meldevel.feature.search.SearchViewModel", included);
      builder.put("com.mivalin.meldevel.feature.search.SearchResultViewModel", included);
      builder.put("com.mivalin.meldevel.feature.setting.SettingViewModel", included);
      builder.put("com.mivalin.meldevel.feature.setting.SleepModeSettingViewModel", included);
      builder.put("com.mivalin.meldevel.feature.tutorial.start.TutorialStartViewModel", included);
      builder.put("com.mivalin.meldevel.feature.question.feed.matching.UnansweredMatchingViewModel", included);
      builder.put("com.mivalin.meldevel.feature.question.feed.unanswered.UnansweredQuestionsViewModel", included);
      builder.put("com.mivalin.meldevel.feature.user.UserBirthdayAddViewModel", included);
      builder.put("com.mivalin.meldevel.feature.setting.feature.DailyMessageSettingViewModel", included);
      builder.put("com.mivalin.meldevel.feature.user.profile.MyProfileViewModel", included);
      builder.put("com.mivalin.meldevel.feature.login.transfer.UserTransferTokenRequestViewModel", included);
      builder.put("com.mivalin.meldevel.feature.login.transfer.UserTransferVerifyViewModel", included);
      builder.put("com.mivalin.meldevel.feature.video.VideoViewModel", included);
      builder.put("com.mivalin.meldevel.feature.video.VideoDisposableViewModel", included);
      builder.put("com.mivalin.meldevel.feature.video.VideoWatchViewModel", included);
      // The map is finished only after all 88 names are in, and only the finished map is wrapped
      // and returned. Each call to getViewModelKeys() builds a new one.
      return LazyClassKeyMap.of(builder.buildOrThrow());
   }

   // Builds a new CampaignStateChecker on each call. It fetches its five constructor arguments
   // from contextModule's providers at call time, in the order the constructor takes them. Two of
   // them are cast to PointRewardRepository and ResponseFetcher, so a provider returning another
   // type throws ClassCastException here.
   public final CampaignStateChecker createCampaignStateChecker() {
      return new CampaignStateChecker(this.contextModule.installReferrerRepositoryProvider.get(), (PointRewardRepository) this.contextModule.pointRewardRepositoryProvider.get(), (ResponseFetcher) this.contextModule.userRepositoryProvider.get(), this.contextModule.dateTimeRepositoryProvider.get(), this.contextModule.analyticsTrackerProvider.get());
   }

   // The default view-model factory of this activity: the listed keys, and a view-model component per view model.
   @Override
   public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Each call builds a fresh key map and a fresh anonymous builder. The factory therefore
      // never sees keys left over from an earlier call, and it creates its view-model components
      // through VideoViewModelFactory.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), getViewModelComponentBuilder());
   }

   @Override
   public final ViewModelComponentBuilder getViewModelComponentBuilder() {
      // A new builder is returned on every call, so the handle kept in one builder never leaks
      // into another. Hilt's view-model factory sets the handle, then the lifecycle, then calls
      // build(). If build() runs with no savedStateHandle() call, null is passed on.
      return new ViewModelComponentBuilder() {
         private SavedStateHandle savedStateHandle;

         @Override
         public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
            // A second call before build() replaces the earlier handle. Returning this lets the
            // calls be chained.
            this.savedStateHandle = handle;
            return this;
         }

         @Override
         public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
            // The lifecycle is dropped, not kept. VideoViewModelFactory therefore receives no
            // lifecycle, only the resources, the ServiceComponent and the handle.
            return this;
         }

         @Override
         public ViewModelComponent build() {
            // Every build() makes a new VideoViewModelFactory, so each view-model component gets
            // its own 88 providers and its own handle.
            return new VideoViewModelFactory(contextModule, appModule, savedStateHandle);
         }
      };
   }

   // Each fragment's component is built on this activity component.
   @Override
   public final FragmentComponentBuilder fragmentComponentBuilder() {
      // The fragment passed in is ignored: every fragment gets the same kind of FeatureComponent,
      // linked to this activity component.
      return new FragmentComponentBuilder() {
         @Override
         public FragmentComponentBuilder fragment(Fragment fragment) {
            return this;
         }

         @Override
         public FragmentComponent build() {
            // AppComponent.this names the enclosing activity component, not the anonymous builder.
            // FeatureComponent forwards its view-model factory requests to that object.
            return new FeatureComponent(contextModule, appModule, AppComponent.this);
         }
      };
   }

   // No view of the app takes injection through a view component.
   @Override
   public final ViewComponentBuilder viewComponentBuilder() {
      // Any caller asking for a view component builder gets this exception instead of a builder,
      // so nothing can be built at view scope.
      throw new UnsupportedOperationException("no view component");
   }
}

/*
 * Fills the dependency fields of many activity types from their generated components once each
 * activity's Context is available. An instance is bound to one activity and one integer id.
 * onContextAvailable switches on the id, casts the stored ComponentActivity to the class that id
 * stands for, and fetches that activity's component through generatedComponent(). It then copies
 * objects from providers into public fields, mostly through the component's contextModule holder.
 * The activity's own injected flag is the only state shared with it, and ids 0 to 28 each name one
 * class while any other id is handled as PremiumSubscribeOneMonthCampaignActivity.
 */
package com.mivalin.meldevel.feature;

import com.mivalin.meldevel.ContextResources;
import com.mivalin.meldevel.util.AnalyticsTracker;
import com.mivalin.meldevel.ChatWebSocketFactory;
import usecase.InitializeMamariAppUseCase;
import app.repository.ResponseFetcher;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

import com.mivalin.meldevel.AppComponent;
import com.mivalin.meldevel.feature.premium.BillingActivityInjector;
import com.mivalin.meldevel.feature.login.transfer.UserTransferVerifyActivityInjector;
import com.mivalin.meldevel.feature.login.transfer.UserTransferTokenRequestFinishActivityInjector;
import com.mivalin.meldevel.feature.login.transfer.UserTransferTokenRequestActivityInjector;
import com.mivalin.meldevel.feature.login.LoginSettingDoneActivityInjector;
import com.mivalin.meldevel.feature.login.LoginSettingActivityInjector;
import com.mivalin.meldevel.feature.forceupdate.ForceUpdateActivityInjector;
import com.mivalin.meldevel.feature.faq.FaqActivityInjector;
import com.mivalin.meldevel.feature.deeplink.DeeplinkMarker;
import com.mivalin.meldevel.feature.dailymessage.DailyMessageActivityInjector;
import com.mivalin.meldevel.feature.concierge.ConciergeQuestionEditActivityInjector;
import com.mivalin.meldevel.feature.concierge.ConciergeQuestionAddWebViewActivityInjector;
import com.mivalin.meldevel.feature.concierge.ConciergeLandingPageActivityInjector;
import com.mivalin.meldevel.feature.concierge.ConciergeCoachMarkActivityInjector;
import com.mivalin.meldevel.feature.circle.chat.BelroTraActivityInjector;
import com.mivalin.meldevel.feature.campaign.UserPrivateActivityInjector;
import com.mivalin.meldevel.feature.campaign.PointCampaignActivityInjector;
import com.mivalin.meldevel.feature.campaign.CampaignActivityInjector;
import com.mivalin.meldevel.feature.article.PremiumArticleListActivityInjector;
import com.mivalin.meldevel.feature.article.FeatureArticleActivityInjector;
import com.mivalin.meldevel.feature.article.ArticleSearchResultActivityInjector;
import com.mivalin.meldevel.feature.article.ArticleSearchListActivityInjector;
import com.mivalin.meldevel.feature.article.ArticleActivityInjector;
import com.mivalin.meldevel.ConciergeCoachMarkViewModelFactory;
import com.mivalin.meldevel.ConciergeLandingPageViewModelFactory;
import com.mivalin.meldevel.ConciergeQuestionAddWebViewViewModelFactory;
import com.mivalin.meldevel.ConciergeQuestionEditViewModelFactory;
import com.mivalin.meldevel.ConciergeQuestionShowWebViewViewModelFactory;
import com.mivalin.meldevel.FaqViewModelFactory;
import com.mivalin.meldevel.PremiumSubscribeOneMonthCampaignViewModelFactory;
import com.mivalin.meldevel.feature.analytics.installreferrer.InstallReferrerHandler;
import com.mivalin.meldevel.feature.article.ArticleActivity;
import com.mivalin.meldevel.feature.article.TrendArticlesActivityInjector;
import com.mivalin.meldevel.feature.article.ArticleSearchListActivity;
import com.mivalin.meldevel.feature.article.ArticleSearchResultActivity;
import com.mivalin.meldevel.feature.article.FeatureArticleActivity;
import com.mivalin.meldevel.feature.article.PremiumArticleListActivity;
import com.mivalin.meldevel.feature.article.TrendArticlesActivity;
import com.mivalin.meldevel.feature.campaign.CampaignActivity;
import com.mivalin.meldevel.feature.campaign.PointCampaignActivity;
import com.mivalin.meldevel.feature.campaign.UserPrivateActivity;
import com.mivalin.meldevel.feature.circle.chat.BelroTraActivity;
import com.mivalin.meldevel.feature.concierge.ConciergeCoachMarkActivity;
import com.mivalin.meldevel.feature.concierge.ConciergeLandingPageActivity;
import com.mivalin.meldevel.feature.concierge.ConciergeQuestionListWebViewActivityInjector;
import com.mivalin.meldevel.feature.concierge.ConciergeQuestionShowWebViewActivityInjector;
import com.mivalin.meldevel.feature.concierge.ConciergeQuestionAddWebViewActivity;
import com.mivalin.meldevel.feature.concierge.ConciergeQuestionEditActivity;
import com.mivalin.meldevel.feature.concierge.ConciergeQuestionListWebViewActivity;
import com.mivalin.meldevel.feature.concierge.ConciergeQuestionShowWebViewActivity;
import com.mivalin.meldevel.feature.dailymessage.DailyMessageActivity;
import com.mivalin.meldevel.feature.deeplink.UnknownDeeplinkActivity;
import com.mivalin.meldevel.feature.faq.FaqActivity;
import com.mivalin.meldevel.feature.forceupdate.ForceUpdateActivity;
import com.mivalin.meldevel.feature.login.LoginSettingActivity;
import com.mivalin.meldevel.feature.login.LoginSettingDoneActivity;
import com.mivalin.meldevel.feature.login.transfer.UserTransferTokenRequestActivity;
import com.mivalin.meldevel.feature.login.transfer.UserTransferTokenRequestFinishActivity;
import com.mivalin.meldevel.feature.login.transfer.UserTransferVerifyActivity;
import com.mivalin.meldevel.feature.main.MainActivity;
import com.mivalin.meldevel.feature.main.MainMarker;
import com.mivalin.meldevel.feature.premium.BillingActivity;
import com.mivalin.meldevel.feature.premium.PremiumSubscribeOneMonthCampaignActivityInjector;
import com.mivalin.meldevel.feature.premium.PremiumSubscribeDefaultActivity;
import com.mivalin.meldevel.feature.premium.PremiumSubscribeOneMonthCampaignActivity;
import com.mivalin.meldevel.feature.premium.PremiumSubscribeDefaultActivityInjector;
import com.mivalin.meldevel.feature.premium.SubscriptionBillingManager;
import com.mivalin.meldevel.infra.local.datastore.MailMagazineDataStore;
import app.repository.PointRewardRepository;
import com.mivalin.meldevel.infra.repository.UserRepositoryImpl;
import com.mivalin.meldevel.infra.local.datastore.ReplaceFileDataStore;
import com.mivalin.meldevel.infra.network.api.user.UserApi;
import com.mivalin.meldevel.infra.repository.AppSettingsRepository;
import com.mivalin.meldevel.infra.repository.ArticleRepositoryImpl;
import com.mivalin.meldevel.infra.repository.DateTimeRepository;
import com.mivalin.meldevel.infra.repository.HomeTabRepository;
import com.mivalin.meldevel.infra.repository.InstallReferrerRepository;
import com.mivalin.meldevel.infra.repository.NotificationRepositoryImpl;
import com.mivalin.meldevel.infra.repository.PremiumSubscribeRepository;
import com.mivalin.meldevel.infra.repository.PurchaseRepository;
import com.mivalin.meldevel.infra.usecase.user.UpdateUserUseCase;
import com.mivalin.meldevel.util.ActivityNavigator;
import com.mivalin.meldevel.util.CoachMarkManager;
import com.mivalin.meldevel.util.DeeplinkRouter;
import com.mivalin.meldevel.util.model.InstallReferrerInitializer;

/**
 * OnContextAvailableListener で Hilt の依存を注入する。
 *
 */
public final class ActivityContextInjector implements OnContextAvailableListener {
   /**
    * Chooses the switch branch and so the class the stored activity is cast to. If it does not
    * match the activity's real class, the cast throws ClassCastException before the injected flag
    * is touched, so a later callback would try again.
    */
   public final int id;
   /**
    * Held as ComponentActivity and narrowed in each branch. It is both the object being filled and
    * the source of the component, so the injector keeps no component of its own.
    */
   public final ComponentActivity activity;

   /**
    * Takes the pair as given, with no checks. InjectableActivity passes itself with id 0 from its
    * own constructor, before onCreate has run.
    */
   public ActivityContextInjector(ComponentActivity activity, int id) {
      super();
      this.id = id;
      this.activity = activity;
   }

   /**
    * Called by androidx when ComponentActivity dispatches context availability, which it does at
    * the start of its onCreate, so fields are filled before a subclass's onCreate gets past its
    * super call. The Context argument is never read; every dependency comes from the activity's
    * component.
    */
   @Override
   public final void onContextAvailable(final Context context) {
      // Each case follows one order: check injected, set it, then read providers from
      // AppComponent. The flag is set before any get() call, so if a provider throws, a
      // later callback will not retry and the remaining fields stay null.
      switch (id) {
         // RootActivity. Together with id 27, this is one of only two branches that build an
         // object with new; the rest only copy provider results.
         case 0: {
            RootActivity activity = (RootActivity) this.activity;
            // injected lives on the activity, not on the injector, so any injector instance for
            // the same activity sees the flag and skips.
            if (!activity.injected) {
               activity.injected = true;
               // The double cast needs an object that implements RootActivityInjector and is an
               // AppComponent. On a mismatch it throws with only injected changed.
               AppComponent component = (AppComponent) (RootActivityInjector) activity.generatedComponent();
               // The getClass() result is discarded. The call only makes a null component fail
               // here with NullPointerException, before contextModule is read.
               component.getClass();
               // contextModule is the ContextResources holder whose providers most branches read;
               // this branch needs component only to reach it.
               ContextResources appComponent = component.contextModule;
               // A new RootViewModelFactory is built on each injection, so every RootActivity
               // instance gets its own. Eight of its nine arguments come from the singleton component's
               // providers; the update manager is made for the application context.
               RootViewModelFactory viewModelFactory = new RootViewModelFactory(
                     appComponent.serviceAvailabilityControllerProvider.get(),
                     appComponent.rootUseCaseProvider.get(),
                     (ResponseFetcher) appComponent.userRepositoryProvider.get(),
                     appComponent.appSettingsRepositoryProvider.get(),
                     appComponent.notificationRepositoryProvider.get(),
                     appComponent.homeTabRepositoryProvider.get(),
                     appComponent.analyticsTrackerProvider.get(),
                     appComponent.installReferrerHandlerProvider.get(),
                     AppUpdateManagerFactory.create(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.host)));
               // The view model reads the launching intent (deep link, notification) through the factory.
               viewModelFactory.setIntent(activity.getIntent());
               // Assigned after setIntent, so any view model the activity later makes with this
               // factory can use the intent the activity was started with.
               activity.viewModelFactory = viewModelFactory;
               // The field named logger receives the object from deeplinkRouterProvider, the
               // provider other branches store in deeplinkRouter or sessionManager.
               activity.logger = appComponent.deeplinkRouterProvider.get();
            }
            // Every branch ends in return, so no case falls through into the next activity's cast.
            return;
         }
         // ArticleActivity gets six fields, all from contextModule, and two of the provider
         // results are cast to concrete types at runtime.
         case 1: {
            ArticleActivity activity = (ArticleActivity) this.activity;
            if (!activity.injected) {
               activity.injected = true;
               ContextResources appComponent = ((AppComponent) (ArticleActivityInjector) activity.generatedComponent()).contextModule;
               activity.articleRepository = appComponent.articleRepositoryProvider.get();
               // A runtime cast: if purchaseRepositoryProvider yields another type,
               // ClassCastException is thrown with articleRepository already set.
               activity.purchaseRepository = (PurchaseRepository) appComponent.purchaseRepositoryProvider.get();
               activity.dateTimeRepository = appComponent.dateTimeRepositoryProvider.get();
               // contentServiceProvider feeds pointRewardRepository here and appLinkHandler in id
               // 26, cast to PointRewardRepository in both.
               activity.pointRewardRepository = (PointRewardRepository) appComponent.contentServiceProvider.get();
               // userActionDataStore takes the object from replaceFileDataStoreProvider.
               activity.userActionDataStore = appComponent.replaceFileDataStoreProvider.get();
               activity.tracker = appComponent.analyticsTrackerProvider.get();
            }
            return;
         }
         // ArticleSearchListActivity has no fields to fill. The branch sets the flag, casts the
         // component to ArticleSearchListActivityInjector (ClassCastException on a mismatch) and
         // null-checks it with getClass(); ids 3, 7, 8, 17, 18 and 20 follow this same pattern.
         case 2: {
            ArticleSearchListActivity activity = (ArticleSearchListActivity) this.activity;
            if (!activity.injected) {
               activity.injected = true;
               ((ArticleSearchListActivityInjector) activity.generatedComponent()).getClass();
            }
            return;
         }
         // ArticleSearchResultActivity: the same marker-only pattern as id 2.
         case 3: {
            ArticleSearchResultActivity activity = (ArticleSearchResultActivity) this.activity;
            if (!activity.injected) {
               activity.injected = true;
               ((ArticleSearchResultActivityInjector) activity.generatedComponent()).getClass();
            }
            return;
         }
         // FeatureArticleActivity takes only the analytics tracker, read through contextModule and
         // cast to AnalyticsTracker at runtime.
         case 4: {
            FeatureArticleActivity activity = (FeatureArticleActivity) this.activity;
            if (!activity.injected) {
               activity.injected = true;
               activity.eventTracker = (AnalyticsTracker) ((AppComponent) (FeatureArticleActivityInjector) activity.generatedComponent()).contextModule.analyticsTrackerProvider
                     .get();
            }
            return;
         }
         // PremiumArticleListActivity gets the router, the tracker and the article repository from
         // contextModule, in that order.
         case 5: {
            PremiumArticleListActivity activity = (PremiumArticleListActivity) this.activity;
            if (!activity.injected) {
               activity.injected = true;
               ContextResources appComponent = ((AppComponent) (PremiumArticleListActivityInjector) activity.generatedComponent()).contextModule;
               activity.deeplinkRouter = appComponent.deeplinkRouterProvider.get();
               activity.eventTracker = appComponent.analyticsTrackerProvider.get();
               activity.articleRepository = appComponent.articleRepositoryProvider.get();
            }
            return;
         }
         // TrendArticlesActivity reads the same three providers as id 5, with the article
         // repository first.
         case 6: {
            TrendArticlesActivity activity = (TrendArticlesActivity) this.activity;
            if (!activity.injected) {
               activity.injected = true;
               // This cast goes through TrendArticlesActivityInjector, so the object from e() must implement
               // that interface.
               ContextResources appComponent = ((AppComponent) (TrendArticlesActivityInjector) activity.generatedComponent()).contextModule;
               activity.articleRepository = appComponent.articleRepositoryProvider.get();
               activity.deeplinkRouter = appComponent.deeplinkRouterProvider.get();
               activity.eventTracker = appComponent.analyticsTrackerProvider.get();
            }
            return;
         }
         // CampaignActivity, like PointCampaignActivity in id 8, receives no fields; only the
         // flag, the injector cast and the null check run.
         case 7: {
            CampaignActivity activity = (CampaignActivity) this.activity;
            if (!activity.injected) {
               activity.injected = true;
               ((CampaignActivityInjector) activity.generatedComponent()).getClass();
            }
            return;
         }
         case 8: {
            PointCampaignActivity activity = (PointCampaignActivity) this.activity;
            if (!activity.injected) {
               activity.injected = true;
               ((PointCampaignActivityInjector) activity.generatedComponent()).getClass();
            }
            return;
         }
         // UserPrivateActivity ends with updateUserUseCase, accountService and eventTracker set.
         // accountServiceProvider is the same provider that id 27 casts to UserRepositoryImpl.
         case 9: {
            UserPrivateActivity activity = (UserPrivateActivity) this.activity;
            if (!activity.injected) {
               activity.injected = true;
               ContextResources appComponent = ((AppComponent) (UserPrivateActivityInjector) activity.generatedComponent()).contextModule;
               activity.updateUserUseCase = appComponent.updateUserUseCaseProvider.get();
               activity.accountService = appComponent.accountServiceProvider.get();
               DeeplinkRouter deeplinkRouter = appComponent.deeplinkRouterProvider.get();
               activity.eventTracker = appComponent.analyticsTrackerProvider.get();
            }
            return;
         }
         // BelroTraActivity ends with analyticsTracker, deeplinkRouter and webSocketManagerFactory
         // set, in that order.
         case 10: {
            BelroTraActivity activity = (BelroTraActivity) this.activity;
            if (!activity.injected) {
               activity.injected = true;
               // The activity component is kept because the web-socket factory comes from its own provider.
               // eventTracker and activityNavigator come from AppComponent.
               AppComponent component = (AppComponent) (BelroTraActivityInjector) activity.generatedComponent();
               ContextResources appComponent = component.contextModule;
               activity.analyticsTracker = appComponent.analyticsTrackerProvider.get();
               activity.deeplinkRouter = appComponent.deeplinkRouterProvider.get();
               // Cast to ChatWebSocketFactory at runtime. Because this runs last, a failed cast
               // leaves the tracker and router already assigned.
               activity.webSocketManagerFactory = (ChatWebSocketFactory) component.belroTraWebSocketProvider.get();
            }
            return;
         }
         // ConciergeCoachMarkActivity gets only a view model factory. Ids 11 to 14, 16, 19 and the
         // default branch share this shape: the factory is read from a provider held directly on
         // AppComponent, not on contextModule, and cast to the activity's own factory type at
         // runtime.
         case 11: {
            ConciergeCoachMarkActivity activity = (ConciergeCoachMarkActivity) this.activity;
            if (!activity.injected) {
               activity.injected = true;
               activity.viewModelFactory = (ConciergeCoachMarkViewModelFactory) ((AppComponent) (ConciergeCoachMarkActivityInjector) activity.generatedComponent()).conciergeCoachMarkViewModelFactoryProvider
                     .get();
            }
            return;
         }
         // ConciergeLandingPageActivity: the same factory-only shape as id 11.
         case 12: {
            ConciergeLandingPageActivity activity = (ConciergeLandingPageActivity) this.activity;
            if (!activity.injected) {
               activity.injected = true;
               activity.viewModelFactory = (ConciergeLandingPageViewModelFactory) ((AppComponent) (ConciergeLandingPageActivityInjector) activity.generatedComponent()).conciergeLandingPageViewModelFactoryProvider
                     .get();
            }
            return;
         }
         // When tracing this factory, look for conciergeQuestionAddViewModelFactoryProvider; the
         // provider names here leave out the WebView part of the factory type.
         case 13: {
            ConciergeQuestionAddWebViewActivity activity = (ConciergeQuestionAddWebViewActivity) this.activity;
            if (!activity.injected) {
               activity.injected = true;
               activity.viewModelFactory = (ConciergeQuestionAddWebViewViewModelFactory) ((AppComponent) (ConciergeQuestionAddWebViewActivityInjector) activity.generatedComponent()).conciergeQuestionAddViewModelFactoryProvider
                     .get();
            }
            return;
         }
         // ConciergeQuestionEditActivity: factory-only, like id 11.
         case 14: {
            ConciergeQuestionEditActivity activity = (ConciergeQuestionEditActivity) this.activity;
            if (!activity.injected) {
               activity.injected = true;
               activity.viewModelFactory = (ConciergeQuestionEditViewModelFactory) ((AppComponent) (ConciergeQuestionEditActivityInjector) activity.generatedComponent()).conciergeQuestionEditViewModelFactoryProvider
                     .get();
            }
            return;
         }
         // ConciergeQuestionListWebViewActivity is the one concierge id without a view model
         // factory; it takes the navigator and the tracker from contextModule instead.
         case 15: {
            ConciergeQuestionListWebViewActivity activity = (ConciergeQuestionListWebViewActivity) this.activity;
            if (!activity.injected) {
               activity.injected = true;
               // This cast goes through ConciergeQuestionListWebViewActivityInjector, so the object from e() must implement
               // it.
               ContextResources appComponent = ((AppComponent) (ConciergeQuestionListWebViewActivityInjector) activity.generatedComponent()).contextModule;
               activity.navigator = appComponent.activityNavigatorProvider.get();
               activity.analyticsTracker = appComponent.analyticsTrackerProvider.get();
            }
            return;
         }
         // ConciergeQuestionShowWebViewActivity goes back to the factory-only shape of id 11.
         case 16: {
            ConciergeQuestionShowWebViewActivity activity = (ConciergeQuestionShowWebViewActivity) this.activity;
            if (!activity.injected) {
               activity.injected = true;
               // This cast goes through ConciergeQuestionShowWebViewActivityInjector, so the object from e() must implement
               // it.
               activity.viewModelFactory = (ConciergeQuestionShowWebViewViewModelFactory) ((AppComponent) (ConciergeQuestionShowWebViewActivityInjector) activity.generatedComponent()).conciergeQuestionShowViewModelFactoryProvider.get();
            }
            return;
         }
         // DailyMessageActivity: no fields, only the marker pattern of id 2.
         case 17: {
            DailyMessageActivity activity = (DailyMessageActivity) this.activity;
            if (!activity.injected) {
               activity.injected = true;
               ((DailyMessageActivityInjector) activity.generatedComponent()).getClass();
            }
            return;
         }
         // UnknownDeeplinkActivity is checked against DeeplinkMarker rather than an
         // ActivityInjector interface; otherwise it matches id 2 and gets no fields.
         case 18: {
            UnknownDeeplinkActivity activity = (UnknownDeeplinkActivity) this.activity;
            if (!activity.injected) {
               activity.injected = true;
               ((DeeplinkMarker) activity.generatedComponent()).getClass();
            }
            return;
         }
         // FaqActivity gets only its view model factory, read from faqViewModelFactoryProvider on
         // AppComponent.
         case 19: {
            FaqActivity activity = (FaqActivity) this.activity;
            if (!activity.injected) {
               activity.injected = true;
               activity.viewModelFactory = (FaqViewModelFactory) ((AppComponent) (FaqActivityInjector) activity.generatedComponent()).faqViewModelFactoryProvider
                     .get();
            }
            return;
         }
         // ForceUpdateActivity: no fields, only the marker pattern of id 2.
         case 20: {
            ForceUpdateActivity activity = (ForceUpdateActivity) this.activity;
            if (!activity.injected) {
               activity.injected = true;
               ((ForceUpdateActivityInjector) activity.generatedComponent()).getClass();
            }
            return;
         }
         // LoginSettingActivity, LoginSettingDoneActivity (id 22) and
         // UserTransferTokenRequestFinishActivity (id 24) each get only the analytics tracker,
         // cast to AnalyticsTracker.
         case 21: {
            LoginSettingActivity activity = (LoginSettingActivity) this.activity;
            if (!activity.injected) {
               activity.injected = true;
               activity.tracker = (AnalyticsTracker) ((AppComponent) (LoginSettingActivityInjector) activity.generatedComponent()).contextModule.analyticsTrackerProvider
                     .get();
            }
            return;
         }
         case 22: {
            LoginSettingDoneActivity activity = (LoginSettingDoneActivity) this.activity;
            if (!activity.injected) {
               activity.injected = true;
               activity.tracker = (AnalyticsTracker) ((AppComponent) (LoginSettingDoneActivityInjector) activity.generatedComponent()).contextModule.analyticsTrackerProvider
                     .get();
            }
            return;
         }
         // UserTransferTokenRequestActivity: the field named preferences is filled from
         // activityNavigatorProvider, the same provider that id 25 stores in navigator.
         case 23: {
            UserTransferTokenRequestActivity activity = (UserTransferTokenRequestActivity) this.activity;
            if (!activity.injected) {
               activity.injected = true;
               ContextResources appComponent = ((AppComponent) (UserTransferTokenRequestActivityInjector) activity.generatedComponent()).contextModule;
               activity.preferences = appComponent.activityNavigatorProvider.get();
               activity.tracker = appComponent.analyticsTrackerProvider.get();
            }
            return;
         }
         case 24: {
            UserTransferTokenRequestFinishActivity activity = (UserTransferTokenRequestFinishActivity) this.activity;
            if (!activity.injected) {
               activity.injected = true;
               activity.tracker = (AnalyticsTracker) ((AppComponent) (UserTransferTokenRequestFinishActivityInjector) activity.generatedComponent()).contextModule.analyticsTrackerProvider
                     .get();
            }
            return;
         }
         // UserTransferVerifyActivity takes the navigator and then the tracker, both from
         // contextModule.
         case 25: {
            UserTransferVerifyActivity activity = (UserTransferVerifyActivity) this.activity;
            if (!activity.injected) {
               activity.injected = true;
               ContextResources appComponent = ((AppComponent) (UserTransferVerifyActivityInjector) activity.generatedComponent()).contextModule;
               activity.navigator = appComponent.activityNavigatorProvider.get();
               activity.tracker = appComponent.analyticsTrackerProvider.get();
            }
            return;
         }
         case 26: {
            MainActivity activity = (MainActivity) this.activity;
            if (!activity.injected) {
               activity.injected = true;
               // MainActivity takes the widest set, thirteen fields. The campaign-state checker is built by the
               // activity component; the other twelve come from the singleton component.
               AppComponent component = (AppComponent) (MainMarker) activity.generatedComponent();
               ContextResources appComponent = component.contextModule;
               // The fields are filled under the names MainActivity declares them with.
               activity.userApi = appComponent.userApiProvider.get();
               // userRepository takes the object from dateTimeRepositoryProvider, the provider id
               // 1 stores in dateTimeRepository.
               activity.userRepository = appComponent.dateTimeRepositoryProvider.get();
               activity.premiumSubscribeRepository = (PremiumSubscribeRepository) appComponent.premiumSubscribeRepositoryProvider.get();
               activity.purchaseRepository = (PurchaseRepository) appComponent.purchaseRepositoryProvider.get();
               // createCampaignStateChecker() is called once per injection, and its result is the
               // one value in this branch not taken from a provider's get().
               activity.pointRewardManager = component.createCampaignStateChecker();
               // appLinkHandler receives contentServiceProvider's object cast to
               // PointRewardRepository, just as pointRewardRepository does in id 1.
               activity.appLinkHandler = (PointRewardRepository) appComponent.contentServiceProvider.get();
               activity.installReferrerRepository = appComponent.installReferrerRepositoryProvider.get();
               // mailMagazineDataStore is filled from pushDataStoreProvider.
               activity.mailMagazineDataStore = appComponent.pushDataStoreProvider.get();
               // overlayCoachMark, userModel and sessionManager receive, in order, the coach-mark
               // manager, the install-referrer initializer and the deeplink router.
               activity.overlayCoachMark = appComponent.coachMarkManagerProvider.get();
               activity.userModel = appComponent.installReferrerInitializerProvider.get();
               activity.sessionManager = appComponent.deeplinkRouterProvider.get();
               activity.tracker = appComponent.analyticsTrackerProvider.get();
               activity.navigator = appComponent.activityNavigatorProvider.get();
            }
            return;
         }
         // BillingActivity: together with id 0, one of the two branches that build an object with
         // new.
         case 27: {
            BillingActivity activity = (BillingActivity) this.activity;
            if (!activity.injected) {
               activity.injected = true;
               AppComponent component = (AppComponent) (BillingActivityInjector) activity.generatedComponent();
               ContextResources appComponent = component.contextModule;
               // A new SubscriptionBillingManager is made per injection from the application
               // context, not the activity, and from accountServiceProvider's object cast to
               // UserRepositoryImpl. A failed cast leaves deeplinkRouter and eventTracker unset.
               activity.billingManager = new SubscriptionBillingManager(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.host), (UserRepositoryImpl) appComponent.accountServiceProvider.get());
               activity.deeplinkRouter = appComponent.deeplinkRouterProvider.get();
               activity.eventTracker = appComponent.analyticsTrackerProvider.get();
            }
            return;
         }
         // PremiumSubscribeDefaultActivity gets the router and the tracker from contextModule, and
         // nothing else.
         case 28: {
            PremiumSubscribeDefaultActivity activity = (PremiumSubscribeDefaultActivity) this.activity;
            if (!activity.injected) {
               activity.injected = true;
               // This cast goes through PremiumSubscribeDefaultActivityInjector, so the object from e() must
               // implement it.
               ContextResources appComponent = ((AppComponent) (PremiumSubscribeDefaultActivityInjector) activity.generatedComponent()).contextModule;
               activity.deeplinkRouter = appComponent.deeplinkRouterProvider.get();
               activity.eventTracker = appComponent.analyticsTrackerProvider.get();
            }
            return;
         }
         // Any id outside 0 to 28, negative ones included, ends here and is treated as
         // PremiumSubscribeOneMonthCampaignActivity; an activity of another class fails this cast.
         default: {
            PremiumSubscribeOneMonthCampaignActivity activity = (PremiumSubscribeOneMonthCampaignActivity) this.activity;
            if (!activity.injected) {
               activity.injected = true;
               // This cast goes through PremiumSubscribeOneMonthCampaignActivityInjector, so the object from e() must
               // implement it.
               activity.viewModelFactory = (PremiumSubscribeOneMonthCampaignViewModelFactory) ((AppComponent) (PremiumSubscribeOneMonthCampaignActivityInjector) activity.generatedComponent()).nordaNexViewModelFactoryProvider.get();
            }
            return;
         }
      }
   }
}

package com.mivalin.meldevel;

import activity.UserActivityInjector;
import com.mivalin.meldevel.feature.FeatureMarker;
import com.mivalin.meldevel.feature.article.ArticleFeatureMarker;
import com.mivalin.meldevel.feature.article.ArticleFeedHost;
import com.mivalin.meldevel.feature.article.ArticleItemMarker;
import com.mivalin.meldevel.feature.article.ArticleListMarker;
import com.mivalin.meldevel.feature.article.ArticleSearchOwner;
import com.mivalin.meldevel.feature.article.ArticleSectionMarker;
import com.mivalin.meldevel.feature.campaign.CampaignContract;
import com.mivalin.meldevel.feature.campaign.CampaignHost;
import com.mivalin.meldevel.feature.campaign.CampaignMarker;
import com.mivalin.meldevel.feature.circle.chat.BelroTraMarker;
import com.mivalin.meldevel.feature.concierge.ConciergeCallbackListener;
import com.mivalin.meldevel.feature.concierge.ConciergeListener;
import com.mivalin.meldevel.feature.concierge.ConciergeMarker;
import com.mivalin.meldevel.feature.concierge.ConciergeMarker2;
import com.mivalin.meldevel.feature.concierge.ConciergeObserver;
import com.mivalin.meldevel.feature.concierge.ConciergeTag;
import com.mivalin.meldevel.feature.dailymessage.DailyMessageListener;
import com.mivalin.meldevel.feature.deeplink.DeeplinkMarker;
import com.mivalin.meldevel.feature.faq.FaqListener;
import com.mivalin.meldevel.feature.forceupdate.ForceUpdateListener;
import com.mivalin.meldevel.feature.login.LoginDialogListener;
import com.mivalin.meldevel.feature.login.LoginRouter;
import com.mivalin.meldevel.feature.login.transfer.UserTransferComponent;
import com.mivalin.meldevel.feature.login.transfer.UserTransferHolder;
import com.mivalin.meldevel.feature.login.transfer.UserTransferMarker;
import com.mivalin.meldevel.feature.main.MainMarker;
import com.mivalin.meldevel.feature.premium.NordaNexUiEvent;
import com.mivalin.meldevel.feature.premium.NordaNexUiState;
import com.mivalin.meldevel.feature.premium.PremiumSubscribeEntryPoint;
import com.mivalin.meldevel.feature.premium.PremiumSubscriptionCallbacks;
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
import com.mivalin.meldevel.feature.region.RegionActionHandler;
import com.mivalin.meldevel.feature.region.RegionNavigator;
import com.mivalin.meldevel.feature.region.RegionObserver;
import com.mivalin.meldevel.feature.review.ReviewActivityInjector;
import com.mivalin.meldevel.feature.review.ReviewAddNavigator;
import com.mivalin.meldevel.feature.review.ReviewDetailActivityInjector;
import com.mivalin.meldevel.feature.review.ReviewPostActivityInjector;
import com.mivalin.meldevel.feature.review.ReviewResultActivityInjector;
import com.mivalin.meldevel.feature.search.SearchSortEntryPoint;
import com.mivalin.meldevel.feature.setting.SettingEvent;
import com.mivalin.meldevel.feature.setting.SettingMarker;
import com.mivalin.meldevel.feature.setting.contraception.ContraceptionMarker;
import com.mivalin.meldevel.feature.setting.feature.SettingFeatureMarker;
import com.mivalin.meldevel.feature.setting.mutetag.MuteTagSettingMarker;
import com.mivalin.meldevel.feature.tutorial.TutorialMarker;
import com.mivalin.meldevel.feature.user.UserEditMarker;
import com.mivalin.meldevel.feature.user.UserEntryPoint2;
import com.mivalin.meldevel.feature.user.UserMarkerD;
import com.mivalin.meldevel.feature.user.block.BlockUserCallbacks;
import com.mivalin.meldevel.feature.user.profile.ProfileCallbacks;
import com.mivalin.meldevel.feature.user.profile.ProfileMarker;
import com.mivalin.meldevel.feature.video.VideoListenerMarker;
import com.mivalin.meldevel.feature.video.scrollable.ScrollableVideoScope;
import com.mivalin.meldevel.feature.webview.WebViewListener;
import com.mivalin.meldevel.feature.webview.WebViewMarkerEight;
import com.mivalin.meldevel.feature.webview.WebViewMarkerEleven;
import com.mivalin.meldevel.feature.webview.WebViewMarkerFour;
import com.mivalin.meldevel.feature.webview.WebViewMarkerSeven;
import com.mivalin.meldevel.feature.webview.WebViewMarkerSix;
import com.mivalin.meldevel.feature.webview.WebViewMarkerTen;
import com.mivalin.meldevel.feature.webview.WebViewMarkerTwo;
import com.mivalin.meldevel.feature.webview.WebViewNavigationCallbacks;
import com.mivalin.meldevel.infra.repository.DateTimeRepository;
import com.mivalin.meldevel.infra.repository.InstallReferrerRepository;
import com.mivalin.meldevel.util.AnalyticsTracker;
import com.mivalin.meldevel.util.CampaignStateChecker;
import com.google.common.collect.a1_2;
import com.google.common.collect.o2_2;
import app.repository.PointRewardRepository;
import app.repository.ResponseFetcher;

/**
 * Component for one scope. It owns thirteen providers and the list of view model class names.
 * Every shared dependency it uses comes from the single ContextResources passed in, so all objects
 * built here draw on that one instance.
 */
public final class AppComponent implements FeatureMarker, ArticleSectionMarker, ArticleItemMarker, ArticleSearchOwner, ArticleFeatureMarker, ArticleListMarker, ArticleFeedHost, CampaignMarker, CampaignHost, CampaignContract, BelroTraMarker, ConciergeTag, ConciergeMarker, ConciergeMarker2, ConciergeCallbackListener, ConciergeListener, ConciergeObserver, DailyMessageListener, DeeplinkMarker, FaqListener, ForceUpdateListener, LoginRouter, LoginDialogListener, UserTransferComponent, UserTransferMarker, UserTransferHolder, MainMarker, NordaNexUiState, PremiumSubscriptionCallbacks, NordaNexUiEvent, PremiumSubscribeEntryPoint, QuestionSectionMarker, QuestionSheetMarker, QuestionAdditionalContentEvent, QuestionListItemEvent, QuestionFeatureMarker, FeedItemMarker, QuestionFilterMarker, QuestionAddMarker, AnswerRequestMarker, MatchingFeedTag, PostHistoryMarker, QuestionShowHistoryMarker, RegionObserver, RegionNavigator, RegionActionHandler, ReviewActivityInjector, ReviewDetailActivityInjector, ReviewAddNavigator, ReviewPostActivityInjector, ReviewResultActivityInjector, SearchSortEntryPoint, SettingMarker, SettingEvent, ContraceptionMarker, SettingFeatureMarker, MuteTagSettingMarker, TutorialMarker, UserEditMarker, UserMarkerD, UserEntryPoint2, BlockUserCallbacks, ProfileMarker, ProfileCallbacks, UserActivityInjector, VideoListenerMarker, ScrollableVideoScope, WebViewListener, WebViewMarkerSix, WebViewMarkerEight, WebViewMarkerTen, WebViewMarkerFour, WebViewMarkerSeven, WebViewMarkerEleven, WebViewNavigationCallbacks, WebViewMarkerTwo, vj.a_2, vj.j, wj.i, wj.o, yj.a_2 {
   public final AppComponent self = this;
   // Despite its name, appModule holds the ServiceComponent. contextModule holds the
   // ContextResources that every provider and factory method in this class reads from.
   public final ContextResources contextModule;
   public final ServiceComponent appModule;
   public final zj.c provider0;
   public final zj.c provider1;
   public final zj.c provider2;
   public final zj.c provider3;
   public final zj.c provider4;
   public final zj.c provider5;
   public final zj.c provider6;
   public final zj.c provider7;
   public final zj.c provider8;
   public final zj.c provider9;
   public final zj.c provider10;
   public final zj.c provider11;
   public final zj.c provider12;

   public AppComponent(final ContextResources contextResources, final ServiceComponent serviceComponent) {
      // Assign both modules before creating any provider. Each provider below is handed
      // this.contextModule, and a final field read through this before its assignment yields null.
      // Moving these two lines down would give every provider a null module without any compile
      // error.
      this.contextModule = contextResources;
      this.appModule = serviceComponent;
      // Provider N is built with index N, from 0 through 12, one field per index. Keep that
      // pairing when adding a provider: the next one takes 13, so the field name still tells which
      // index it carries.
      this.provider0 = zj.d.a(new SwitchingProvider(this.contextModule, 0));
      this.provider1 = zj.d.a(new SwitchingProvider(this.contextModule, 1));
      this.provider2 = zj.d.a(new SwitchingProvider(this.contextModule, 2));
      this.provider3 = zj.d.a(new SwitchingProvider(this.contextModule, 3));
      this.provider4 = zj.d.a(new SwitchingProvider(this.contextModule, 4));
      this.provider5 = zj.d.a(new SwitchingProvider(this.contextModule, 5));
      this.provider6 = zj.d.a(new SwitchingProvider(this.contextModule, 6));
      this.provider7 = zj.d.a(new SwitchingProvider(this.contextModule, 7));
      this.provider8 = zj.d.a(new SwitchingProvider(this.contextModule, 8));
      this.provider9 = zj.d.a(new SwitchingProvider(this.contextModule, 9));
      this.provider10 = zj.d.a(new SwitchingProvider(this.contextModule, 10));
      this.provider11 = zj.d.a(new SwitchingProvider(this.contextModule, 11));
      this.provider12 = zj.d.a(new SwitchingProvider(this.contextModule, 12));
   }

   // Class names of the view models that can be created in this scope.
   public final zj.b_2 a() {
      // 87 is passed both as the expected size checked here and as the builder's capacity below.
      // It equals the number of names added in this method, so adding or removing a name means
      // changing both numbers together.
      com.google.common.collect.w.c(87, "expectedSize");
      a1_2 builder = new a1_2(87);
      // Every name maps to the same TRUE value, so the result works as a set of names. A class
      // counts only by being listed; no entry maps to false to exclude one.
      Boolean included = Boolean.TRUE;
      // Names are plain strings holding fully qualified class names. Renaming or moving one of
      // these classes does not break compilation here, so its string must be updated by hand. List
      // each name once: a repeat would leave 87 above out of step with the distinct names.
      builder.b("com.mivalin.meldevel.feature.question.answerrequest.g", included);
      builder.b("com.mivalin.meldevel.feature.article.top.g0", included);
      builder.b("com.mivalin.meldevel.feature.article.b0", included);
      builder.b("com.mivalin.meldevel.feature.campaign.d", included);
      builder.b("com.mivalin.meldevel.feature.setting.g", included);
      builder.b("com.mivalin.meldevel.feature.premium.c1", included);
      builder.b("com.mivalin.meldevel.feature.user.block.j", included);
      builder.b("com.mivalin.meldevel.feature.campaign.d0", included);
      builder.b("com.mivalin.meldevel.feature.question.feed.category.h", included);
      builder.b("com.mivalin.meldevel.feature.question.feed.category.l", included);
      builder.b("com.mivalin.meldevel.feature.search.a", included);
      builder.b("com.mivalin.meldevel.feature.question.feed.category.p", included);
      builder.b("com.mivalin.meldevel.feature.question.feed.childcare.h", included);
      builder.b("com.mivalin.meldevel.feature.circle.chat.n", included);
      builder.b("com.mivalin.meldevel.feature.circle.chat.y", included);
      builder.b("com.mivalin.meldevel.feature.circle.chat.j0", included);
      builder.b("com.mivalin.meldevel.feature.circle.chat.x0", included);
      builder.b("com.mivalin.meldevel.feature.circle.show.f", included);
      builder.b("com.mivalin.meldevel.feature.circle.top.q", included);
      builder.b("com.mivalin.meldevel.feature.concierge.i1", included);
      builder.b("com.mivalin.meldevel.feature.setting.contraception.j", included);
      builder.b("com.mivalin.meldevel.feature.dailymessage.v0", included);
      builder.b("com.mivalin.meldevel.feature.question.o", included);
      builder.b("com.mivalin.meldevel.feature.tutorial.diagnosis.child.guidance.o", included);
      builder.b("com.mivalin.meldevel.feature.tutorial.diagnosis.child.data.m0", included);
      builder.b("com.mivalin.meldevel.feature.tutorial.diagnosis.region.confirm.q", included);
      builder.b("com.mivalin.meldevel.feature.tutorial.diagnosis.region.error.k", included);
      builder.b("com.mivalin.meldevel.feature.tutorial.diagnosis.region.search.s", included);
      builder.b("com.mivalin.meldevel.feature.tutorial.diagnosis.topic.l0", included);
      builder.b("com.mivalin.meldevel.feature.tutorial.diagnosis.userstatus.u", included);
      // A few names lie outside the com.mivalin.meldevel packages. They are listed and counted
      // exactly like the rest.
      builder.b("z6.l", included);
      builder.b("com.mivalin.meldevel.feature.article.c0", included);
      builder.b("com.mivalin.meldevel.feature.question.r", included);
      builder.b("com.mivalin.meldevel.feature.main.l", included);
      builder.b("com.mivalin.meldevel.feature.question.b0", included);
      builder.b("com.mivalin.meldevel.feature.home.h", included);
      builder.b("com.mivalin.meldevel.feature.setting.hometab.b", included);
      builder.b("com.mivalin.meldevel.feature.home.f0", included);
      builder.b("p6.a", included);
      builder.b("b7.a", included);
      builder.b("com.mivalin.meldevel.feature.login.email.input.n", included);
      builder.b("com.mivalin.meldevel.feature.login.email.verify.l", included);
      builder.b("com.mivalin.meldevel.feature.login.a0", included);
      builder.b("com.mivalin.meldevel.feature.login.x0", included);
      builder.b("com.mivalin.meldevel.feature.main.h2", included);
      builder.b("f7.e", included);
      builder.b("b7.b", included);
      builder.b("com.mivalin.meldevel.feature.setting.mutetag.x", included);
      builder.b("com.mivalin.meldevel.feature.user.profile.q", included);
      builder.b("com.mivalin.meldevel.feature.user.u", included);
      builder.b("com.mivalin.meldevel.feature.partnercampaign.top.n", included);
      builder.b("com.mivalin.meldevel.feature.user.o0", included);
      builder.b("com.mivalin.meldevel.feature.question.feed.pickup.a0", included);
      builder.b("com.mivalin.meldevel.feature.pointreward.g", included);
      builder.b("e6.b", included);
      builder.b("com.mivalin.meldevel.feature.push.n", included);
      builder.b("com.mivalin.meldevel.feature.question.add.h", included);
      builder.b("com.mivalin.meldevel.feature.question.y1", included);
      builder.b("com.mivalin.meldevel.feature.question.k2", included);
      builder.b("com.mivalin.meldevel.feature.question.h3", included);
      builder.b("com.mivalin.meldevel.feature.question.discovery.k", included);
      builder.b("com.mivalin.meldevel.feature.question.posthistory.l", included);
      builder.b("com.mivalin.meldevel.feature.question.posthistory.compose.o", included);
      builder.b("j6.b", included);
      builder.b("com.mivalin.meldevel.feature.question.showhistory.q", included);
      builder.b("com.mivalin.meldevel.feature.question.s9", included);
      builder.b("com.mivalin.meldevel.feature.question.top.e0", included);
      builder.b("com.mivalin.meldevel.feature.question.feed.recommend.c", included);
      builder.b("com.mivalin.meldevel.feature.question.feed.region.l", included);
      builder.b("com.mivalin.meldevel.feature.region.z", included);
      builder.b("com.mivalin.meldevel.feature.region.f0", included);
      builder.b("com.mivalin.meldevel.feature.video.scrollable.l", included);
      builder.b("com.mivalin.meldevel.feature.search.f0", included);
      builder.b("com.mivalin.meldevel.feature.search.k1", included);
      builder.b("com.mivalin.meldevel.feature.setting.b0", included);
      builder.b("com.mivalin.meldevel.feature.setting.q0", included);
      builder.b("com.mivalin.meldevel.feature.tutorial.start.s", included);
      builder.b("com.mivalin.meldevel.feature.question.feed.matching.j", included);
      builder.b("com.mivalin.meldevel.feature.question.feed.unanswered.g", included);
      builder.b("com.mivalin.meldevel.feature.user.f1", included);
      builder.b("com.mivalin.meldevel.feature.setting.feature.k", included);
      builder.b("com.mivalin.meldevel.feature.user.profile.d0", included);
      builder.b("com.mivalin.meldevel.feature.login.transfer.e", included);
      builder.b("com.mivalin.meldevel.feature.login.transfer.u", included);
      builder.b("com.mivalin.meldevel.feature.video.d", included);
      builder.b("com.mivalin.meldevel.feature.video.p", included);
      builder.b("com.mivalin.meldevel.feature.video.o", included);
      // The map is finished only after all 87 names are in, and only the finished map is wrapped
      // and returned. Each call to a() builds a new one.
      o2_2 map = builder.a();
      return new zj.b_2(map);
   }

   // Creates a new CampaignStateChecker on every call. Its five dependencies are fetched from
   // contextModule's providers at call time, so whether two checkers share a repository depends on
   // those providers, not on this method. The arguments follow the constructor's order: install
   // referrer, point reward, response fetcher, date time, then analytics.
   public final CampaignStateChecker createCampaignStateChecker() {
      return new CampaignStateChecker((InstallReferrerRepository) this.contextModule.installReferrerRepositoryProvider.get(), (PointRewardRepository) this.contextModule.pointRewardRepositoryProvider.get(), (ResponseFetcher) this.contextModule.responseFetcherProvider.get(), (DateTimeRepository) this.contextModule.dateTimeRepositoryProvider.get(), (AnalyticsTracker) this.contextModule.analyticsTrackerProvider.get());
   }
}

/*
 * Serves as the fragment-level component: AppComponent's fragment builder creates one on each
 * build(), holding the shared ContextResources and the parent AppComponent. It implements the
 * fragment injector and entry-point interfaces and keeps one cached provider. It also builds an
 * AnalyticsBridge on demand. View-model factory requests go to the parent AppComponent, so a
 * fragment and its activity use the same view-model keys and the same view-model component
 * builder.
 */
package com.mivalin.meldevel;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import com.mivalin.meldevel.feature.article.top.ArticleTopComponent;
import com.mivalin.meldevel.feature.campaign.CampaignFragmentInjector;
import com.mivalin.meldevel.feature.circle.top.CircleTopMarker;
import com.mivalin.meldevel.feature.concierge.ConciergeSampleQuestionsBottomSheetFragmentInjector;
import com.mivalin.meldevel.feature.concierge.ConciergeQuestionFragmentInjector;
import com.mivalin.meldevel.feature.dailymessage.DailyMessageMarker;
import com.mivalin.meldevel.feature.highrisk.detection.HighRiskDetectedDialogFragmentInjector;
import com.mivalin.meldevel.feature.home.HomeFragmentInjector;
import com.mivalin.meldevel.feature.login.LinkedAccountsEntryPoint;
import com.mivalin.meldevel.feature.login.LoginStartEntryPoint;
import com.mivalin.meldevel.feature.login.email.input.EmailInputEntryPoint;
import com.mivalin.meldevel.feature.login.email.verify.EmailVerifyEntryPoint;
import com.mivalin.meldevel.feature.main.MainUiMarker;
import com.mivalin.meldevel.feature.partnercampaign.top.PartnerCampaignTopEntryPoint;
import com.mivalin.meldevel.feature.pointreward.PointRewardEntryPoint;
import com.mivalin.meldevel.feature.premium.PremiumSubscribeFragmentInjector;
import com.mivalin.meldevel.feature.premium.PremiumFragmentEntryPoint;
import com.mivalin.meldevel.feature.push.PushSettingsEntryPoint;
import com.mivalin.meldevel.feature.question.QuestionDetailEvent;
import com.mivalin.meldevel.feature.question.QuestionDetailMarker;
import com.mivalin.meldevel.feature.question.QuestionListener;
import com.mivalin.meldevel.feature.question.QuestionMarker;
import com.mivalin.meldevel.feature.question.QuestionRowMarker;
import com.mivalin.meldevel.feature.question.QuestionRowMarker2;
import com.mivalin.meldevel.feature.question.top.TopScreenComponent;
import com.mivalin.meldevel.feature.review.ReviewCommentFragmentEntryPoint;
import com.mivalin.meldevel.feature.review.ReviewCommentViolationAddFragmentEntryPoint;
import com.mivalin.meldevel.feature.review.ReviewDetailFragmentEntryPoint;
import com.mivalin.meldevel.feature.search.SearchComponentEntryPoint;
import com.mivalin.meldevel.feature.search.SearchFilterEntryPoint;
import com.mivalin.meldevel.feature.search.SearchResultEntryPoint;
import com.mivalin.meldevel.feature.tutorial.diagnosis.child.data.ChildDataInjector;
import com.mivalin.meldevel.feature.tutorial.diagnosis.child.guidance.GuidanceFragmentInjector;
import com.mivalin.meldevel.feature.tutorial.diagnosis.region.confirm.RegionConfirmFragmentInjector;
import com.mivalin.meldevel.feature.tutorial.diagnosis.region.error.RegionErrorFragmentInjector;
import com.mivalin.meldevel.feature.tutorial.diagnosis.region.search.SearchRegionInjector;
import com.mivalin.meldevel.feature.tutorial.diagnosis.topic.DiagnosisTopicInjector;
import com.mivalin.meldevel.feature.tutorial.diagnosis.userstatus.UserStatusEntryPoint;
import com.mivalin.meldevel.feature.tutorial.start.TutorialStartEntryPoint;
import com.mivalin.meldevel.feature.user.ChildAddEntryPoint;
import com.mivalin.meldevel.feature.user.DialogEntryPoint;
import com.mivalin.meldevel.feature.user.UserEntryPoint;
import com.mivalin.meldevel.feature.user.UserMarkerC;
import com.mivalin.meldevel.feature.webview.ProductDetailFragmentInjector;
import com.mivalin.meldevel.feature.webview.WebViewFragmentInjector;
import com.mivalin.meldevel.feature.webview.WebViewMarkerThree;
import com.mivalin.meldevel.util.AnalyticsBridge;
import com.mivalin.meldevel.util.AnalyticsTracker;
import provider.ComponentProvider;

/**
 * Every listed fragment injector and entry point is answered by this one class. The two Hilt
 * interfaces, FragmentComponent and DefaultViewModelFactories.FragmentEntryPoint, are how Hilt
 * treats it as the fragment scope and asks it for the default view-model factory.
 */
public final class FeatureComponent implements ArticleTopComponent, CampaignFragmentInjector, CircleTopMarker, ConciergeQuestionFragmentInjector, ConciergeSampleQuestionsBottomSheetFragmentInjector, DailyMessageMarker, HighRiskDetectedDialogFragmentInjector, HomeFragmentInjector, LinkedAccountsEntryPoint, LoginStartEntryPoint, EmailInputEntryPoint, EmailVerifyEntryPoint, MainUiMarker, PartnerCampaignTopEntryPoint, PointRewardEntryPoint, PremiumSubscribeFragmentInjector, PremiumFragmentEntryPoint, PushSettingsEntryPoint, QuestionMarker, QuestionListener, QuestionDetailMarker, QuestionDetailEvent, QuestionRowMarker, QuestionRowMarker2, TopScreenComponent, ReviewDetailFragmentEntryPoint, ReviewCommentFragmentEntryPoint, ReviewCommentViolationAddFragmentEntryPoint, SearchFilterEntryPoint, SearchResultEntryPoint, SearchComponentEntryPoint, ChildDataInjector, GuidanceFragmentInjector, RegionConfirmFragmentInjector, RegionErrorFragmentInjector, SearchRegionInjector, DiagnosisTopicInjector, UserStatusEntryPoint, TutorialStartEntryPoint, UserEntryPoint, UserMarkerC, ChildAddEntryPoint, DialogEntryPoint, WebViewMarkerThree, ProductDetailFragmentInjector, WebViewFragmentInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
   public final ContextResources contextModule;
   /**
    * The activity component that built this one. Only getHiltInternalFactoryFactory() uses it
    * here. Anything from the retained ServiceComponent is reached through its appModule field,
    * since the constructor does not keep the serviceComponent argument.
    */
   public final AppComponent appComponent;
   /**
    * A DoubleCheck around ComponentProvider with index 4. The first get() on this FeatureComponent
    * builds the object and later calls return it. Each fragment component build() makes a new
    * FeatureComponent, so the cache lasts only as long as this instance.
    */
   public final Provider utilProvider;

   /**
    * contextModule is assigned first because the provider on the last constructor line is built
    * from this.contextModule and would otherwise receive null.
    */
   public FeatureComponent(final ContextResources contextResources, final ServiceComponent serviceComponent, final AppComponent appComponent) {
      this.contextModule = contextResources;
      this.appComponent = appComponent;
      this.utilProvider = DoubleCheck.provider(new ComponentProvider(this.contextModule, 4));
   }

   /**
    * Builds a new AnalyticsBridge on each call, taking the analytics tracker and the JSON
    * provider's value from the shared resources at call time.
    */
   public final AnalyticsBridge createUtilDependencies() {
      return new AnalyticsBridge(this.contextModule.analyticsTrackerProvider.get(), this.contextModule.jsonProvider.get());
   }

   // A fragment's default view-model factory is its activity's.
   @Override
   public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegating here means that the activity component's key map and builder also serve
      // fragment-created view models. Each call still builds a fresh key map inside AppComponent.
      return appComponent.getHiltInternalFactoryFactory();
   }
}

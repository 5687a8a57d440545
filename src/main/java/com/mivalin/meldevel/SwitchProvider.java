/*
 * Builds one view model per call to get(), choosing which by the integer id fixed at construction
 * and returning it as a plain Object. Ids run from 0 to 87, and any other id throws. Most
 * dependencies come from provider fields on component. A few cases also draw values through
 * scope.appComponent and use them to assemble helper objects, such as use cases, editors,
 * controllers and trackers, which are then passed into the view model. Values tied to a single
 * view model, the SavedStateHandle and the video tracking use case, are read from scope. Nothing
 * is cached between calls, so each call asks the providers again and constructs a new object.
 */
package com.mivalin.meldevel;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import android.content.Context;
import android.content.res.Resources;

import androidx.lifecycle.SavedStateHandle;

import app.abtest.AbTestGroupDecider;
import diagnosis2.DiagnosisViewModel;
import app.repository.BlockRepository;
import repository.ChildRepositoryContract;
import app.repository.FavoriteArticleRepository;
import com.mivalin.meldevel.infra.repository.FavoriteQuestionRepository;
import app.repository.ImageRepository;
import com.mivalin.meldevel.infra.repository.TagRepository;
import repository.PickupRepository;
import app.repository.PointRewardRepository;
import app.repository.QuestionRepository;
import app.repository.SakuraRepository;
import repository.RegionRepository;
import app.repository.ResponseFetcher;
import app.repository.SearchQueryRepository;
import app.repository.TopicRepository;
import app.repository.UserDataSource;
import app.repository.UserUpdateRepository;
import app.repository.VideoRepository;
import app.veltazo.FeatureFlagViewModel;
import diagnosis.DiagnosisPagingViewModel;
import diagnosis.TutorialDiagnosisPagingViewModel;
import productdetail.ProductDetailViewModel;
import app.result.ApiUseCase;
import ui.activity.AppSettingsViewModel;
import app.user.UserEditor;

import com.mivalin.meldevel.feature.ServiceAvailabilityController;
import com.mivalin.meldevel.feature.article.ArticleViewModel;
import com.mivalin.meldevel.feature.article.FavoriteArticlesViewModel;
import com.mivalin.meldevel.feature.article.top.ArticleTopViewModel;
import com.mivalin.meldevel.feature.campaign.AuoneLinkViewModel;
import com.mivalin.meldevel.feature.campaign.IxvaRexViewModel;
import com.mivalin.meldevel.feature.circle.chat.BelroTraStateViewModel;
import com.mivalin.meldevel.feature.circle.chat.BelroTraViewModel;
import com.mivalin.meldevel.feature.circle.chat.BelroTraViewModel3;
import com.mivalin.meldevel.feature.circle.chat.CircleThreadViewModel;
import com.mivalin.meldevel.feature.circle.show.CircleShowViewModel;
import com.mivalin.meldevel.feature.circle.top.CircleTopViewModel;
import com.mivalin.meldevel.feature.concierge.ConciergeInputViewModel;
import com.mivalin.meldevel.feature.dailymessage.DailyMessageViewModel;
import com.mivalin.meldevel.feature.home.HomeQuestionViewModel;
import com.mivalin.meldevel.feature.home.HomeViewModel;
import com.mivalin.meldevel.feature.login.LoginSettingViewModel;
import com.mivalin.meldevel.feature.login.LoginViewModel;
import com.mivalin.meldevel.feature.login.auid.AuIdController;
import com.mivalin.meldevel.feature.login.email.input.LoginEmailInputViewModel;
import com.mivalin.meldevel.feature.login.email.verify.LoginEmailVerifyViewModel;
import com.mivalin.meldevel.feature.login.transfer.UserTransferTokenRequestViewModel;
import com.mivalin.meldevel.feature.login.transfer.UserTransferVerifyViewModel;
import com.mivalin.meldevel.feature.main.MainViewModel2;
import com.mivalin.meldevel.feature.main.MainViewModel;
import com.mivalin.meldevel.feature.partnercampaign.top.PartnerCampaignTopViewModel;
import com.mivalin.meldevel.feature.pointreward.PointRewardViewModel;
import com.mivalin.meldevel.feature.premium.PremiumPurchaseViewModel;
import com.mivalin.meldevel.feature.push.PushNotificationViewModel;
import com.mivalin.meldevel.feature.question.FavoriteQuestionViewModel;
import com.mivalin.meldevel.feature.question.QuestionListViewModel;
import com.mivalin.meldevel.feature.question.QuestionStateViewModel;
import com.mivalin.meldevel.feature.question.QuestionViewModel;
import com.mivalin.meldevel.feature.question.QuestionViewModel2;
import com.mivalin.meldevel.feature.question.QuestionViewModel3;
import com.mivalin.meldevel.feature.question.SearchHistoryViewModel;
import com.mivalin.meldevel.feature.question.add.QuestionAddViewModel;
import com.mivalin.meldevel.feature.question.answerrequest.AnswerRequestViewModel;
import com.mivalin.meldevel.feature.question.discovery.QuestionDiscoveryViewModel;
import com.mivalin.meldevel.feature.question.feed.category.CategoryChildVeltaZoViewModel;
import com.mivalin.meldevel.feature.question.feed.category.CategoryDailyQuestionViewModel;
import com.mivalin.meldevel.feature.question.feed.category.CategoryVeltaZoViewModel;
import com.mivalin.meldevel.feature.question.feed.childcare.ChildcareFeedViewModel;
import com.mivalin.meldevel.feature.question.feed.matching.UnansweredMatchingViewModel;
import com.mivalin.meldevel.feature.question.feed.pickup.PickupVeltaZoViewModel;
import com.mivalin.meldevel.feature.question.feed.recommend.RecommendVeltaZoViewModel;
import com.mivalin.meldevel.feature.question.feed.region.RegionFeedViewModel;
import com.mivalin.meldevel.feature.question.feed.unanswered.UnansweredQuestionsViewModel;
import com.mivalin.meldevel.feature.question.posthistory.QuestionPostHistoryViewModel;
import com.mivalin.meldevel.feature.question.posthistory.compose.PostHistoryViewModel;
import com.mivalin.meldevel.feature.question.showhistory.ShowHistoryViewModel;
import com.mivalin.meldevel.feature.question.top.QuestionTopViewModel;
import com.mivalin.meldevel.feature.region.RegionSettingViewModel;
import com.mivalin.meldevel.feature.region.RegionStateViewModel;
import com.mivalin.meldevel.feature.search.SearchResultViewModel;
import com.mivalin.meldevel.feature.search.SearchStateViewModel;
import com.mivalin.meldevel.feature.search.SearchViewModel;
import com.mivalin.meldevel.feature.setting.SettingViewModel;
import com.mivalin.meldevel.feature.setting.SleepModeSettingViewModel;
import com.mivalin.meldevel.feature.setting.UserSettingViewModel;
import com.mivalin.meldevel.feature.setting.contraception.ContraceptionVisibleSettingViewModel;
import com.mivalin.meldevel.feature.setting.feature.DailyMessageSettingViewModel;
import com.mivalin.meldevel.feature.setting.hometab.HomeTabSettingViewModel;
import com.mivalin.meldevel.feature.setting.mutetag.MuteTagViewModel;
import com.mivalin.meldevel.feature.tutorial.diagnosis.child.data.ChildDataViewModel;
import com.mivalin.meldevel.feature.tutorial.diagnosis.child.guidance.DiagnosisChildDataGuidanceViewModel;
import com.mivalin.meldevel.feature.tutorial.diagnosis.region.confirm.RegionConfirmViewModel;
import com.mivalin.meldevel.feature.tutorial.diagnosis.region.error.SearchRegionErrorViewModel;
import com.mivalin.meldevel.feature.tutorial.diagnosis.region.search.RegionSearchViewModel;
import com.mivalin.meldevel.feature.tutorial.diagnosis.topic.InterestTopicsViewModel;
import com.mivalin.meldevel.feature.tutorial.diagnosis.userstatus.DiagnosisUserStatusViewModel;
import com.mivalin.meldevel.feature.tutorial.start.TutorialStartViewModel;
import com.mivalin.meldevel.feature.user.ChildBirthdayAddHandler;
import com.mivalin.meldevel.feature.user.PersonalDataToThirdPartyConsentViewModel;
import com.mivalin.meldevel.feature.user.UserBirthdayAddViewModel;
import com.mivalin.meldevel.feature.user.UserSharedViewModel;
import com.mivalin.meldevel.feature.user.block.BlockUserViewModel;
import com.mivalin.meldevel.feature.user.profile.MyProfileViewModel;
import com.mivalin.meldevel.feature.user.profile.UserProfileViewModel;
import com.mivalin.meldevel.feature.video.VideoDisposableViewModel;
import com.mivalin.meldevel.feature.video.VideoViewModel;
import com.mivalin.meldevel.feature.video.VideoWatchViewModel;
import com.mivalin.meldevel.feature.video.scrollable.ScrollableVideoViewModel;
import com.mivalin.meldevel.infra.local.datastore.ReplaceFileDataStore;
import com.mivalin.meldevel.infra.network.remoteconfig.RemoteConfigRepository;
import com.mivalin.meldevel.infra.repository.AnswerRepository;
import com.mivalin.meldevel.infra.repository.QuameRaRepository;
import com.mivalin.meldevel.infra.repository.AppSettingsRepository;
import com.mivalin.meldevel.infra.repository.ArticleRepositoryImpl;
import com.mivalin.meldevel.infra.repository.AddChildPromotionRepository;
import com.mivalin.meldevel.infra.repository.PushNotificationRepository;
import com.mivalin.meldevel.infra.repository.UserRepositoryImpl;
import com.mivalin.meldevel.infra.repository.BannerRepository;
import com.mivalin.meldevel.infra.repository.CampaignRepository;
import com.mivalin.meldevel.infra.repository.SybeLiaRepository;
import com.mivalin.meldevel.infra.repository.CircleRepository;
import com.mivalin.meldevel.infra.repository.CircleRepository2;
import com.mivalin.meldevel.infra.repository.ConciergeRepository;
import com.mivalin.meldevel.infra.repository.CouponRepository;
import com.mivalin.meldevel.infra.repository.DailyQuestionRepository;
import com.mivalin.meldevel.infra.repository.DateTimeRepository;
import com.mivalin.meldevel.infra.repository.DraftQuestionRepository;
import com.mivalin.meldevel.infra.repository.FeatureArticleRepository;
import com.mivalin.meldevel.infra.repository.HelpfulAnswerRepository;
import com.mivalin.meldevel.infra.repository.HomeTabRepository;
import com.mivalin.meldevel.infra.repository.InFeedAdRepository;
import com.mivalin.meldevel.infra.repository.InstallReferrerRepository;
import com.mivalin.meldevel.infra.repository.LikeAnswerRepository;
import com.mivalin.meldevel.infra.repository.LoadingFlags;
import com.mivalin.meldevel.infra.repository.NotificationRepositoryImpl;
import com.mivalin.meldevel.infra.repository.PremiumSubscribeRepository;
import com.mivalin.meldevel.infra.repository.ProductRepository;
import com.mivalin.meldevel.infra.repository.PurchaseRepository;
import com.mivalin.meldevel.infra.repository.SearchHistoryRepository;
import com.mivalin.meldevel.infra.repository.SponsoredVideoRepository;
import com.mivalin.meldevel.infra.repository.UserLinkedAccountsRepository;
import com.mivalin.meldevel.infra.repository.UserStatusRepository;
import com.mivalin.meldevel.infra.repository.UserTransferTokenRepository;
import com.mivalin.meldevel.infra.usecase.ad.InFeedAdShowTracker;
import com.mivalin.meldevel.infra.usecase.article.ArticleTopDailyMessageUseCase;
import com.mivalin.meldevel.infra.usecase.dailymessage.DailyMessageUseCase;
import com.mivalin.meldevel.infra.usecase.user.UpdateUserUseCase;
import com.mivalin.meldevel.infra.usecase.video.SendVideoTrackingUseCase;
import com.mivalin.meldevel.util.AnalyticsTracker;
import com.mivalin.meldevel.util.AppStateHolder;
import com.mivalin.meldevel.util.CampaignStateChecker;
import com.mivalin.meldevel.util.ContextHolder;
import com.mivalin.meldevel.util.model.TabCategoryProvider;

/**
 * SwitchProvider - factory for a ViewModel in Feature module.
 * Evaluates the type field to determine which ViewModel to create.
 */
public final class SwitchProvider implements dagger.internal.Provider {

    /**
     * Supplies most dependencies: the provider fields such as responseFetcherProvider and
     * questionRepositoryProvider, plus getResourcesInner2() and the host module's context. It is set once in the
     * constructor and never reassigned.
     */
    public final ContextResources component;

    /**
     * Supplies the values tied to a single view model. Cases read its savedStateHandle field and
     * call createVideoUseCase() on it. Through its appComponent field they reach a second set of
     * providers, used only to assemble helper objects before the view model itself is built. It is
     * set once in the constructor.
     */
    public final VideoViewModelFactory scope;

    // The switch id: selects which ViewModel get() builds.
    public final int type;

    /**
     * Stores the three values unchanged and checks none of them. A null component or scope fails
     * only later, inside get(), and only for ids whose case dereferences it. An id outside 0 to 87
     * is accepted here too and fails only when get() runs.
     */
    public SwitchProvider(ContextResources component, VideoViewModelFactory scope, int type) {
        this.component = component;
        this.scope = scope;
        this.type = type;
    }

    /**
     * Every branch except default ends by constructing a new object, and nothing is stored between
     * calls, so any reuse of a view model must be handled by the caller. Providers are asked only
     * inside the chosen case, so a call touches just the providers that one view model needs.
     */
    @Override
    public final Object get() {
        // First, get the scope and component information needed to build the ViewModel.
        VideoViewModelFactory viewModelComponent = scope;
        // Both fields are copied into locals, but several cases read scope directly instead of
        // viewModelComponent. Both names refer to the same object, so the choice makes no
        // difference to the result.
        ContextResources singletonComponent = component;
        // type is final, so a given instance takes the same branch on every call. The handled ids
        // run from 0 to 87 with no gaps.
        switch (type) {
            // The fetcher goes first and the question repository second, matching the constructor.
            // The fetcher comes from userRepositoryProvider, which later cases also cast to
            // UserUpdateRepository (id 48) and read uncast as UserRepositoryImpl (id 65), so one
            // provided object serves several interfaces.
            case 0: { // com.mivalin.meldevel.feature.question.answerrequest.AnswerRequestViewModel
                // The cast is checked at run time. It throws ClassCastException if the provided
                // object does not implement ResponseFetcher, and this applies to every cast of a
                // provider result below.
                ResponseFetcher responseFetcher = ((ResponseFetcher) singletonComponent.userRepositoryProvider.get());
                QuestionRepository questionRepository = ((QuestionRepository) singletonComponent.questionRepositoryProvider.get());
                return new AnswerRequestViewModel(responseFetcher, questionRepository);
            }
            // Built in two stages. First an ArticleTopDailyMessageUseCase is assembled from five
            // values taken through scope.appComponent. Then the view model is built from values
            // taken through component, plus a video tracking use case from scope.
            case 1: { // com.mivalin.meldevel.feature.article.top.ArticleTopViewModel
                // Every value the use case receives comes from appComponent. The article, fetcher,
                // video and remote config values requested here are separate calls from the
                // matching ones on component below. Whether the view model and its use case share
                // those objects depends on how the two sets of providers supply them.
                ChildRepositoryContract dailyMessageRepository = ((ChildRepositoryContract) viewModelComponent.appComponent.childRepositoryProvider.get());
                ArticleRepositoryImpl article = viewModelComponent.appComponent.articleRepositoryProvider.get();
                ResponseFetcher responseFetcher2 = ((ResponseFetcher) viewModelComponent.appComponent.userRepositoryProvider.get());
                VideoRepository videoRepository = ((VideoRepository) viewModelComponent.appComponent.videoRepositoryProvider.get());
                RemoteConfigRepository refconfig = viewModelComponent.appComponent.remoteConfigRepositoryProvider.get();
                
                ArticleTopDailyMessageUseCase dailyMessageUseCase = new ArticleTopDailyMessageUseCase(dailyMessageRepository, article, responseFetcher2, videoRepository, refconfig);
                
                // From here on, values come from component again and go straight into the view
                // model rather than into the use case.
                ArticleRepositoryImpl article2 = singletonComponent.articleRepositoryProvider.get();
                FeatureArticleRepository featureArticleRepository = singletonComponent.featureArticleRepositoryProvider.get();
                VideoRepository videoRepository2 = ((VideoRepository) singletonComponent.videoRepositoryProvider.get());
                ResponseFetcher responseFetcher3 = ((ResponseFetcher) singletonComponent.userRepositoryProvider.get());
                AppStateHolder appStateHolder = singletonComponent.appStateHolderProvider.get();
                // createVideoUseCase() is called on scope on every get(), so each
                // ArticleTopViewModel receives whatever that call returns at that moment.
                SendVideoTrackingUseCase videoUseCase = scope.createVideoUseCase();
                RemoteConfigRepository refconfig2 = singletonComponent.remoteConfigRepositoryProvider.get();
                // Eight arguments: the use case first, then component's article, feature article,
                // video, fetcher and app state values. The video tracking use case is seventh and
                // remote config is last.
                return new ArticleTopViewModel(dailyMessageUseCase, article2, featureArticleRepository, videoRepository2, responseFetcher3, appStateHolder, videoUseCase, refconfig2);
            }
            // The saved state handle is read from scope rather than from a provider, so the view
            // model sees the saved state of the scope that created this provider. It is passed
            // after the favorite article repository.
            case 2: { // article.ArticleViewModel
                FavoriteArticleRepository favoriteArticleRepository2 = singletonComponent.favoriteArticleRepositoryProvider.get();
                // Reading scope.savedStateHandle throws NullPointerException if scope is null.
                // Cases 7, 14 to 17, 23, 25, 41, 71 and 81 read the same field.
                SavedStateHandle savedStateHandle = scope.savedStateHandle;
                return new ArticleViewModel(favoriteArticleRepository2, savedStateHandle);
            }
            // Five values, all from component. It shares the linked accounts, date time, point
            // reward and tracker values with case 42, adds the fetcher, and orders them
            // differently: the tracker is third, the fetcher fourth and point reward last.
            case 3: { // com.mivalin.meldevel.feature.campaign.AuoneLinkViewModel
                UserLinkedAccountsRepository userLinkedAccountsRepository = singletonComponent.userLinkedAccountsRepositoryProvider.get();
                DateTimeRepository dateTimeRepository = singletonComponent.dateTimeRepositoryProvider.get();
                AnalyticsTracker analyticsTracker = singletonComponent.analyticsTrackerProvider.get();
                ResponseFetcher responseFetcher4 = ((ResponseFetcher) singletonComponent.userRepositoryProvider.get());
                PointRewardRepository pointRewardRepository = ((PointRewardRepository) singletonComponent.pointRewardRepositoryProvider.get());
                return new AuoneLinkViewModel(userLinkedAccountsRepository, dateTimeRepository, analyticsTracker, responseFetcher4, pointRewardRepository);
            }
            // Takes the same pair as ContraceptionVisibleSettingViewModel in case 20: the user
            // fetcher first, then the update use case.
            case 4: { // com.mivalin.meldevel.feature.setting.UserSettingViewModel
                ResponseFetcher responseFetcher5 = ((ResponseFetcher) singletonComponent.userRepositoryProvider.get());
                UpdateUserUseCase updateUserUseCase = singletonComponent.updateUserUseCaseProvider.get();
                return new UserSettingViewModel(responseFetcher5, updateUserUseCase);
            }
            // The premium subscription and purchase repositories are both cast from their
            // providers, with the fetcher placed between them in the constructor.
            case 5: { // PremiumPurchaseViewModel
                PremiumSubscribeRepository premiumSubscribeRepository = ((PremiumSubscribeRepository) singletonComponent.premiumSubscribeRepositoryProvider.get());
                ResponseFetcher responseFetcher6 = ((ResponseFetcher) singletonComponent.userRepositoryProvider.get());
                PurchaseRepository purchaseRepository = ((PurchaseRepository) singletonComponent.purchaseRepositoryProvider.get());
                // The view model is built into a local and then returned, which behaves the same
                // as returning the constructor call directly.
                PremiumPurchaseViewModel premiumpurchaseviewModel = new PremiumPurchaseViewModel(premiumSubscribeRepository, responseFetcher6, purchaseRepository);
                return premiumpurchaseviewModel;
            }
            // The block repository is the only dependency. MyProfileViewModel in case 81 reads the
            // same provider.
            case 6: { // com.mivalin.meldevel.feature.user.block.BlockUserViewModel
                BlockRepository blockRepository = ((BlockRepository) singletonComponent.blockRepositoryProvider.get());
                return new BlockUserViewModel(blockRepository);
            }
            // The campaign repository is first and the saved state handle from scope is last.
            case 7: { // com.mivalin.meldevel.feature.campaign.IxvaRexViewModel
                CampaignRepository campaignRepository = singletonComponent.campaignRepositoryProvider.get();
                // ImageRepository comes from imageUploadRepositoryProvider. Cases 15, 16 and 56
                // cast the same provider's result to the same type.
                ImageRepository imageRepository = ((ImageRepository) singletonComponent.imageUploadRepositoryProvider.get());
                ResponseFetcher responseFetcher7 = ((ResponseFetcher) singletonComponent.userRepositoryProvider.get());
                SavedStateHandle savedStateHandle2 = scope.savedStateHandle;
                return new IxvaRexViewModel(campaignRepository, imageRepository, responseFetcher7, savedStateHandle2);
            }
            // Daily questions come from their own repository alongside the general question
            // repository, and the fetcher is passed first.
            case 8: { // com.mivalin.meldevel.feature.question.feed.category.CategoryDailyQuestionViewModel
                ResponseFetcher responseFetcher8 = ((ResponseFetcher) singletonComponent.userRepositoryProvider.get());
                QuestionRepository questionRepository2 = ((QuestionRepository) singletonComponent.questionRepositoryProvider.get());
                DailyQuestionRepository dailyQuestionRepo = singletonComponent.dailyQuestionRepositoryProvider.get();
                return new CategoryDailyQuestionViewModel(responseFetcher8, questionRepository2, dailyQuestionRepo);
            }
            // Shares the fetcher, question and banner values with CategoryVeltaZoViewModel in case
            // 11, and adds the product repository as a fourth argument.
            case 9: { // com.mivalin.meldevel.feature.question.feed.category.CategoryChildVeltaZoViewModel
                ResponseFetcher responseFetcher9 = ((ResponseFetcher) singletonComponent.userRepositoryProvider.get());
                QuestionRepository questionRepository3 = ((QuestionRepository) singletonComponent.questionRepositoryProvider.get());
                BannerRepository bannerRepository = singletonComponent.bannerRepositoryProvider.get();
                ProductRepository productRepository = singletonComponent.productRepositoryProvider.get();
                return new CategoryChildVeltaZoViewModel(responseFetcher9, questionRepository3, bannerRepository, productRepository);
            }
            // A no-argument constructor. Neither component nor scope is dereferenced, so this id
            // succeeds even if they are null. The same holds for ids 26, 33, 49, 53 and 55.
            case 10: { // com.mivalin.meldevel.feature.search.SearchStateViewModel
                return new SearchStateViewModel();
            }
            // Three values in request order: fetcher, questions, banners.
            case 11: { // com.mivalin.meldevel.feature.question.feed.category.CategoryVeltaZoViewModel
                ResponseFetcher responseFetcher10 = ((ResponseFetcher) singletonComponent.userRepositoryProvider.get());
                QuestionRepository questionRepository4 = ((QuestionRepository) singletonComponent.questionRepositoryProvider.get());
                BannerRepository bannerRepository2 = singletonComponent.bannerRepositoryProvider.get();
                return new CategoryVeltaZoViewModel(responseFetcher10, questionRepository4, bannerRepository2);
            }
            // Four values in constructor order: fetcher, questions, products, then the in-feed ad
            // repository. Cases 52 and 66 read the same ad provider.
            case 12: { // com.mivalin.meldevel.feature.question.feed.childcare.ChildcareFeedViewModel
                ResponseFetcher responseFetcher11 = ((ResponseFetcher) singletonComponent.userRepositoryProvider.get());
                QuestionRepository questionRepository5 = ((QuestionRepository) singletonComponent.questionRepositoryProvider.get());
                ProductRepository productRepository2 = singletonComponent.productRepositoryProvider.get();
                // The local is named adRepository, but it holds the InFeedAdRepository from
                // inFeedAdRepositoryProvider.
                InFeedAdRepository adRepository = singletonComponent.inFeedAdRepositoryProvider.get();
                return new ChildcareFeedViewModel(responseFetcher11, questionRepository5, productRepository2, adRepository);
            }
            // Takes only the fetcher and remote config.
            case 13: { // circle.chat.BelroTraStateViewModel
                ResponseFetcher responseFetcher12 = ((ResponseFetcher) singletonComponent.userRepositoryProvider.get());
                RemoteConfigRepository refconfig3 = singletonComponent.remoteConfigRepositoryProvider.get();
                return new BelroTraStateViewModel(responseFetcher12, refconfig3);
            }
            // Here the saved state handle goes first, whereas case 2 passes it last. Argument
            // order follows each constructor, not a shared pattern.
            case 14: { // com.mivalin.meldevel.feature.circle.chat.CircleThreadViewModel
                SavedStateHandle savedStateHandle3 = scope.savedStateHandle;
                CircleRepository circleRepository = singletonComponent.circleRepositoryProvider.get();
                ResponseFetcher responseFetcher13 = ((ResponseFetcher) singletonComponent.userRepositoryProvider.get());
                return new CircleThreadViewModel(savedStateHandle3, circleRepository, responseFetcher13);
            }
            // The request order differs from the argument order. circleRepository3 from
            // circleRepositoryProvider goes second and circleRepository2 from
            // circleRepository2Provider third, and the fetcher, requested second, is passed last.
            case 15: { // com.mivalin.meldevel.feature.circle.chat.BelroTraViewModel
                SavedStateHandle savedStateHandle4 = scope.savedStateHandle;
                ResponseFetcher responseFetcher14 = ((ResponseFetcher) singletonComponent.userRepositoryProvider.get());
                CircleRepository2 circleRepository2 = singletonComponent.circleRepository2Provider.get();
                CircleRepository circleRepository3 = singletonComponent.circleRepositoryProvider.get();
                ImageRepository imageRepository = ((ImageRepository) singletonComponent.imageUploadRepositoryProvider.get());
                // Five arguments: saved state, CircleRepository, CircleRepository2, images,
                // fetcher.
                return new BelroTraViewModel(savedStateHandle4, circleRepository3, circleRepository2, imageRepository, responseFetcher14);
            }
            // Takes the same five values in the same constructor order as case 15. Here too the
            // values are requested in a different order from the one in which they are passed.
            case 16: { // com.mivalin.meldevel.feature.circle.chat.BelroTraViewModel3
                SavedStateHandle savedStateHandle5 = scope.savedStateHandle;
                ResponseFetcher responseFetcher15 = ((ResponseFetcher) singletonComponent.userRepositoryProvider.get());
                CircleRepository circleRepository4 = singletonComponent.circleRepositoryProvider.get();
                CircleRepository2 circleRepository5 = singletonComponent.circleRepository2Provider.get();
                ImageRepository imageRepository2 = ((ImageRepository) singletonComponent.imageUploadRepositoryProvider.get());
                return new BelroTraViewModel3(savedStateHandle5, circleRepository4, circleRepository5, imageRepository2, responseFetcher15);
            }
            // Uses only circleRepository2Provider and the saved state handle from scope.
            case 17: { // com.mivalin.meldevel.feature.circle.show.CircleShowViewModel
                // The local named circleRepository holds a CircleRepository2 from
                // circleRepository2Provider. It is not the CircleRepository used in cases 14 to
                // 16.
                CircleRepository2 circleRepository = singletonComponent.circleRepository2Provider.get();
                SavedStateHandle savedStateHandle2 = scope.savedStateHandle;
                return new CircleShowViewModel(circleRepository, savedStateHandle2);
            }
            // Takes CircleRepository2 first and remote config second.
            case 18: { // com.mivalin.meldevel.feature.circle.top.CircleTopViewModel
                CircleRepository2 circleRepository2 = singletonComponent.circleRepository2Provider.get();
                RemoteConfigRepository refconfig = singletonComponent.remoteConfigRepositoryProvider.get();
                return new CircleTopViewModel(circleRepository2, refconfig);
            }
            // The concierge repository is the only dependency. PostHistoryViewModel in case 62
            // reads the same provider.
            case 19: { // ConciergeInputViewModel
                ConciergeRepository conciergeRepository = singletonComponent.conciergeRepositoryProvider.get();
                return new ConciergeInputViewModel(conciergeRepository);
            }
            // Takes the same fetcher and update use case pair as case 4, in the same order.
            case 20: { // com.mivalin.meldevel.feature.setting.contraception.ContraceptionVisibleSettingViewModel
                ResponseFetcher responseFetcher = ((ResponseFetcher) singletonComponent.userRepositoryProvider.get());
                UpdateUserUseCase updateUserUseCase2 = singletonComponent.updateUserUseCaseProvider.get();
                return new ContraceptionVisibleSettingViewModel(responseFetcher, updateUserUseCase2);
            }
            // Five values from component. Unlike cases 1 and 37, no use case wraps the child
            // repository; the view model takes the repositories directly.
            case 21: { // DailyMessageViewModel
                // The child repository's result is cast to ChildRepositoryContract and passed
                // first, ahead of the question, article, video and fetcher values.
                ChildRepositoryContract dailyMessageRepository = ((ChildRepositoryContract) singletonComponent.childRepositoryProvider.get());
                QuestionRepository questionRepository = ((QuestionRepository) singletonComponent.questionRepositoryProvider.get());
                ArticleRepositoryImpl articleRepositoryImpl = singletonComponent.articleRepositoryProvider.get();
                VideoRepository videoRepository = ((VideoRepository) singletonComponent.videoRepositoryProvider.get());
                ResponseFetcher responseFetcher = ((ResponseFetcher) singletonComponent.userRepositoryProvider.get());
                return new DailyMessageViewModel(dailyMessageRepository, questionRepository, articleRepositoryImpl, videoRepository, responseFetcher);
            }
            // The tracker is requested first, but the constructor takes the update use case first
            // and the tracker second. DiagnosisUserStatusViewModel in case 29 has the same shape.
            case 22: { // QuestionViewModel
                AnalyticsTracker analyticsTracker = singletonComponent.analyticsTrackerProvider.get();
                UpdateUserUseCase updateUserUseCase = singletonComponent.updateUserUseCaseProvider.get();
                ResponseFetcher responseFetcher = ((ResponseFetcher) singletonComponent.userRepositoryProvider.get());
                // Three arguments: use case, tracker, fetcher.
                return new QuestionViewModel(updateUserUseCase, analyticsTracker, responseFetcher);
            }
            // Takes the saved state handle from scope and the analytics tracker from component.
            case 23: { // DiagnosisChildDataGuidanceViewModel
                SavedStateHandle savedStateHandle = scope.savedStateHandle;
                AnalyticsTracker analyticsTracker = singletonComponent.analyticsTrackerProvider.get();
                return new DiagnosisChildDataGuidanceViewModel(savedStateHandle, analyticsTracker);
            }
            case 24: { // ChildDataViewModel
                // getResourcesInner2() is called on component and passed as a plain Resources, not
                // through a provider.
                Resources resources = singletonComponent.getResourcesInner2();
                AnalyticsTracker analyticsTracker = singletonComponent.analyticsTrackerProvider.get();
                // The UserEditor takes its fetcher and tracker through scope.appComponent, so the
                // view model holds two trackers: one from component directly and one inside the
                // editor. Whether they are the same object depends on the two providers.
                ResponseFetcher responseFetcher = ((ResponseFetcher) viewModelComponent.appComponent.userRepositoryProvider.get());
                AnalyticsTracker analyticsTracker2 = viewModelComponent.appComponent.analyticsTrackerProvider.get();
                UserEditor userEditor = new UserEditor(responseFetcher, analyticsTracker2);
                // Three arguments: resources, the component tracker, then the editor.
                return new ChildDataViewModel(resources, analyticsTracker, userEditor);
            }
            // Five arguments: the saved state handle first, then resources, tracker, update use
            // case and fetcher, in request order.
            case 25: { // RegionConfirmViewModel
                SavedStateHandle savedStateHandle = scope.savedStateHandle;
                Resources resources = singletonComponent.getResourcesInner2();
                AnalyticsTracker analyticsTracker = singletonComponent.analyticsTrackerProvider.get();
                UpdateUserUseCase updateUserUseCase = singletonComponent.updateUserUseCaseProvider.get();
                ResponseFetcher responseFetcher = ((ResponseFetcher) singletonComponent.userRepositoryProvider.get());
                return new RegionConfirmViewModel(savedStateHandle, resources, analyticsTracker, updateUserUseCase, responseFetcher);
            }
            // No dependencies, so this case touches neither component nor scope.
            case 26: { // SearchRegionErrorViewModel
                return new SearchRegionErrorViewModel();
            }
            // Two values: the tracker first, the region repository second.
            case 27: { // RegionSearchViewModel
                AnalyticsTracker analyticsTracker = singletonComponent.analyticsTrackerProvider.get();
                // The region repository is the result of cityRepositoryProvider, cast to
                // RegionRepository. Cases 68 and 69 use the same provider and cast.
                RegionRepository regionRepository = ((RegionRepository) singletonComponent.cityRepositoryProvider.get());
                return new RegionSearchViewModel(analyticsTracker, regionRepository);
            }
            // Builds a UserEditor the same way as case 24, from appComponent's fetcher and
            // tracker. The component tracker and resources are requested first.
            case 28: { // InterestTopicsViewModel
                AnalyticsTracker analyticsTracker = singletonComponent.analyticsTrackerProvider.get();
                Resources resources = singletonComponent.getResourcesInner2();
                ResponseFetcher responseFetcher = ((ResponseFetcher) viewModelComponent.appComponent.userRepositoryProvider.get());
                AnalyticsTracker analyticsTracker2 = viewModelComponent.appComponent.analyticsTrackerProvider.get();
                UserEditor userEditor = new UserEditor(responseFetcher, analyticsTracker2);
                // Topics come from genreTopicRepositoryProvider, whose result is cast to
                // TopicRepository.
                TopicRepository topicRepository = ((TopicRepository) singletonComponent.genreTopicRepositoryProvider.get());
                // The constructor order is tracker, resources, editor, topics, which differs from
                // the order in which resources and tracker were requested.
                return new InterestTopicsViewModel(analyticsTracker, resources, userEditor, topicRepository);
            }
            // Same shape as case 22: the tracker is requested first, but the update use case is
            // passed first and the tracker second.
            case 29: { // DiagnosisUserStatusViewModel
                AnalyticsTracker analyticsTracker = singletonComponent.analyticsTrackerProvider.get();
                UpdateUserUseCase updateUserUseCase = singletonComponent.updateUserUseCaseProvider.get();
                ResponseFetcher responseFetcher = ((ResponseFetcher) singletonComponent.userRepositoryProvider.get());
                return new DiagnosisUserStatusViewModel(updateUserUseCase, analyticsTracker, responseFetcher);
            }
            // The A/B test group decider is the only dependency.
            case 30: { // DiagnosisViewModel
                AbTestGroupDecider abTestGroupDecider = singletonComponent.abTestGroupDeciderProvider.get();
                return new DiagnosisViewModel(abTestGroupDecider);
            }
            // Reads the same favorite article provider as case 2 but takes no saved state handle.
            case 31: { // FavoriteArticlesViewModel
                FavoriteArticleRepository favoriteArticleRepository = singletonComponent.favoriteArticleRepositoryProvider.get();
                return new FavoriteArticlesViewModel(favoriteArticleRepository);
            }
            // The favorite question repository is also passed to QuestionViewModel2 in case 65.
            case 32: { // FavoriteQuestionViewModel
                FavoriteQuestionRepository favoriteQuestionRepository = singletonComponent.favoriteQuestionRepositoryProvider.get();
                return new FavoriteQuestionViewModel(favoriteQuestionRepository);
            }
            // No dependencies.
            case 33: { // main.MainViewModel2
                return new MainViewModel2();
            }
            // Cases 34 and 35 each take only the question repository.
            case 34: { // QuestionListViewModel
                QuestionRepository questionRepository = ((QuestionRepository) singletonComponent.questionRepositoryProvider.get());
                return new QuestionListViewModel(questionRepository);
            }
            // The question repository is the only dependency, the same one case 34 uses.
            case 35: { // home.HomeQuestionViewModel
                QuestionRepository questionRepository = ((QuestionRepository) singletonComponent.questionRepositoryProvider.get());
                return new HomeQuestionViewModel(questionRepository);
            }
            // Takes the home tab repository first and the tracker second. Case 37 reads the same
            // home tab provider.
            case 36: { // com.mivalin.meldevel.feature.setting.hometab.HomeTabSettingViewModel
                HomeTabRepository homeTabRepository = singletonComponent.homeTabRepositoryProvider.get();
                AnalyticsTracker analyticsTracker = singletonComponent.analyticsTrackerProvider.get();
                return new HomeTabSettingViewModel(homeTabRepository, analyticsTracker);
            }
            // Values are gathered in three groups: four from component, a DailyMessageUseCase
            // assembled through appComponent, then six more from component.
            case 37: { // home.HomeViewModel
                ResponseFetcher responseFetcher = ((ResponseFetcher) singletonComponent.userRepositoryProvider.get());
                RemoteConfigRepository refconfig = singletonComponent.remoteConfigRepositoryProvider.get();
                QuestionRepository questionRepository = ((QuestionRepository) singletonComponent.questionRepositoryProvider.get());
                SearchQueryRepository searchQueryRepository = ((SearchQueryRepository) singletonComponent.searchQueryRepositoryProvider.get());
                
                ChildRepositoryContract dailyMessageRepository = ((ChildRepositoryContract) viewModelComponent.appComponent.childRepositoryProvider.get());
                ResponseFetcher responseFetcher2 = ((ResponseFetcher) viewModelComponent.appComponent.userRepositoryProvider.get());
                RemoteConfigRepository refconfig2 = viewModelComponent.appComponent.remoteConfigRepositoryProvider.get();
                // Unlike the ArticleTopDailyMessageUseCase in case 1, this use case takes only
                // three values: the child repository, fetcher and remote config, all from
                // appComponent.
                DailyMessageUseCase dailyMessageUseCase = new DailyMessageUseCase(dailyMessageRepository, responseFetcher2, refconfig2);
                
                DailyQuestionRepository dailyQuestionRepository = singletonComponent.dailyQuestionRepositoryProvider.get();
                // questionRepository2Provider supplies the SakuraRepository, a different type from
                // the QuestionRepository requested above. Both reach the view model.
                SakuraRepository questionRepository2 = ((SakuraRepository) singletonComponent.questionRepository2Provider.get());
                ArticleRepositoryImpl articleRepositoryImpl = singletonComponent.articleRepositoryProvider.get();
                HomeTabRepository homeTabRepository = singletonComponent.homeTabRepositoryProvider.get();
                CouponRepository couponRepository = singletonComponent.couponRepositoryProvider.get();
                CircleRepository2 circleRepository = singletonComponent.circleRepository2Provider.get();
                
                // Eleven arguments in constructor order. responseFetcher and refconfig here must
                // stay the component ones; the appComponent pair reaches the ViewModel only
                // through dailyMessageUseCase. QuestionRepository is third and SakuraRepository
                // seventh.
                return new HomeViewModel(responseFetcher, refconfig, questionRepository, searchQueryRepository, dailyMessageUseCase, dailyQuestionRepository, questionRepository2, articleRepositoryImpl, homeTabRepository, couponRepository, circleRepository);
            }
            // A different class with the same simple name as the view model in case 37. It is
            // written fully qualified because HomeViewModel is already imported from the
            // feature.home package. It takes only app settings.
            case 38: { // app.home.HomeViewModel
                AppSettingsRepository appSettingsRepository = singletonComponent.appSettingsRepositoryProvider.get();
                return new app.home.HomeViewModel(appSettingsRepository);
            }
            // The like answer repository is the only dependency. Case 65 reads the same provider.
            case 39: { // DiagnosisPagingViewModel
                LikeAnswerRepository likeAnswerRepository = singletonComponent.likeAnswerRepositoryProvider.get();
                return new DiagnosisPagingViewModel(likeAnswerRepository);
            }
            // Takes only the user fetcher.
            case 40: { // LoginEmailInputViewModel
                ResponseFetcher responseFetcher = ((ResponseFetcher) singletonComponent.userRepositoryProvider.get());
                return new LoginEmailInputViewModel(responseFetcher);
            }
            // The service availability controller comes first, then resources and the saved state
            // handle. LoginViewModel in case 43 also takes the controller and resources as its
            // first two arguments.
            case 41: { // LoginEmailVerifyViewModel
                ServiceAvailabilityController serviceAvailability = singletonComponent.serviceAvailabilityControllerProvider.get();
                Resources resources = singletonComponent.getResourcesInner2();
                SavedStateHandle savedStateHandle = scope.savedStateHandle;
                ResponseFetcher responseFetcher = ((ResponseFetcher) singletonComponent.userRepositoryProvider.get());
                AnalyticsTracker analyticsTracker = singletonComponent.analyticsTrackerProvider.get();
                return new LoginEmailVerifyViewModel(serviceAvailability, resources, savedStateHandle, responseFetcher, analyticsTracker);
            }
            // Four values in request order. Unlike case 3, there is no fetcher.
            case 42: { // LoginSettingViewModel
                UserLinkedAccountsRepository userLinkedAccountsRepository = singletonComponent.userLinkedAccountsRepositoryProvider.get();
                DateTimeRepository dateTimeRepository = singletonComponent.dateTimeRepositoryProvider.get();
                PointRewardRepository pointRewardRepository = ((PointRewardRepository) singletonComponent.pointRewardRepositoryProvider.get());
                AnalyticsTracker analyticsTracker = singletonComponent.analyticsTrackerProvider.get();
                return new LoginSettingViewModel(userLinkedAccountsRepository, dateTimeRepository, pointRewardRepository, analyticsTracker);
            }
            // Six arguments: the controller, resources, tracker, fetcher, linked accounts, then an
            // AuIdController assembled through appComponent.
            case 43: { // LoginViewModel
                ServiceAvailabilityController serviceAvailability = singletonComponent.serviceAvailabilityControllerProvider.get();
                Resources resources = singletonComponent.getResourcesInner2();
                AnalyticsTracker analyticsTracker = singletonComponent.analyticsTrackerProvider.get();
                ResponseFetcher responseFetcher = ((ResponseFetcher) singletonComponent.userRepositoryProvider.get());
                UserLinkedAccountsRepository userLinkedAccountsRepository2 = singletonComponent.userLinkedAccountsRepositoryProvider.get();
                // The application Context is taken from appComponent's host through Hilt's
                // ApplicationContextModule factory, together with that set's date time repository
                // and tracker. These three values exist only to build the AuIdController.
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(viewModelComponent.appComponent.host);
                DateTimeRepository dateTimeRepository = viewModelComponent.appComponent.dateTimeRepositoryProvider.get();
                AnalyticsTracker analyticsTracker2 = viewModelComponent.appComponent.analyticsTrackerProvider.get();
                AuIdController auIdController = new AuIdController(context, dateTimeRepository, analyticsTracker2);
                // The component tracker is passed third. The appComponent tracker reaches the view
                // model only inside the controller.
                return new LoginViewModel(serviceAvailability, resources, analyticsTracker, responseFetcher, userLinkedAccountsRepository2, auIdController);
            }
            // Nine values, all from component, passed in the order they are requested, with the
            // tracker last.
            case 44: { // MainViewModel
                ContextHolder contextHolder = singletonComponent.contextHolderProvider.get();
                ArticleRepositoryImpl articleRepositoryImpl2 = singletonComponent.articleRepositoryProvider.get();
                VideoRepository videoRepository2 = ((VideoRepository) singletonComponent.videoRepositoryProvider.get());
                CouponRepository couponRepository2 = singletonComponent.couponRepositoryProvider.get();
                NotificationRepositoryImpl notificationRepositoryImpl = singletonComponent.notificationRepositoryProvider.get();
                ReplaceFileDataStore replaceFileDataStore = singletonComponent.replaceFileDataStoreProvider.get();
                ResponseFetcher responseFetcher16 = ((ResponseFetcher) singletonComponent.userRepositoryProvider.get());
                CircleRepository2 circleRepository6 = singletonComponent.circleRepository2Provider.get();
                AnalyticsTracker analyticsTracker6 = singletonComponent.analyticsTrackerProvider.get();
                return new MainViewModel(contextHolder, articleRepositoryImpl2, videoRepository2, couponRepository2, notificationRepositoryImpl, replaceFileDataStore, responseFetcher16, circleRepository6, analyticsTracker6);
            }
            // The only dependency comes from the same app settings provider as cases 38 and 61.
            case 45: { // AppSettingsViewModel
                AppSettingsRepository appSettingsRepository2 = singletonComponent.appSettingsRepositoryProvider.get();
                return new AppSettingsViewModel(appSettingsRepository2);
            }
            // The helpful answer repository is the only dependency. Case 65 reads the same
            // provider.
            case 46: { // TutorialDiagnosisPagingViewModel
                HelpfulAnswerRepository helpfulAnswerRepository = singletonComponent.helpfulAnswerRepositoryProvider.get();
                return new TutorialDiagnosisPagingViewModel(helpfulAnswerRepository);
            }
            // The TagRepository is held in a local named muteTagRepository and passed first,
            // followed by remote config and the tracker.
            case 47: { // MuteTagViewModel
                TagRepository muteTagRepository = singletonComponent.tagRepositoryProvider.get();
                RemoteConfigRepository refconfig = singletonComponent.remoteConfigRepositoryProvider.get();
                AnalyticsTracker analyticsTracker = singletonComponent.analyticsTrackerProvider.get();
                return new MuteTagViewModel(muteTagRepository, refconfig, analyticsTracker);
            }
            // UserProfileViewModel. userRepositoryProvider is read twice, cast once to
            // ResponseFetcher and once to UserUpdateRepository. Each get() call is a separate
            // request to that provider.
            case 48:
            {
                RemoteConfigRepository refconfig = singletonComponent.remoteConfigRepositoryProvider.get();
                ResponseFetcher responseFetcher = ((ResponseFetcher)singletonComponent.userRepositoryProvider.get());
                // The UserUpdateRepository cast is checked at run time in the same way as the
                // ResponseFetcher cast on the line above.
                UserUpdateRepository userUpdateRepository = ((UserUpdateRepository)singletonComponent.userRepositoryProvider.get());
                // From here on, every value comes through appComponent and is used only to build
                // the CampaignStateChecker.
                InstallReferrerRepository installReferrer = viewModelComponent.appComponent.installReferrerRepositoryProvider.get();
                PointRewardRepository pointrewardrepository = ((PointRewardRepository)viewModelComponent.appComponent.pointRewardRepositoryProvider.get());
                ResponseFetcher responseFetcher2 = ((ResponseFetcher)viewModelComponent.appComponent.userRepositoryProvider.get());
                DateTimeRepository datetimeRepository = viewModelComponent.appComponent.dateTimeRepositoryProvider.get();
                AnalyticsTracker analyticsTracker = viewModelComponent.appComponent.analyticsTrackerProvider.get();

                // Arguments: install referrer, point reward, fetcher, date time, tracker.
                CampaignStateChecker campaignStateChecker = new CampaignStateChecker(installReferrer,pointrewardrepository,responseFetcher2,datetimeRepository,analyticsTracker);
                return new UserProfileViewModel(refconfig,responseFetcher,userUpdateRepository,campaignStateChecker);
            }
            // UserSharedViewModel takes no dependencies.
            case 49:
            {
                return new UserSharedViewModel();
            }
            // PartnerCampaignTopViewModel takes only the tracker.
            case 50:
            {
                AnalyticsTracker analyticsTracker    = singletonComponent.analyticsTrackerProvider.get();
                return new PartnerCampaignTopViewModel(analyticsTracker);
            }
            // PersonalDataToThirdPartyConsentViewModel. The tracker, fetcher and resources are
            // requested in that order, but resources go first in the constructor.
            case 51:
            {
                AnalyticsTracker analyticsTracker = singletonComponent.analyticsTrackerProvider.get();
                ResponseFetcher responseFetcher = ((ResponseFetcher)singletonComponent.userRepositoryProvider.get());
                Resources resources = singletonComponent.getResourcesInner2();

                // Constructor order: resources, tracker, fetcher.
                return new PersonalDataToThirdPartyConsentViewModel(resources,analyticsTracker,responseFetcher);
            }
            // The widest case after case 65, with every value coming from component except the
            // video tracking use case.
            case 52:
            {
                AnalyticsTracker analyticsTracker             = singletonComponent.analyticsTrackerProvider.get();
                RemoteConfigRepository refconfig              = singletonComponent.remoteConfigRepositoryProvider.get();
                AppStateHolder appstateholder                 = singletonComponent.appStateHolderProvider.get();
                // PickupRepository is the result of homeRepositoryProvider, cast to
                // PickupRepository.
                PickupRepository pickupReopository            = ((PickupRepository)singletonComponent.homeRepositoryProvider.get());
                QuestionRepository questionRepository         = ((QuestionRepository)singletonComponent.questionRepositoryProvider.get());
                ResponseFetcher responseFetcher               = ((ResponseFetcher)singletonComponent.userRepositoryProvider.get());
                InFeedAdRepository inFeedAdRepository         = singletonComponent.inFeedAdRepositoryProvider.get();
                VideoRepository videoRepository               = ((VideoRepository)singletonComponent.videoRepositoryProvider.get());
                SponsoredVideoRepository sponsoredVideo       = singletonComponent.sponsoredVideoRepositoryProvider.get();
                HomeTabRepository hometabRepository           = singletonComponent.homeTabRepositoryProvider.get();
                SakuraRepository questionRepository2       = ((SakuraRepository)singletonComponent.questionRepository2Provider.get());
                // The video tracking use case comes from scope, as in cases 1 and 71.
                SendVideoTrackingUseCase sendVideoTrackingUseCase = scope.createVideoUseCase();

                // Id 52 returns a PickupVeltaZoViewModel built from twelve arguments in the order
                // listed. get() returns Object, so a caller using this id must cast to that type.
                return new PickupVeltaZoViewModel(analyticsTracker,refconfig,appstateholder,pickupReopository,questionRepository,responseFetcher,inFeedAdRepository,videoRepository,sponsoredVideo,hometabRepository,questionRepository2,sendVideoTrackingUseCase);
            }
            // PointRewardViewModel takes no dependencies, even though point reward repositories
            // are supplied to other cases.
            case 53 :
            {
                return new PointRewardViewModel();
            }
            // ProductDetailViewModel takes only the fetcher.
            case 54:
            {
                ResponseFetcher responseFetcher     = ((ResponseFetcher)singletonComponent.userRepositoryProvider.get());
                return new ProductDetailViewModel(responseFetcher);
            }
            // PushNotificationViewModel takes no dependencies. The push notification repository
            // goes to case 65 instead.
            case 55:
            {
                return new PushNotificationViewModel();
            }
            // QuestionAddViewModel from the feature.question.add package. Case 87 builds a
            // different class with the same simple name, written fully qualified.
            case 56:
            {
                QuestionRepository questionRepository  = ((QuestionRepository)singletonComponent.questionRepositoryProvider.get());
                ImageRepository imageRepository        = ((ImageRepository)singletonComponent.imageUploadRepositoryProvider.get());
                return new QuestionAddViewModel(questionRepository,imageRepository);
            }
            // QuestionViewModel3 takes seven values, all from component, in request order.
            case 57:
            {
                ResponseFetcher responseFetcher                        = ((ResponseFetcher)singletonComponent.userRepositoryProvider.get());
                QuestionRepository questionRepository                  = ((QuestionRepository)singletonComponent.questionRepositoryProvider.get());
                DraftQuestionRepository draftQuestionRepository        = singletonComponent.draftQuestionRepositoryProvider.get();
                // The QuameRaRepository is held in a local named answerRequestRepository and
                // passed fourth, before the SybeLiaRepository.
                QuameRaRepository answerRequestRepository= singletonComponent.quameRaRepositoryProvider.get();
                SybeLiaRepository sybeLiaRepository    = singletonComponent.sybeLiaRepositoryProvider.get();
                TabCategoryProvider tabcategoryprovider                = singletonComponent.tabCategoryProviderProvider.get();
                AnalyticsTracker analyticsTracker                      = singletonComponent.analyticsTrackerProvider.get();

                // Order: fetcher, questions, drafts, QuameRaRepository, SybeLiaRepository, tab
                // categories, tracker.
                return new QuestionViewModel3(responseFetcher,questionRepository,draftQuestionRepository,answerRequestRepository,sybeLiaRepository,tabcategoryprovider,analyticsTracker);
            }
            // QuestionStateViewModel takes only the question repository.
            case 58:
            {
                QuestionRepository questionRepository      = ((QuestionRepository)singletonComponent.questionRepositoryProvider.get());

                return new QuestionStateViewModel(questionRepository);
            }
            // SearchHistoryViewModel. The search history repository is also used by cases 72 and
            // 73.
            case 59:
            {
                ResponseFetcher responseFetcher                 = ((ResponseFetcher)singletonComponent.userRepositoryProvider.get());
                SearchHistoryRepository searchHistoryRepository = singletonComponent.searchHistoryRepositoryProvider.get();
                return new SearchHistoryViewModel(responseFetcher,searchHistoryRepository);
            }
            // QuestionDiscoveryViewModel takes a Context first, then the fetcher, questions and
            // tracker.
            case 60:
            {
                // The Context comes from component's host, unlike cases 43 and 66, whose helpers
                // take it from appComponent's host.
                Context context                    = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.host);
                ResponseFetcher responseFetcher    = ((ResponseFetcher)singletonComponent.userRepositoryProvider.get());
                QuestionRepository questionRepository= ((QuestionRepository)singletonComponent.questionRepositoryProvider.get());
                AnalyticsTracker analyticsTracker    = singletonComponent.analyticsTrackerProvider.get();

                return new QuestionDiscoveryViewModel(context, responseFetcher,questionRepository,analyticsTracker);
            }
            // QuestionPostHistoryViewModel needs only app settings.
            case 61:
            {
                AppSettingsRepository appSettingsRepo      = singletonComponent.appSettingsRepositoryProvider.get();

                return new QuestionPostHistoryViewModel(appSettingsRepo);
            }
            // PostHistoryViewModel takes questions, concierge and fetcher in request order.
            case 62:
            {
                QuestionRepository questionRepository        = ((QuestionRepository)singletonComponent.questionRepositoryProvider.get());
                ConciergeRepository conciergeRepository      = singletonComponent.conciergeRepositoryProvider.get();
                ResponseFetcher responseFetcher              = ((ResponseFetcher)singletonComponent.userRepositoryProvider.get());

                return new PostHistoryViewModel(questionRepository,conciergeRepository,responseFetcher);
            }
            // FeatureFlagViewModel takes only remote config.
            case 63:
            {
                RemoteConfigRepository refconfig1      = singletonComponent.remoteConfigRepositoryProvider.get();
                return new FeatureFlagViewModel(refconfig1);
            }
            // ShowHistoryViewModel takes the fetcher first and the question repository second.
            case 64:
            {
                ResponseFetcher responseFetcher          = ((ResponseFetcher)singletonComponent.userRepositoryProvider.get());
                QuestionRepository questionRepository    = ((QuestionRepository)singletonComponent.questionRepositoryProvider.get());
                return new ShowHistoryViewModel(responseFetcher,questionRepository);
            }
            // QuestionViewModel2 mixes component values with a ChildBirthdayAddHandler built from
            // appComponent values.
            case 65:
            {
                Resources resources                           = singletonComponent.getResourcesInner2();
                QuestionRepository questionRepository         = ((QuestionRepository)singletonComponent.questionRepositoryProvider.get());
                SearchQueryRepository searchQueryRepository   = ((SearchQueryRepository)singletonComponent.searchQueryRepositoryProvider.get());
                AddChildPromotionRepository addChildPromotionRepository = singletonComponent.addChildPromotionRepositoryProvider.get();
                // The PushNotificationRepository is held in a local named promotionRepository and
                // goes fifth in the constructor.
                PushNotificationRepository promotionRepository = singletonComponent.pushNotificationRepositoryProvider.get();
                AnswerRepository answerRepository             = singletonComponent.answerRepositoryProvider.get();
                ArticleRepositoryImpl articleRepositoryImpl   = singletonComponent.articleRepositoryProvider.get();
                // userRepositoryProvider is read here without a cast, typed as UserRepositoryImpl,
                // and passed eighth, where other cases pass a ResponseFetcher.
                UserRepositoryImpl responseFetcher            = singletonComponent.userRepositoryProvider.get();
                UserLinkedAccountsRepository userlinkedAccountsRepository= singletonComponent.userLinkedAccountsRepositoryProvider.get();
                VideoRepository videoRepository               = ((VideoRepository)singletonComponent.videoRepositoryProvider.get());
                FavoriteQuestionRepository favoriteQuestionRepository= singletonComponent.favoriteQuestionRepositoryProvider.get();
                // ChildBirthdayAddHandler takes its use case, fetcher and tracker from
                // appComponent. responseFetcher16 is that graph's fetcher; responseFetcher from
                // component goes to the ViewModel.
                UpdateUserUseCase updateUserUseCase           = viewModelComponent.appComponent.updateUserUseCaseProvider.get();
                ResponseFetcher responseFetcher16             =((ResponseFetcher)viewModelComponent.appComponent.userRepositoryProvider.get());
                AnalyticsTracker analyticsTracker             = viewModelComponent.appComponent.analyticsTrackerProvider.get();

                // Handler arguments: update use case, tracker, then fetcher. This order differs
                // from the order in which the values were requested.
                ChildBirthdayAddHandler childBirthdayAddHandler = new ChildBirthdayAddHandler(updateUserUseCase,analyticsTracker,responseFetcher16);

                // The remaining four values come from component again and fill the last four
                // constructor slots.
                RemoteConfigRepository refconfig2  = singletonComponent.remoteConfigRepositoryProvider.get();
                HelpfulAnswerRepository helpfulAnswerRepository  = singletonComponent.helpfulAnswerRepositoryProvider.get();
                LikeAnswerRepository likeAnswerRepository         = singletonComponent.likeAnswerRepositoryProvider.get();
                ReplaceFileDataStore replaceFileDataStore     = singletonComponent.replaceFileDataStoreProvider.get();

                // Sixteen arguments in constructor order.
                return new QuestionViewModel2(resources,questionRepository,searchQueryRepository,addChildPromotionRepository,promotionRepository,answerRepository,articleRepositoryImpl,responseFetcher, userlinkedAccountsRepository,videoRepository,favoriteQuestionRepository,childBirthdayAddHandler,refconfig2,helpfulAnswerRepository,likeAnswerRepository,replaceFileDataStore);
            }
            // QuestionTopViewModel. Two Contexts are taken: one from component's host for the view
            // model and one from appComponent's host for the InFeedAdShowTracker.
            case 66:
            {
                Context context                             = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.host);
                ResponseFetcher responseFetcher             = ((ResponseFetcher)singletonComponent.userRepositoryProvider.get());
                InFeedAdRepository inFeedAdRepository       = singletonComponent.inFeedAdRepositoryProvider.get();

                // Each value from here to the loading flags comes through appComponent and is used
                // only to build the InFeedAdShowTracker.
                Context context2                  = ApplicationContextModule_ProvideContextFactory.provideContext(viewModelComponent.appComponent.host);
                AnalyticsTracker analyticsTracker = viewModelComponent.appComponent.analyticsTrackerProvider.get();
                ResponseFetcher responseFetcher2  = ((ResponseFetcher)viewModelComponent.appComponent.userRepositoryProvider.get());
                LoadingFlags loadingFlags         = viewModelComponent.appComponent.loadingFlagsProvider.get();

                // Tracker arguments: appComponent Context, tracker, fetcher, loading flags.
                InFeedAdShowTracker inFeedAdShowTracker = new InFeedAdShowTracker(context2,analyticsTracker,responseFetcher2,loadingFlags);
                // The view model's own tracker is requested from component after the helper's
                // tracker, and is passed last.
                AnalyticsTracker analyticsTracker2      = singletonComponent.analyticsTrackerProvider.get();

                return new QuestionTopViewModel(context,responseFetcher,inFeedAdRepository,inFeedAdShowTracker,analyticsTracker2);
            }
            // RecommendVeltaZoViewModel takes the SakuraRepository first and the fetcher second.
            case 67:
            {
                SakuraRepository questionRepository2     = ((SakuraRepository)singletonComponent.questionRepository2Provider.get());
                ResponseFetcher responseFetcher             = ((ResponseFetcher)singletonComponent.userRepositoryProvider.get());

                return new RecommendVeltaZoViewModel(questionRepository2,responseFetcher);
            }
            // RegionFeedViewModel takes questions, fetcher and the region repository from
            // cityRepositoryProvider.
            case 68:
            {
                QuestionRepository questionRepository      = ((QuestionRepository)singletonComponent.questionRepositoryProvider.get());
                ResponseFetcher responseFetcher            = ((ResponseFetcher)singletonComponent.userRepositoryProvider.get());
                RegionRepository regionRepository          = ((RegionRepository)singletonComponent.cityRepositoryProvider.get());

                return new RegionFeedViewModel(questionRepository,responseFetcher,regionRepository);
            }
            // RegionSettingViewModel puts the region repository first, then the update use case,
            // fetcher and tracker.
            case 69:
            {
                RegionRepository regionRepository         = ((RegionRepository)singletonComponent.cityRepositoryProvider.get());
                UpdateUserUseCase updateUserUseCase       = singletonComponent.updateUserUseCaseProvider.get();
                ResponseFetcher responseFetcher           = ((ResponseFetcher)singletonComponent.userRepositoryProvider.get());
                AnalyticsTracker analyticsTracker         = singletonComponent.analyticsTrackerProvider.get();

                return new RegionSettingViewModel(regionRepository,updateUserUseCase,responseFetcher,analyticsTracker);
            }
            // RegionStateViewModel takes only the fetcher.
            case 70:
            {
               ResponseFetcher responseFetcher = ((ResponseFetcher)singletonComponent.userRepositoryProvider.get());

               return new RegionStateViewModel(responseFetcher);
            }
            // ScrollableVideoViewModel takes both of its scope values: the saved state handle
            // first and the video tracking use case last.
            case 71:
            {
                SavedStateHandle savedStateHandle = scope.savedStateHandle;
                VideoRepository videoRepository             = ((VideoRepository)singletonComponent.videoRepositoryProvider.get());
                SponsoredVideoRepository sponsoredVideo     = singletonComponent.sponsoredVideoRepositoryProvider.get();
                ResponseFetcher responseFetcher             = ((ResponseFetcher)singletonComponent.userRepositoryProvider.get());
                // This is a separate createVideoUseCase() call from those in cases 1 and 52, made
                // on each get() for this id.
                SendVideoTrackingUseCase videoUseCase      = scope.createVideoUseCase();

                return new ScrollableVideoViewModel(savedStateHandle,videoRepository,sponsoredVideo,responseFetcher,videoUseCase);
            }
            // SearchViewModel takes the fetcher, search query and search history values, in that
            // order.
            case 72:
            {
                ResponseFetcher responseFetcher             = ((ResponseFetcher)singletonComponent.userRepositoryProvider.get());
                SearchQueryRepository searchQueryRepository = ((SearchQueryRepository)singletonComponent.searchQueryRepositoryProvider.get());
                SearchHistoryRepository searchHistoryRepository = singletonComponent.searchHistoryRepositoryProvider.get();

                return new SearchViewModel(responseFetcher,searchQueryRepository,searchHistoryRepository);
            }
            // SearchResultViewModel. This is the only case that reads
            // userStatusRepositoryProvider.
            case 73:
            {
                SearchHistoryRepository searchHistoryRepository = singletonComponent.searchHistoryRepositoryProvider.get();
                ResponseFetcher responseFetcher                 = ((ResponseFetcher)singletonComponent.userRepositoryProvider.get());
                UserStatusRepository userStatusRepository       = singletonComponent.userStatusRepositoryProvider.get();

                return new SearchResultViewModel(searchHistoryRepository,responseFetcher,userStatusRepository);
            }
            // SettingViewModel takes seven values in request order, with resources last.
            case 74:
            {
                DateTimeRepository dateTimeRepository            = singletonComponent.dateTimeRepositoryProvider.get();
                PremiumSubscribeRepository premiumSubscribeRepo  = ((PremiumSubscribeRepository)singletonComponent.premiumSubscribeRepositoryProvider.get());
                AnalyticsTracker analyticsTracker                = singletonComponent.analyticsTrackerProvider.get();
                ResponseFetcher responseFetcher                  = ((ResponseFetcher)singletonComponent.userRepositoryProvider.get());
                PurchaseRepository purchaseRepository            = ((PurchaseRepository)singletonComponent.purchaseRepositoryProvider.get());
                PointRewardRepository pointRewardRepository      = ((PointRewardRepository)singletonComponent.pointRewardRepositoryProvider.get());
                Resources resources                              = singletonComponent.getResourcesInner2();

                // The view model is built into a local and then returned, as in case 5.
                SettingViewModel settingViewModel = new SettingViewModel(dateTimeRepository,premiumSubscribeRepo,analyticsTracker,responseFetcher,purchaseRepository,pointRewardRepository,resources);

                return settingViewModel;
            }
            // SleepModeSettingViewModel takes the fetcher, update use case and resources.
            case 75:
            {
                ResponseFetcher responseFetcher             = ((ResponseFetcher)singletonComponent.userRepositoryProvider.get());
                UpdateUserUseCase updateUserUseCase         = singletonComponent.updateUserUseCaseProvider.get();
                Resources resources                         = singletonComponent.getResourcesInner2();

                return new SleepModeSettingViewModel(responseFetcher,updateUserUseCase,resources);
            }
            // TutorialStartViewModel has a single dependency.
            case 76:
            {
                // The result of registerUserUseCaseProvider is cast to ApiUseCase and held in a
                // local named resultRepository.
                ApiUseCase resultRepository  = ((ApiUseCase)singletonComponent.registerUserUseCaseProvider.get());

                return new TutorialStartViewModel(resultRepository);
            }
            // UnansweredMatchingViewModel takes only the SakuraRepository.
            case 77:
            {
                SakuraRepository questionRepository2  = ((SakuraRepository)singletonComponent.questionRepository2Provider.get());

                return new UnansweredMatchingViewModel(questionRepository2);
            }
            // UnansweredQuestionsViewModel takes four values, with remote config last.
            case 78:
            {
                ResponseFetcher responseFetcher             = ((ResponseFetcher)singletonComponent.userRepositoryProvider.get());
                QuestionRepository questionRepository       = ((QuestionRepository)singletonComponent.questionRepositoryProvider.get());
                SakuraRepository questionRepository2     = ((SakuraRepository)singletonComponent.questionRepository2Provider.get());
                RemoteConfigRepository refconfig             = singletonComponent.remoteConfigRepositoryProvider.get();

                // QuestionRepository and SakuraRepository are distinct types from separate
                // providers; the first comes second, the second third.
                return new UnansweredQuestionsViewModel(responseFetcher,questionRepository,questionRepository2,refconfig);
            }
            // UserBirthdayAddViewModel takes the fetcher and the tracker.
            case 79:
            {
                ResponseFetcher responseFetcher            = ((ResponseFetcher)singletonComponent.userRepositoryProvider.get());
                AnalyticsTracker analyticsTracker          = singletonComponent.analyticsTrackerProvider.get();

                return new UserBirthdayAddViewModel(responseFetcher,analyticsTracker);
            }
            // DailyMessageSettingViewModel takes only the fetcher.
            case 80:
            {
                ResponseFetcher responseFetcher  = ((ResponseFetcher)singletonComponent.userRepositoryProvider.get());

                return new DailyMessageSettingViewModel(responseFetcher);
            }
            // MyProfileViewModel takes the saved state handle from scope first, then four values
            // from component.
            case 81:
            {
                // The user data source comes from userDataSourceProvider, which no other case
                // reads. The block repository is shared with case 6.
                SavedStateHandle savedStateHandle = scope.savedStateHandle;
                ResponseFetcher responseFetcher      = ((ResponseFetcher)singletonComponent.userRepositoryProvider.get());
                UserDataSource userDataSource        = singletonComponent.userDataSourceProvider.get();
                QuestionRepository questionRepository= ((QuestionRepository)singletonComponent.questionRepositoryProvider.get());
                BlockRepository blockRepository      = ((BlockRepository)singletonComponent.blockRepositoryProvider.get());

                return new MyProfileViewModel(savedStateHandle,responseFetcher,userDataSource,questionRepository,blockRepository);
            }
            // UserTransferTokenRequestViewModel takes only the transfer token repository.
            case 82:
            {
                UserTransferTokenRepository userTransferToken = singletonComponent.userTransferTokenRepositoryProvider.get();

                return new UserTransferTokenRequestViewModel(userTransferToken);
            }
            // UserTransferVerifyViewModel takes the same token repository as case 82, plus the
            // fetcher.
            case 83:
            {
                UserTransferTokenRepository userTransferToken = singletonComponent.userTransferTokenRepositoryProvider.get();
                ResponseFetcher responseFetcher               = ((ResponseFetcher)singletonComponent.userRepositoryProvider.get());

                return new UserTransferVerifyViewModel(userTransferToken,responseFetcher);
            }
            // VideoViewModel takes five values from component in request order, with no scope
            // values.
            case 84:
            {
                AppStateHolder appstateHolder                      = singletonComponent.appStateHolderProvider.get();
                AnalyticsTracker analyticsTracker                  = singletonComponent.analyticsTrackerProvider.get();
                RemoteConfigRepository refconfig                   = singletonComponent.remoteConfigRepositoryProvider.get();
                VideoRepository videoRepository                    = ((VideoRepository)singletonComponent.videoRepositoryProvider.get());
                ResponseFetcher responseFetcher                    = ((ResponseFetcher)singletonComponent.userRepositoryProvider.get());

                return new VideoViewModel(appstateHolder,analyticsTracker,refconfig,videoRepository,responseFetcher);
            }
            // VideoDisposableViewModel takes only the tracker.
            case 85:
            {
                AnalyticsTracker analyticsTracker = singletonComponent.analyticsTrackerProvider.get();
                return new VideoDisposableViewModel(analyticsTracker);
            }
            // This case has no braces, so analyticsTracker is declared in the switch block's own
            // scope. Later code in the same switch, such as case 87 or default, therefore cannot
            // declare a local with that name.
            case 86:
            AnalyticsTracker analyticsTracker = singletonComponent.analyticsTrackerProvider.get();

            return new VideoWatchViewModel(analyticsTracker);

            // A fully qualified QuestionAddViewModel from the feature.question package, distinct
            // from the imported class in case 56. It takes only the question repository.
            case 87:
            {
                QuestionRepository questionRepository = ((QuestionRepository)singletonComponent.questionRepositoryProvider.get());
                return new com.mivalin.meldevel.feature.question.QuestionAddViewModel(questionRepository);
            }
            default:
                // Any id outside 0 to 87 ends up here. AssertionError is an Error, not an
                // Exception, so a caller's catch of Exception will not stop it. The id becomes its
                // detail message, which is the value to look for when a screen fails to open.
                throw new AssertionError(type);
        }
    }
}

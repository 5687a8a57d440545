package com.mivalin.meldevel

import android.content.res.Resources
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.internal.DoubleCheck
import dagger.internal.Provider

// Every provider is created from this component and its binding index.
class ContextResources(val host: ApplicationContextModule) : AbstractAppBase() {
	/**
	 * Assigned before any provider field, so it already holds a value when the first provider
	 * below receives the component.
	 */
	val self = this
	/**
	 * Property initializers run in the order written, not in index order. Each provider receives
	 * this while every field declared below it is still unset, so moving a line changes which
	 * fields exist when that call runs.
	 */
	val telephonyManagerProvider: Provider<android.telephony.TelephonyManager> = DoubleCheck.provider(SwitchingProvider2(this, 2))
	val notificationManagerProvider: Provider<android.app.NotificationManager> = DoubleCheck.provider(SwitchingProvider2(this, 3))
	/**
	 * packageManager takes 5 and packageName takes 4. Neighbouring lines often swap adjacent
	 * indices, so read the number on each line rather than trusting its position.
	 */
	val firebaseAnalyticsWrapperProvider: Provider<contextholder.FirebaseAnalyticsWrapper> = DoubleCheck.provider(SwitchingProvider2(this, 5))
	val firebaseAnalyticsProvider: Provider<contextholder.FirebaseAnalyticsWrapper> = DoubleCheck.provider(SwitchingProvider2(this, 4))
	val mixpanelWrapperProvider: Provider<contextholder.MixpanelWrapper> = DoubleCheck.provider(SwitchingProvider2(this, 6))
	val contextHolderSharedProvider: Provider<contextholder.ContextHolderShared> = DoubleCheck.provider(SwitchingProvider2(this, 8))
	val karteProvider: Provider<contextholder.ContextHolderShared> = DoubleCheck.provider(SwitchingProvider2(this, 7))
	val reproProfileSetterProvider: Provider<contextholder.ReproProfileSetter> = DoubleCheck.provider(SwitchingProvider2(this, 10))
	val reproProvider: Provider<contextholder.ReproProfileSetter> = DoubleCheck.provider(SwitchingProvider2(this, 9))
	val googleAnalyticsWrapperProvider: Provider<contextholder.GoogleAnalyticsWrapper> = DoubleCheck.provider(SwitchingProvider2(this, 12))
	val googleAnalyticsProvider: Provider<contextholder.GoogleAnalyticsWrapper> = DoubleCheck.provider(SwitchingProvider2(this, 11))
	val switchLambda18Provider: Provider<kotlinx.serialization.json.Json> = DoubleCheck.provider(SwitchingProvider2(this, 20))
	val switchLambda17Provider: Provider<Any> = DoubleCheck.provider(SwitchingProvider2(this, 22))
	val activeConciergeListMigrationProvider: Provider<app.prefs.migration.ActiveConciergeListMigration> = DoubleCheck.provider(SwitchingProvider2(this, 23))
	val auIdDataMigrationProvider: Provider<app.prefs.migration.AuIdDataMigration> = DoubleCheck.provider(SwitchingProvider2(this, 24))
	val userActionDataStoreProvider: Provider<app.prefs.migration.UserActionDataStore> = DoubleCheck.provider(SwitchingProvider2(this, 25))
	val articleDataMigrationProvider: Provider<app.prefs.migration.ArticleDataMigration> = DoubleCheck.provider(SwitchingProvider2(this, 26))
	val conciergeCoachMarkMigrationProvider: Provider<app.prefs.migration.ConciergeCoachMarkMigration> = DoubleCheck.provider(SwitchingProvider2(this, 27))
	val latestDisplayedChildBirthdayPopupDateMigrationProvider: Provider<app.prefs.migration.LatestDisplayedChildBirthdayPopupDateMigration> = DoubleCheck.provider(SwitchingProvider2(this, 28))
	val latestDisplayedFirstQuestionGuidePopupDateMigrationProvider: Provider<app.prefs.migration.LatestDisplayedFirstQuestionGuidePopupDateMigration> = DoubleCheck.provider(SwitchingProvider2(this, 29))
	val latestDisplayedDefaultNicknameEditPopupDateMigrationProvider: Provider<app.prefs.migration.LatestDisplayedDefaultNicknameEditPopupDateMigration> = DoubleCheck.provider(SwitchingProvider2(this, 30))
	val navigationGestureMigrationProvider: Provider<app.prefs.migration.NavigationGestureMigration> = DoubleCheck.provider(SwitchingProvider2(this, 31))
	val otokuActionHistoryMigrationProvider: Provider<app.prefs.migration.OtokuActionHistoryMigration> = DoubleCheck.provider(SwitchingProvider2(this, 32))
	val searchLatestQuestionAppealMigrationProvider: Provider<app.prefs.migration.SearchLatestQuestionAppealMigration> = DoubleCheck.provider(SwitchingProvider2(this, 33))
	val suicidePreventionHeaderMigrationProvider: Provider<app.prefs.migration.SuicidePreventionHeaderMigration> = DoubleCheck.provider(SwitchingProvider2(this, 34))
	val noOpPreferenceMigrationProvider: Provider<app.prefs.migration.NoOpPreferenceMigration> = DoubleCheck.provider(SwitchingProvider2(this, 35))
	val noOpPreferenceMigrationAltProvider: Provider<app.prefs.migration.NoOpPreferenceMigrationAlt> = DoubleCheck.provider(SwitchingProvider2(this, 36))
	val pointRewardActionsMigrationProvider: Provider<app.prefs.migration.PointRewardActionsMigration> = DoubleCheck.provider(SwitchingProvider2(this, 37))
	val pushPrePermissionMigrationProvider: Provider<app.prefs.migration.PushPrePermissionMigration> = DoubleCheck.provider(SwitchingProvider2(this, 38))
	val userLinkedAccountDataMigrationProvider: Provider<prefs.UserLinkedAccountDataMigration> = DoubleCheck.provider(SwitchingProvider2(this, 39))
	val mailMagazineMigrationProvider: Provider<app.prefs.migration.MailMagazineMigration> = DoubleCheck.provider(SwitchingProvider2(this, 40))
	val draftQuestionMigrationProvider: Provider<app.prefs.migration.DraftQuestionMigration> = DoubleCheck.provider(SwitchingProvider2(this, 41))
	val userDataMigrationProvider: Provider<app.prefs.migration.UserDataMigration> = DoubleCheck.provider(SwitchingProvider2(this, 42))
	val purchaseDataMigrationProvider: Provider<app.prefs.migration.PurchaseDataMigration> = DoubleCheck.provider(SwitchingProvider2(this, 43))
	val migrationListProvider: Provider<com.mivalin.meldevel.infra.local.datastore.migration.MigrationList> = DoubleCheck.provider(SwitchingProvider2(this, 21))
	val settingsDataStoreProvider: Provider<com.mivalin.meldevel.infra.local.datastore.SettingsDataStore> = DoubleCheck.provider(SwitchingProvider2(this, 19))
	val uuidDataStoreProvider: Provider<com.mivalin.meldevel.infra.local.datastore.SearchDataStore> = DoubleCheck.provider(SwitchingProvider2(this, 44))
	val requestHeaderCreatorProvider: Provider<com.mivalin.meldevel.util.RequestHeaderCreator> = DoubleCheck.provider(SwitchingProvider2(this, 18))
	val headerInterceptorProvider: Provider<app.network.HeaderInterceptor> = DoubleCheck.provider(SwitchingProvider2(this, 17))
	val httpLoggingInterceptorProvider: Provider<okhttp3.logging.HttpLoggingInterceptor> = DoubleCheck.provider(SwitchingProvider2(this, 45))
	val okHttpClientProvider: Provider<okhttp3.OkHttpClient> = DoubleCheck.provider(SwitchingProvider2(this, 16))
	val jsonProvider: Provider<kotlinx.serialization.json.Json> = DoubleCheck.provider(SwitchingProvider2(this, 47))
	val converterFactoryProvider: Provider<retrofit2.Converter.Factory> = DoubleCheck.provider(SwitchingProvider2(this, 46))
	val retrofitProvider: Provider<retrofit2.Retrofit> = DoubleCheck.provider(SwitchingProvider2(this, 15))
	val userApiProvider: Provider<com.mivalin.meldevel.infra.network.api.user.UserApi> = DoubleCheck.provider(SwitchingProvider2(this, 14))
	val userLinkedAccountsApiProvider: Provider<com.mivalin.meldevel.infra.network.api.user.UserLinkedAccountsApi> = DoubleCheck.provider(SwitchingProvider2(this, 48))

    val userTransferTokenApiProvider: Provider<com.mivalin.meldevel.infra.network.api.user.UserTransferTokenApi> = DoubleCheck.provider(SwitchingProvider2(this, 49))

    val questionApiProvider: Provider<com.mivalin.meldevel.infra.network.api.question.QuestionApi> = DoubleCheck.provider(SwitchingProvider2(this, 50))

    val userFeatureApiProvider: Provider<com.mivalin.meldevel.infra.network.api.user.feature.UserFeatureApi> = DoubleCheck.provider(SwitchingProvider2(this, 51))

    val activeConciergeListDataStoreProvider: Provider<com.mivalin.meldevel.infra.local.datastore.ConciergeDataStore> = DoubleCheck.provider(SwitchingProvider2(this, 52))

    val auIdDataStoreProvider: Provider<com.mivalin.meldevel.infra.local.datastore.DayNightDataStore> = DoubleCheck.provider(SwitchingProvider2(this, 53))

    val draftQuestionDataStoreProvider: Provider<com.mivalin.meldevel.infra.local.datastore.ReceivedPushDataStore> = DoubleCheck.provider(SwitchingProvider2(this, 54))

    val pushDataStoreProvider: Provider<com.mivalin.meldevel.infra.local.datastore.PushDataStore> = DoubleCheck.provider(SwitchingProvider2(this, 55))

    val purchasesDataStoreProvider: Provider<com.mivalin.meldevel.infra.local.datastore.ChildDataStore> = DoubleCheck.provider(SwitchingProvider2(this, 56))

    val pushNotificationDataStoreProvider: Provider<com.mivalin.meldevel.infra.local.datastore.BirthdayDataStore> = DoubleCheck.provider(SwitchingProvider2(this, 57))

    val userLinkedAccountsDataStoreProvider: Provider<com.mivalin.meldevel.infra.local.datastore.DraftDataStore> = DoubleCheck.provider(SwitchingProvider2(this, 58))

    val replaceFileDataStoreProvider: Provider<com.mivalin.meldevel.infra.local.datastore.ReplaceFileDataStore> = DoubleCheck.provider(SwitchingProvider2(this, 59))

    val appSettingsDataStoreProvider: Provider<com.mivalin.meldevel.infra.local.datastore.UserDataStore2> = DoubleCheck.provider(SwitchingProvider2(this, 60))

    val pointRewardActionsDataStoreProvider: Provider<com.mivalin.meldevel.infra.local.datastore.CouponDataStore> = DoubleCheck.provider(SwitchingProvider2(this, 61))

    val homeTabSettingDataStoreProvider: Provider<com.mivalin.meldevel.infra.local.datastore.ArticleDataStore> = DoubleCheck.provider(SwitchingProvider2(this, 62))

	val userRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.UserRepositoryImpl> = DoubleCheck.provider(SwitchingProvider2(this, 13))
	val userLinkedAccountsRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.UserLinkedAccountsRepository> = DoubleCheck.provider(SwitchingProvider2(this, 63))
	val dateTimeRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.DateTimeRepository> = DoubleCheck.provider(SwitchingProvider2(this, 64))
	val remoteConfigStringReaderProvider: Provider<com.mivalin.meldevel.infra.network.remoteconfig.RemoteConfigStringReader> = DoubleCheck.provider(SwitchingProvider2(this, 67))
	val remoteConfigProvider: Provider<com.mivalin.meldevel.infra.network.remoteconfig.RemoteConfigStringReader> = DoubleCheck.provider(SwitchingProvider2(this, 66))
	val remoteConfigRepositoryProvider: Provider<com.mivalin.meldevel.infra.network.remoteconfig.RemoteConfigRepository> = DoubleCheck.provider(SwitchingProvider2(this, 65))
	val homeTabRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.HomeTabRepository> = DoubleCheck.provider(SwitchingProvider2(this, 68))
	internal val analyticsLoggerProvider: Provider<analytics.AnalyticsTracker> = DoubleCheck.provider(SwitchingProvider2(this, 69))
	/**
	 * Indices 0 and 1 appear this far down because the index passed in selects the binding, not
	 * the line's position or the field name. A line can be moved only together with its index.
	 */
	val analyticsTrackerProvider: Provider<com.mivalin.meldevel.util.AnalyticsTracker> = DoubleCheck.provider(SwitchingProvider2(this, 1))
	val serviceAvailabilityControllerProvider: Provider<com.mivalin.meldevel.feature.ServiceAvailabilityController> = DoubleCheck.provider(SwitchingProvider2(this, 0))
	val installReferrerDataStoreProvider: Provider<com.mivalin.meldevel.infra.local.datastore.PurchaseDataStore> = DoubleCheck.provider(SwitchingProvider2(this, 72))
	val installReferrerRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.InstallReferrerRepository> = DoubleCheck.provider(SwitchingProvider2(this, 71))
	val installReferrerHandlerProvider: Provider<com.mivalin.meldevel.feature.analytics.installreferrer.InstallReferrerHandler> = DoubleCheck.provider(SwitchingProvider2(this, 70))
	val latestDisplayedArticleVideoTabDateMigrationProvider: Provider<app.prefs.migration.LatestDisplayedArticleVideoTabDateMigration> = DoubleCheck.provider(SwitchingProvider2(this, 75))
	val appStoragesProvider: Provider<app.prefs.migration.AppStorages> = DoubleCheck.provider(SwitchingProvider2(this, 74))
	val preferencesHolderProvider: Provider<app.preferences.PreferencesHolder> = DoubleCheck.provider(SwitchingProvider2(this, 73))
	val imageOkHttpClientProvider: Provider<okhttp3.OkHttpClient> = DoubleCheck.provider(SwitchingProvider2(this, 77))
	val imageLoaderConfigProvider: Provider<app.imageloading.ImageLoaderConfig> = DoubleCheck.provider(SwitchingProvider2(this, 76))
	val conciergeApiProvider: Provider<com.mivalin.meldevel.infra.network.api.concierge.ConciergeApi> = DoubleCheck.provider(SwitchingProvider2(this, 80))
	val conciergeRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.ConciergeRepository> = DoubleCheck.provider(SwitchingProvider2(this, 79))
	val deeplinkRouterProvider: Provider<com.mivalin.meldevel.util.DeeplinkRouter> = DoubleCheck.provider(SwitchingProvider2(this, 78))
	val abTestProvider: Provider<app.abtest.AbTest> = DoubleCheck.provider(SwitchingProvider2(this, 83))
	val abTestGroupDeciderProvider: Provider<app.abtest.AbTestGroupDecider> = DoubleCheck.provider(SwitchingProvider2(this, 82))
	val appDependenciesProvider: Provider<com.mivalin.meldevel.infra.usecase.app.AppDependencies> = DoubleCheck.provider(SwitchingProvider2(this, 81))
	val appSettingsRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.AppSettingsRepository> = DoubleCheck.provider(SwitchingProvider2(this, 84))
	val notificationApiProvider: Provider<com.mivalin.meldevel.infra.network.api.notification.NotificationApi> = DoubleCheck.provider(SwitchingProvider2(this, 86))
	val notificationRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.NotificationRepositoryImpl> = DoubleCheck.provider(SwitchingProvider2(this, 85))
	val appUtilsProvider: Provider<app.util3.AppUtils> = DoubleCheck.provider(SwitchingProvider2(this, 87))

    val articleApiProvider: Provider<com.mivalin.meldevel.infra.network.api.article.ArticleApi> = DoubleCheck.provider(SwitchingProvider2(this, 89))

    val articleRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.ArticleRepositoryImpl> = DoubleCheck.provider(SwitchingProvider2(this, 88))

    val purchaseRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.PurchaseRepository> = DoubleCheck.provider(SwitchingProvider2(this, 90))

    val mileTroApiProvider: Provider<com.mivalin.meldevel.infra.network.api.miletro.MileTroApi> = DoubleCheck.provider(SwitchingProvider2(this, 92))

    val pointRewardRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.PointRewardRepositoryImpl> = DoubleCheck.provider(SwitchingProvider2(this, 91))

    val activityNavigatorProvider: Provider<com.mivalin.meldevel.util.ActivityNavigator> = DoubleCheck.provider(SwitchingProvider2(this, 93))

	val updateUserUseCaseProvider: Provider<com.mivalin.meldevel.infra.usecase.user.UpdateUserUseCase> = DoubleCheck.provider(SwitchingProvider2(this, 94))
	val webSocketOkHttpClientProvider: Provider<okhttp3.OkHttpClient> = DoubleCheck.provider(SwitchingProvider2(this, 95))
	val webSocketUrlProvider: Provider<String> = DoubleCheck.provider(SwitchingProvider2(this, 96))
	val webSocketRequestBuilderProvider: Provider<okhttp3.Request.Builder> = DoubleCheck.provider(SwitchingProvider2(this, 97))
	val jsonConverterFactoryProvider: Provider<app.serial.converter.JsonConverterFactory> = DoubleCheck.provider(SwitchingProvider2(this, 98))
	val flowCallAdapterFactoryProvider: Provider<app.flow.FlowCallAdapterFactory> = DoubleCheck.provider(SwitchingProvider2(this, 99))
	val appDatabaseProvider: Provider<com.mivalin.meldevel.infra.local.database.AppDatabase> = DoubleCheck.provider(SwitchingProvider2(this, 101))
	val circleDaoProvider: Provider<com.mivalin.meldevel.infra.local.database.dao.BelroTraDao> = DoubleCheck.provider(SwitchingProvider2(this, 100))
	val circleApiProvider: Provider<com.mivalin.meldevel.infra.network.api.circle.CircleApi> = DoubleCheck.provider(SwitchingProvider2(this, 103))
	val circleThreadApiProvider: Provider<com.mivalin.meldevel.infra.network.api.circle.CircleThreadApi> = DoubleCheck.provider(SwitchingProvider2(this, 104))
	val circleRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.CircleRepository> = DoubleCheck.provider(SwitchingProvider2(this, 102))
	val premiumSubscribeApiProvider: Provider<com.mivalin.meldevel.infra.network.api.premium.PremiumSubscribeApi> = DoubleCheck.provider(SwitchingProvider2(this, 106))
	val premiumSubscribeRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.PremiumSubscribeRepository> = DoubleCheck.provider(SwitchingProvider2(this, 105))

    val coachMarkManagerProvider: Provider<com.mivalin.meldevel.util.CoachMarkManager> = DoubleCheck.provider(SwitchingProvider2(this, 107))

	val installReferrerInitializerProvider: Provider<com.mivalin.meldevel.util.model.InstallReferrerInitializer> = DoubleCheck.provider(SwitchingProvider2(this, 108))

    val imageApiProvider: Provider<com.mivalin.meldevel.infra.network.api.image.ImageApi> = DoubleCheck.provider(SwitchingProvider2(this, 110))

    val imageUploadRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.ImageUploadRepository> = DoubleCheck.provider(SwitchingProvider2(this, 109))

    val tabCategoryProviderProvider: Provider<com.mivalin.meldevel.util.model.TabCategoryProvider> = DoubleCheck.provider(SwitchingProvider2(this, 111))

    val reviewApiProvider: Provider<com.mivalin.meldevel.infra.network.api.review.ReviewApi> = DoubleCheck.provider(SwitchingProvider2(this, 113))

    val reviewCommentRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.ReviewCommentRepository> = DoubleCheck.provider(SwitchingProvider2(this, 112))

    val userEditSubjectProvider: Provider<io.reactivex.subjects.BehaviorSubject<com.mivalin.meldevel.feature.user.UserEditState>> = DoubleCheck.provider(SwitchingProvider2(this, 114))

	val pushNotificationRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.PushNotificationRepository> = DoubleCheck.provider(SwitchingProvider2(this, 115))

    val favoriteQuestionApiProvider: Provider<com.mivalin.meldevel.infra.network.api.question.FavoriteQuestionApi> = DoubleCheck.provider(SwitchingProvider2(this, 117))

    val favoriteQuestionRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.FavoriteQuestionRepository> = DoubleCheck.provider(SwitchingProvider2(this, 116))

    val questionRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.QuestionRepositoryImpl> = DoubleCheck.provider(SwitchingProvider2(this, 118))

    val dailyMessageApiProvider: Provider<com.mivalin.meldevel.infra.network.api.dailymessage.DailyMessageApi> = DoubleCheck.provider(SwitchingProvider2(this, 120))

    val childRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.ChildRepository> = DoubleCheck.provider(SwitchingProvider2(this, 119))

    val videoApiProvider: Provider<com.mivalin.meldevel.infra.network.api.video.VideoApi> = DoubleCheck.provider(SwitchingProvider2(this, 122))

    val videoRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.VideoRepositoryImpl> = DoubleCheck.provider(SwitchingProvider2(this, 121))

    val featureApiProvider: Provider<com.mivalin.meldevel.infra.network.api.feature.FeatureApi> = DoubleCheck.provider(SwitchingProvider2(this, 124))

    val featureArticleRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.FeatureArticleRepository> = DoubleCheck.provider(SwitchingProvider2(this, 123))

    val appStateHolderProvider: Provider<com.mivalin.meldevel.util.AppStateHolder> = DoubleCheck.provider(SwitchingProvider2(this, 125))

	val sponsoredVideoApiProvider: Provider<com.mivalin.meldevel.infra.network.api.video.SponsoredVideoApi> = DoubleCheck.provider(SwitchingProvider2(this, 127))
	val sponsoredVideoDaoProvider: Provider<com.mivalin.meldevel.infra.local.database.dao.DaoHolder> = DoubleCheck.provider(SwitchingProvider2(this, 128))
	val sponsoredVideoRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.SponsoredVideoRepository> = DoubleCheck.provider(SwitchingProvider2(this, 126))

    val loadingFlagsProvider: Provider<com.mivalin.meldevel.infra.repository.LoadingFlags> = DoubleCheck.provider(SwitchingProvider2(this, 129))

	val favoriteArticleApiProvider: Provider<com.mivalin.meldevel.infra.network.api.article.FavoriteArticleApi> = DoubleCheck.provider(SwitchingProvider2(this, 131))
	val favoriteArticleRepositoryProvider: Provider<app.repository.FavoriteArticleRepository> = DoubleCheck.provider(SwitchingProvider2(this, 130))
	val blockApiProvider: Provider<com.mivalin.meldevel.infra.network.api.block.BlockApi> = DoubleCheck.provider(SwitchingProvider2(this, 133))
	val blockRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.BlockRepositoryImpl> = DoubleCheck.provider(SwitchingProvider2(this, 132))

    val campaignApiProvider: Provider<com.mivalin.meldevel.infra.network.api.campaign.CampaignApi> = DoubleCheck.provider(SwitchingProvider2(this, 135))

    val ixvaRexApiProvider: Provider<com.mivalin.meldevel.infra.network.api.ixvarex.IxvaRexApi> = DoubleCheck.provider(SwitchingProvider2(this, 136))

    val campaignRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.CampaignRepository> = DoubleCheck.provider(SwitchingProvider2(this, 134))

    val dailyQuestionApiProvider: Provider<com.mivalin.meldevel.infra.network.api.dailyquestion.DailyQuestionApi> = DoubleCheck.provider(SwitchingProvider2(this, 138))

    val dailyQuestionRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.DailyQuestionRepository> = DoubleCheck.provider(SwitchingProvider2(this, 137))

    val bannerApiProvider: Provider<com.mivalin.meldevel.infra.network.api.banner.BannerApi> = DoubleCheck.provider(SwitchingProvider2(this, 140))

    val bannerRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.BannerRepository> = DoubleCheck.provider(SwitchingProvider2(this, 139))

    val productApiProvider: Provider<com.mivalin.meldevel.infra.network.api.product.ProductApi> = DoubleCheck.provider(SwitchingProvider2(this, 142))

    val productRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.ProductRepository> = DoubleCheck.provider(SwitchingProvider2(this, 141))

    val inFeedAdApiProvider: Provider<com.mivalin.meldevel.infra.network.api.ad.InFeedAdApi> = DoubleCheck.provider(SwitchingProvider2(this, 144))

    val inFeedAdRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.InFeedAdRepository> = DoubleCheck.provider(SwitchingProvider2(this, 143))

	val circleRepository2Provider: Provider<com.mivalin.meldevel.infra.repository.CircleRepository2> = DoubleCheck.provider(SwitchingProvider2(this, 145))
	val cityApiProvider: Provider<com.mivalin.meldevel.infra.network.api.city.CityApi> = DoubleCheck.provider(SwitchingProvider2(this, 147))
	val maternitySupportPortalApiProvider: Provider<com.mivalin.meldevel.infra.network.api.region.MaternitySupportPortalApi> = DoubleCheck.provider(SwitchingProvider2(this, 148))
	val cityRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.CityRepository> = DoubleCheck.provider(SwitchingProvider2(this, 146))
	val topicApiProvider: Provider<com.mivalin.meldevel.infra.network.api.topic.TopicApi> = DoubleCheck.provider(SwitchingProvider2(this, 150))
	val genreTopicRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.GenreTopicRepository> = DoubleCheck.provider(SwitchingProvider2(this, 149))
	val searchQueryApiProvider: Provider<com.mivalin.meldevel.infra.network.api.searchquery.SearchQueryApi> = DoubleCheck.provider(SwitchingProvider2(this, 152))
	val searchQueryDaoProvider: Provider<com.mivalin.meldevel.infra.local.database.dao.SearchHistoryRepository> = DoubleCheck.provider(SwitchingProvider2(this, 153))
	val searchQueryRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.SearchQueryRepositoryImpl> = DoubleCheck.provider(SwitchingProvider2(this, 151))
	val sakuraApiProvider: Provider<com.mivalin.meldevel.infra.network.api.sakura.SakuraApi> = DoubleCheck.provider(SwitchingProvider2(this, 155))
	val questionRepository2Provider: Provider<com.mivalin.meldevel.infra.repository.QuestionRepositoryImpl> = DoubleCheck.provider(SwitchingProvider2(this, 154))
	val couponApiProvider: Provider<com.mivalin.meldevel.infra.network.api.coupon.CouponApi> = DoubleCheck.provider(SwitchingProvider2(this, 157))
	val couponRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.CouponRepository> = DoubleCheck.provider(SwitchingProvider2(this, 156))
	val likeAnswerApiProvider: Provider<com.mivalin.meldevel.infra.network.api.answer.LikeAnswerApi> = DoubleCheck.provider(SwitchingProvider2(this, 159))
	val likeAnswerRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.LikeAnswerRepository> = DoubleCheck.provider(SwitchingProvider2(this, 158))
	val contextHolderProvider: Provider<com.mivalin.meldevel.util.ContextHolder> = DoubleCheck.provider(SwitchingProvider2(this, 160))
	val helpfulAnswerApiProvider: Provider<com.mivalin.meldevel.infra.network.api.answer.HelpfulAnswerApi> = DoubleCheck.provider(SwitchingProvider2(this, 162))
	val helpfulAnswerRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.HelpfulAnswerRepository> = DoubleCheck.provider(SwitchingProvider2(this, 161))
	val tagApiProvider: Provider<com.mivalin.meldevel.infra.network.api.tag.TagApi> = DoubleCheck.provider(SwitchingProvider2(this, 164))
	val muteTagApiProvider: Provider<com.mivalin.meldevel.infra.network.api.mutetag.MuteTagApi> = DoubleCheck.provider(SwitchingProvider2(this, 165))
	val tagRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.TagRepository> = DoubleCheck.provider(SwitchingProvider2(this, 163))
	val userAccountRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.UserRepositoryImpl> = DoubleCheck.provider(SwitchingProvider2(this, 166))
	val featuredContentApiProvider: Provider<com.mivalin.meldevel.infra.network.api.featuredcontent.FeaturedContentApi> = DoubleCheck.provider(SwitchingProvider2(this, 168))
	val homeRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.HomeRepositoryImpl> = DoubleCheck.provider(SwitchingProvider2(this, 167))
	val draftQuestionRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.DraftQuestionRepository> = DoubleCheck.provider(SwitchingProvider2(this, 170))
	val draftQuestionRepositoryBindingProvider: Provider<com.mivalin.meldevel.infra.repository.DraftQuestionRepository> = DoubleCheck.provider(SwitchingProvider2(this, 169))
	val quameRaApiProvider: Provider<com.mivalin.meldevel.infra.network.api.quamera.QuameRaApi> = DoubleCheck.provider(SwitchingProvider2(this, 172))
	val quameRaRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.QuameRaRepository> = DoubleCheck.provider(SwitchingProvider2(this, 171))
	val basicHeaderInterceptorProvider: Provider<app.network.BasicHeaderInterceptor> = DoubleCheck.provider(SwitchingProvider2(this, 177))
	val lilyOkHttpClientProvider: Provider<okhttp3.OkHttpClient> = DoubleCheck.provider(SwitchingProvider2(this, 176))
	val lilyRetrofitProvider: Provider<retrofit2.Retrofit> = DoubleCheck.provider(SwitchingProvider2(this, 175))
	val sybeLiaApiProvider: Provider<com.mivalin.meldevel.infra.network.api.sybelia.SybeLiaApi> = DoubleCheck.provider(SwitchingProvider2(this, 174))
	val sybeLiaRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.SybeLiaRepository> = DoubleCheck.provider(SwitchingProvider2(this, 173))
	val searchHistoryRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.SearchHistoryRepository> = DoubleCheck.provider(SwitchingProvider2(this, 178))
	val addChildPromotionRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.AddChildPromotionRepository> = DoubleCheck.provider(SwitchingProvider2(this, 179))
	val answerApiProvider: Provider<com.mivalin.meldevel.infra.network.api.answer.AnswerApi> = DoubleCheck.provider(SwitchingProvider2(this, 181))
	val answerRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.AnswerRepository> = DoubleCheck.provider(SwitchingProvider2(this, 180))
	val userStatusRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.UserStatusRepository> = DoubleCheck.provider(SwitchingProvider2(this, 182))
	val registerUserUseCaseProvider: Provider<com.mivalin.meldevel.infra.usecase.user.RegisterUserUseCase> = DoubleCheck.provider(SwitchingProvider2(this, 183))
	val userRemoteRepositoryProvider: Provider<app.repository.UserDataSource> = DoubleCheck.provider(SwitchingProvider2(this, 184))
	val userTransferTokenRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.UserTransferTokenRepository> = DoubleCheck.provider(SwitchingProvider2(this, 185))
	val rootUseCaseProvider: Provider<usecase.InitializeMamariAppUseCase> = DoubleCheck.provider(SwitchingProvider2(this, 187))
	/**
	 * Indices run from 0 to 187 and each is used exactly once, giving 188 providers. A new binding
	 * would take 188. Reusing a number would give two fields built from the same index.
	 */
	val switchLambda20Provider: Provider<Any> = DoubleCheck.provider(SwitchingProvider2(this, 186))
	/**
	 * Not a provider: it reads resources through host on every access instead of holding a value
	 * made at construction, so it reflects whatever host holds at call time.
	 */
	val resourcesInner2: Resources
		get() = ApplicationContextModule_ProvideContextFactory.provideContext(host).resources
	
	// The injectors read some bindings under the name of what they use them as: the same providers.
	/** The user repository, which the billing manager and the main screen use as their account service. */
	val accountServiceProvider: Provider<com.mivalin.meldevel.infra.repository.UserRepositoryImpl> get() = userRepositoryProvider
	/** The point-reward repository, the article and main screens' content service. */
	val contentServiceProvider: Provider<com.mivalin.meldevel.infra.repository.PointRewardRepositoryImpl> get() = pointRewardRepositoryProvider
	val trackerProvider: Provider<com.mivalin.meldevel.util.AnalyticsTracker> get() = analyticsTrackerProvider
	val navigatorProvider: Provider<com.mivalin.meldevel.util.ActivityNavigator> get() = activityNavigatorProvider
	/** The search result's router is the deep-link router. */
	val routerProvider: Provider<com.mivalin.meldevel.util.DeeplinkRouter> get() = deeplinkRouterProvider
	/** The review detail's marker is the review-comment repository (it implements app.repository.Marker). */
	val markerProvider: Provider<com.mivalin.meldevel.infra.repository.ReviewCommentRepository> get() = reviewCommentRepositoryProvider
	/** The remote user source (it implements app.repository.UserDataSource). */
	val userDataSourceProvider: Provider<app.repository.UserDataSource> get() = userRemoteRepositoryProvider

	/** The app-wide availability status, as the screens' error paths read it through MainApplication.entryPoint(). */
	fun serviceAvailabilityRepository(): com.mivalin.meldevel.feature.ServiceAvailabilityController = serviceAvailabilityControllerProvider.get()

	// The fragment get-context fix stays on: no module turns it off.
	override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()

	// Each activity's retained component is built on this singleton component.
	override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder = object : ActivityRetainedComponentBuilder {
		override fun savedStateHandleHolder(holder: SavedStateHandleHolder): ActivityRetainedComponentBuilder = this

		override fun build(): ActivityRetainedComponent = ServiceComponent(this@ContextResources)
	}

	// No service of the app takes injection through a service component.
	override fun serviceComponentBuilder(): ServiceComponentBuilder =
		throw UnsupportedOperationException("no service component")
}

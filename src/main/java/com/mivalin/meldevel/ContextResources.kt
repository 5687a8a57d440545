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
	val telephonyManagerProvider: Provider<android.telephony.TelephonyManager> = DoubleCheck.provider<android.telephony.TelephonyManager>(SwitchingProvider2(this, 2))
	val notificationManagerProvider: Provider<android.app.NotificationManager> = DoubleCheck.provider<android.app.NotificationManager>(SwitchingProvider2(this, 3))
	/**
	 * packageManager takes 5 and packageName takes 4. Neighbouring lines often swap adjacent
	 * indices, so read the number on each line rather than trusting its position.
	 */
	val firebaseAnalyticsWrapperProvider: Provider<contextholder.FirebaseAnalyticsWrapper> = DoubleCheck.provider<contextholder.FirebaseAnalyticsWrapper>(SwitchingProvider2(this, 5))
	val firebaseAnalyticsProvider: Provider<contextholder.FirebaseAnalyticsWrapper> = DoubleCheck.provider<contextholder.FirebaseAnalyticsWrapper>(SwitchingProvider2(this, 4))
	val mixpanelWrapperProvider: Provider<contextholder.MixpanelWrapper> = DoubleCheck.provider<contextholder.MixpanelWrapper>(SwitchingProvider2(this, 6))
	val contextHolderSharedProvider: Provider<contextholder.ContextHolderShared> = DoubleCheck.provider<contextholder.ContextHolderShared>(SwitchingProvider2(this, 8))
	val karteProvider: Provider<contextholder.ContextHolderShared> = DoubleCheck.provider<contextholder.ContextHolderShared>(SwitchingProvider2(this, 7))
	val reproProfileSetterProvider: Provider<contextholder.ReproProfileSetter> = DoubleCheck.provider<contextholder.ReproProfileSetter>(SwitchingProvider2(this, 10))
	val reproProvider: Provider<contextholder.ReproProfileSetter> = DoubleCheck.provider<contextholder.ReproProfileSetter>(SwitchingProvider2(this, 9))
	val googleAnalyticsWrapperProvider: Provider<contextholder.GoogleAnalyticsWrapper> = DoubleCheck.provider<contextholder.GoogleAnalyticsWrapper>(SwitchingProvider2(this, 12))
	val googleAnalyticsProvider: Provider<contextholder.GoogleAnalyticsWrapper> = DoubleCheck.provider<contextholder.GoogleAnalyticsWrapper>(SwitchingProvider2(this, 11))
	val switchLambda18Provider: Provider<kotlinx.serialization.json.Json> = DoubleCheck.provider<kotlinx.serialization.json.Json>(SwitchingProvider2(this, 20))
	val switchLambda17Provider: Provider<Any> = DoubleCheck.provider<Any>(SwitchingProvider2(this, 22))
	val activeConciergeListMigrationProvider: Provider<app.prefs.migration.ActiveConciergeListMigration> = DoubleCheck.provider<app.prefs.migration.ActiveConciergeListMigration>(SwitchingProvider2(this, 23))
	val auIdDataMigrationProvider: Provider<app.prefs.migration.AuIdDataMigration> = DoubleCheck.provider<app.prefs.migration.AuIdDataMigration>(SwitchingProvider2(this, 24))
	val userActionDataStoreProvider: Provider<app.prefs.migration.UserActionDataStore> = DoubleCheck.provider<app.prefs.migration.UserActionDataStore>(SwitchingProvider2(this, 25))
	val articleDataMigrationProvider: Provider<app.prefs.migration.ArticleDataMigration> = DoubleCheck.provider<app.prefs.migration.ArticleDataMigration>(SwitchingProvider2(this, 26))
	val conciergeCoachMarkMigrationProvider: Provider<app.prefs.migration.ConciergeCoachMarkMigration> = DoubleCheck.provider<app.prefs.migration.ConciergeCoachMarkMigration>(SwitchingProvider2(this, 27))
	val latestDisplayedChildBirthdayPopupDateMigrationProvider: Provider<app.prefs.migration.LatestDisplayedChildBirthdayPopupDateMigration> = DoubleCheck.provider<app.prefs.migration.LatestDisplayedChildBirthdayPopupDateMigration>(SwitchingProvider2(this, 28))
	val latestDisplayedFirstQuestionGuidePopupDateMigrationProvider: Provider<app.prefs.migration.LatestDisplayedFirstQuestionGuidePopupDateMigration> = DoubleCheck.provider<app.prefs.migration.LatestDisplayedFirstQuestionGuidePopupDateMigration>(SwitchingProvider2(this, 29))
	val latestDisplayedDefaultNicknameEditPopupDateMigrationProvider: Provider<app.prefs.migration.LatestDisplayedDefaultNicknameEditPopupDateMigration> = DoubleCheck.provider<app.prefs.migration.LatestDisplayedDefaultNicknameEditPopupDateMigration>(SwitchingProvider2(this, 30))
	val navigationGestureMigrationProvider: Provider<app.prefs.migration.NavigationGestureMigration> = DoubleCheck.provider<app.prefs.migration.NavigationGestureMigration>(SwitchingProvider2(this, 31))
	val otokuActionHistoryMigrationProvider: Provider<app.prefs.migration.OtokuActionHistoryMigration> = DoubleCheck.provider<app.prefs.migration.OtokuActionHistoryMigration>(SwitchingProvider2(this, 32))
	val searchLatestQuestionAppealMigrationProvider: Provider<app.prefs.migration.SearchLatestQuestionAppealMigration> = DoubleCheck.provider<app.prefs.migration.SearchLatestQuestionAppealMigration>(SwitchingProvider2(this, 33))
	val suicidePreventionHeaderMigrationProvider: Provider<app.prefs.migration.SuicidePreventionHeaderMigration> = DoubleCheck.provider<app.prefs.migration.SuicidePreventionHeaderMigration>(SwitchingProvider2(this, 34))
	val noOpPreferenceMigrationProvider: Provider<app.prefs.migration.NoOpPreferenceMigration> = DoubleCheck.provider<app.prefs.migration.NoOpPreferenceMigration>(SwitchingProvider2(this, 35))
	val noOpPreferenceMigrationAltProvider: Provider<app.prefs.migration.NoOpPreferenceMigrationAlt> = DoubleCheck.provider<app.prefs.migration.NoOpPreferenceMigrationAlt>(SwitchingProvider2(this, 36))
	val pointRewardActionsMigrationProvider: Provider<app.prefs.migration.PointRewardActionsMigration> = DoubleCheck.provider<app.prefs.migration.PointRewardActionsMigration>(SwitchingProvider2(this, 37))
	val pushPrePermissionMigrationProvider: Provider<app.prefs.migration.PushPrePermissionMigration> = DoubleCheck.provider<app.prefs.migration.PushPrePermissionMigration>(SwitchingProvider2(this, 38))
	val userLinkedAccountDataMigrationProvider: Provider<app.prefs.migration.UserLinkedAccountsStorage> = DoubleCheck.provider<app.prefs.migration.UserLinkedAccountsStorage>(SwitchingProvider2(this, 39))
	val mailMagazineMigrationProvider: Provider<app.prefs.migration.MailMagazineMigration> = DoubleCheck.provider<app.prefs.migration.MailMagazineMigration>(SwitchingProvider2(this, 40))
	val draftQuestionMigrationProvider: Provider<app.prefs.migration.DraftQuestionMigration> = DoubleCheck.provider<app.prefs.migration.DraftQuestionMigration>(SwitchingProvider2(this, 41))
	val userDataMigrationProvider: Provider<app.prefs.migration.UserDataMigration> = DoubleCheck.provider<app.prefs.migration.UserDataMigration>(SwitchingProvider2(this, 42))
	val purchaseDataMigrationProvider: Provider<app.prefs.migration.PurchaseDataMigration> = DoubleCheck.provider<app.prefs.migration.PurchaseDataMigration>(SwitchingProvider2(this, 43))
	val migrationListProvider: Provider<com.mivalin.meldevel.infra.local.datastore.migration.MigrationList> = DoubleCheck.provider<com.mivalin.meldevel.infra.local.datastore.migration.MigrationList>(SwitchingProvider2(this, 21))
	val settingsDataStoreProvider: Provider<com.mivalin.meldevel.infra.local.datastore.SettingsDataStore> = DoubleCheck.provider<com.mivalin.meldevel.infra.local.datastore.SettingsDataStore>(SwitchingProvider2(this, 19))
	val uuidDataStoreProvider: Provider<com.mivalin.meldevel.infra.local.datastore.SearchDataStore> = DoubleCheck.provider<com.mivalin.meldevel.infra.local.datastore.SearchDataStore>(SwitchingProvider2(this, 44))
	val requestHeaderCreatorProvider: Provider<com.mivalin.meldevel.util.RequestHeaderCreator> = DoubleCheck.provider<com.mivalin.meldevel.util.RequestHeaderCreator>(SwitchingProvider2(this, 18))
	val headerInterceptorProvider: Provider<app.network.HeaderInterceptor> = DoubleCheck.provider<app.network.HeaderInterceptor>(SwitchingProvider2(this, 17))
	val httpLoggingInterceptorProvider: Provider<okhttp3.logging.HttpLoggingInterceptor> = DoubleCheck.provider<okhttp3.logging.HttpLoggingInterceptor>(SwitchingProvider2(this, 45))
	val okHttpClientProvider: Provider<okhttp3.OkHttpClient> = DoubleCheck.provider<okhttp3.OkHttpClient>(SwitchingProvider2(this, 16))
	val jsonProvider: Provider<kotlinx.serialization.json.Json> = DoubleCheck.provider<kotlinx.serialization.json.Json>(SwitchingProvider2(this, 47))
	val converterFactoryProvider: Provider<retrofit2.Converter.Factory> = DoubleCheck.provider<retrofit2.Converter.Factory>(SwitchingProvider2(this, 46))
	val retrofitProvider: Provider<retrofit2.Retrofit> = DoubleCheck.provider<retrofit2.Retrofit>(SwitchingProvider2(this, 15))
	val userApiProvider: Provider<com.mivalin.meldevel.infra.network.api.user.UserApi> = DoubleCheck.provider<com.mivalin.meldevel.infra.network.api.user.UserApi>(SwitchingProvider2(this, 14))
	val userLinkedAccountsApiProvider: Provider<com.mivalin.meldevel.infra.network.api.user.UserLinkedAccountsApi> = DoubleCheck.provider<com.mivalin.meldevel.infra.network.api.user.UserLinkedAccountsApi>(SwitchingProvider2(this, 48))

    val userTransferTokenApiProvider: Provider<com.mivalin.meldevel.infra.network.api.user.UserTransferTokenApi> = DoubleCheck.provider<com.mivalin.meldevel.infra.network.api.user.UserTransferTokenApi>(SwitchingProvider2(this, 49))

    val questionApiProvider: Provider<com.mivalin.meldevel.infra.network.api.question.QuestionApi> = DoubleCheck.provider<com.mivalin.meldevel.infra.network.api.question.QuestionApi>(SwitchingProvider2(this, 50))

    val userFeatureApiProvider: Provider<com.mivalin.meldevel.infra.network.api.user.feature.UserFeatureApi> = DoubleCheck.provider<com.mivalin.meldevel.infra.network.api.user.feature.UserFeatureApi>(SwitchingProvider2(this, 51))

    val activeConciergeListDataStoreProvider: Provider<com.mivalin.meldevel.infra.local.datastore.ConciergeDataStore> = DoubleCheck.provider<com.mivalin.meldevel.infra.local.datastore.ConciergeDataStore>(SwitchingProvider2(this, 52))

    val auIdDataStoreProvider: Provider<com.mivalin.meldevel.infra.local.datastore.DayNightDataStore> = DoubleCheck.provider<com.mivalin.meldevel.infra.local.datastore.DayNightDataStore>(SwitchingProvider2(this, 53))

    val draftQuestionDataStoreProvider: Provider<com.mivalin.meldevel.infra.local.datastore.ReceivedPushDataStore> = DoubleCheck.provider<com.mivalin.meldevel.infra.local.datastore.ReceivedPushDataStore>(SwitchingProvider2(this, 54))

    val pushDataStoreProvider: Provider<com.mivalin.meldevel.infra.local.datastore.PushDataStore> = DoubleCheck.provider<com.mivalin.meldevel.infra.local.datastore.PushDataStore>(SwitchingProvider2(this, 55))

    val purchasesDataStoreProvider: Provider<com.mivalin.meldevel.infra.local.datastore.ChildDataStore> = DoubleCheck.provider<com.mivalin.meldevel.infra.local.datastore.ChildDataStore>(SwitchingProvider2(this, 56))

    val pushNotificationDataStoreProvider: Provider<com.mivalin.meldevel.infra.local.datastore.BirthdayDataStore> = DoubleCheck.provider<com.mivalin.meldevel.infra.local.datastore.BirthdayDataStore>(SwitchingProvider2(this, 57))

    val userLinkedAccountsDataStoreProvider: Provider<com.mivalin.meldevel.infra.local.datastore.DraftDataStore> = DoubleCheck.provider<com.mivalin.meldevel.infra.local.datastore.DraftDataStore>(SwitchingProvider2(this, 58))

    val replaceFileDataStoreProvider: Provider<com.mivalin.meldevel.infra.local.datastore.ReplaceFileDataStore> = DoubleCheck.provider<com.mivalin.meldevel.infra.local.datastore.ReplaceFileDataStore>(SwitchingProvider2(this, 59))

    val appSettingsDataStoreProvider: Provider<com.mivalin.meldevel.infra.local.datastore.UserDataStore2> = DoubleCheck.provider<com.mivalin.meldevel.infra.local.datastore.UserDataStore2>(SwitchingProvider2(this, 60))

    val pointRewardActionsDataStoreProvider: Provider<com.mivalin.meldevel.infra.local.datastore.CouponDataStore> = DoubleCheck.provider<com.mivalin.meldevel.infra.local.datastore.CouponDataStore>(SwitchingProvider2(this, 61))

    val homeTabSettingDataStoreProvider: Provider<com.mivalin.meldevel.infra.local.datastore.ArticleDataStore> = DoubleCheck.provider<com.mivalin.meldevel.infra.local.datastore.ArticleDataStore>(SwitchingProvider2(this, 62))

	val userRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.UserRepositoryImpl> = DoubleCheck.provider<com.mivalin.meldevel.infra.repository.UserRepositoryImpl>(SwitchingProvider2(this, 13))
	val userLinkedAccountsRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.UserLinkedAccountsRepository> = DoubleCheck.provider<com.mivalin.meldevel.infra.repository.UserLinkedAccountsRepository>(SwitchingProvider2(this, 63))
	val dateTimeRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.DateTimeRepository> = DoubleCheck.provider<com.mivalin.meldevel.infra.repository.DateTimeRepository>(SwitchingProvider2(this, 64))
	val remoteConfigStringReaderProvider: Provider<com.mivalin.meldevel.infra.network.remoteconfig.RemoteConfigStringReader> = DoubleCheck.provider<com.mivalin.meldevel.infra.network.remoteconfig.RemoteConfigStringReader>(SwitchingProvider2(this, 67))
	val remoteConfigProvider: Provider<com.mivalin.meldevel.infra.network.remoteconfig.RemoteConfigStringReader> = DoubleCheck.provider<com.mivalin.meldevel.infra.network.remoteconfig.RemoteConfigStringReader>(SwitchingProvider2(this, 66))
	val remoteConfigRepositoryProvider: Provider<com.mivalin.meldevel.infra.network.remoteconfig.RemoteConfigRepository> = DoubleCheck.provider<com.mivalin.meldevel.infra.network.remoteconfig.RemoteConfigRepository>(SwitchingProvider2(this, 65))
	val homeTabRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.HomeTabRepository> = DoubleCheck.provider<com.mivalin.meldevel.infra.repository.HomeTabRepository>(SwitchingProvider2(this, 68))
	internal val analyticsLoggerProvider: Provider<analytics.AnalyticsTracker> = DoubleCheck.provider<analytics.AnalyticsTracker>(SwitchingProvider2(this, 69))
	/**
	 * Indices 0 and 1 appear this far down because the index passed in selects the binding, not
	 * the line's position or the field name. A line can be moved only together with its index.
	 */
	val analyticsTrackerProvider: Provider<com.mivalin.meldevel.util.AnalyticsTracker> = DoubleCheck.provider<com.mivalin.meldevel.util.AnalyticsTracker>(SwitchingProvider2(this, 1))
	val serviceAvailabilityControllerProvider: Provider<com.mivalin.meldevel.feature.ServiceAvailabilityController> = DoubleCheck.provider<com.mivalin.meldevel.feature.ServiceAvailabilityController>(SwitchingProvider2(this, 0))
	val installReferrerDataStoreProvider: Provider<com.mivalin.meldevel.infra.local.datastore.PurchaseDataStore> = DoubleCheck.provider<com.mivalin.meldevel.infra.local.datastore.PurchaseDataStore>(SwitchingProvider2(this, 72))
	val installReferrerRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.InstallReferrerRepository> = DoubleCheck.provider<com.mivalin.meldevel.infra.repository.InstallReferrerRepository>(SwitchingProvider2(this, 71))
	val installReferrerHandlerProvider: Provider<com.mivalin.meldevel.feature.analytics.installreferrer.InstallReferrerHandler> = DoubleCheck.provider<com.mivalin.meldevel.feature.analytics.installreferrer.InstallReferrerHandler>(SwitchingProvider2(this, 70))
	val latestDisplayedArticleVideoTabDateMigrationProvider: Provider<app.prefs.migration.LatestDisplayedArticleVideoTabDateMigration> = DoubleCheck.provider<app.prefs.migration.LatestDisplayedArticleVideoTabDateMigration>(SwitchingProvider2(this, 75))
	val appStoragesProvider: Provider<app.prefs.migration.AppStorages> = DoubleCheck.provider<app.prefs.migration.AppStorages>(SwitchingProvider2(this, 74))
	val preferencesHolderProvider: Provider<app.preferences.PreferencesHolder> = DoubleCheck.provider<app.preferences.PreferencesHolder>(SwitchingProvider2(this, 73))
	val imageOkHttpClientProvider: Provider<okhttp3.OkHttpClient> = DoubleCheck.provider<okhttp3.OkHttpClient>(SwitchingProvider2(this, 77))
	val imageLoaderConfigProvider: Provider<app.imageloading.ImageLoaderConfig> = DoubleCheck.provider<app.imageloading.ImageLoaderConfig>(SwitchingProvider2(this, 76))
	val conciergeApiProvider: Provider<com.mivalin.meldevel.infra.network.api.concierge.ConciergeApi> = DoubleCheck.provider<com.mivalin.meldevel.infra.network.api.concierge.ConciergeApi>(SwitchingProvider2(this, 80))
	val conciergeRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.ConciergeRepository> = DoubleCheck.provider<com.mivalin.meldevel.infra.repository.ConciergeRepository>(SwitchingProvider2(this, 79))
	val deeplinkRouterProvider: Provider<com.mivalin.meldevel.util.DeeplinkRouter> = DoubleCheck.provider<com.mivalin.meldevel.util.DeeplinkRouter>(SwitchingProvider2(this, 78))
	val abTestProvider: Provider<app.abtest.AbTest> = DoubleCheck.provider<app.abtest.AbTest>(SwitchingProvider2(this, 83))
	val abTestGroupDeciderProvider: Provider<app.abtest.AbTestGroupDecider> = DoubleCheck.provider<app.abtest.AbTestGroupDecider>(SwitchingProvider2(this, 82))
	val appDependenciesProvider: Provider<com.mivalin.meldevel.infra.usecase.app.AppDependencies> = DoubleCheck.provider<com.mivalin.meldevel.infra.usecase.app.AppDependencies>(SwitchingProvider2(this, 81))
	val appSettingsRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.AppSettingsRepository> = DoubleCheck.provider<com.mivalin.meldevel.infra.repository.AppSettingsRepository>(SwitchingProvider2(this, 84))
	val notificationApiProvider: Provider<com.mivalin.meldevel.infra.network.api.notification.NotificationApi> = DoubleCheck.provider<com.mivalin.meldevel.infra.network.api.notification.NotificationApi>(SwitchingProvider2(this, 86))
	val notificationRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.NotificationRepositoryImpl> = DoubleCheck.provider<com.mivalin.meldevel.infra.repository.NotificationRepositoryImpl>(SwitchingProvider2(this, 85))
	val appUtilsProvider: Provider<util.AppUtils> = DoubleCheck.provider<util.AppUtils>(SwitchingProvider2(this, 87))

    val articleApiProvider: Provider<com.mivalin.meldevel.infra.network.api.article.ArticleApi> = DoubleCheck.provider<com.mivalin.meldevel.infra.network.api.article.ArticleApi>(SwitchingProvider2(this, 89))

    val articleRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.ArticleRepositoryImpl> = DoubleCheck.provider<com.mivalin.meldevel.infra.repository.ArticleRepositoryImpl>(SwitchingProvider2(this, 88))

    val purchaseRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.PurchaseRepository> = DoubleCheck.provider<com.mivalin.meldevel.infra.repository.PurchaseRepository>(SwitchingProvider2(this, 90))

    val mileTroApiProvider: Provider<com.mivalin.meldevel.infra.network.api.miletro.MileTroApi> = DoubleCheck.provider<com.mivalin.meldevel.infra.network.api.miletro.MileTroApi>(SwitchingProvider2(this, 92))

    val pointRewardRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.PointRewardRepositoryImpl> = DoubleCheck.provider<com.mivalin.meldevel.infra.repository.PointRewardRepositoryImpl>(SwitchingProvider2(this, 91))

    val activityNavigatorProvider: Provider<com.mivalin.meldevel.util.ActivityNavigator> = DoubleCheck.provider<com.mivalin.meldevel.util.ActivityNavigator>(SwitchingProvider2(this, 93))

	val updateUserUseCaseProvider: Provider<com.mivalin.meldevel.infra.usecase.user.UpdateUserUseCase> = DoubleCheck.provider<com.mivalin.meldevel.infra.usecase.user.UpdateUserUseCase>(SwitchingProvider2(this, 94))
	val webSocketOkHttpClientProvider: Provider<okhttp3.OkHttpClient> = DoubleCheck.provider<okhttp3.OkHttpClient>(SwitchingProvider2(this, 95))
	val webSocketUrlProvider: Provider<String> = DoubleCheck.provider<String>(SwitchingProvider2(this, 96))
	val webSocketRequestBuilderProvider: Provider<okhttp3.Request.Builder> = DoubleCheck.provider<okhttp3.Request.Builder>(SwitchingProvider2(this, 97))
	val jsonConverterFactoryProvider: Provider<app.serial.converter.JsonConverterFactory> = DoubleCheck.provider<app.serial.converter.JsonConverterFactory>(SwitchingProvider2(this, 98))
	val flowCallAdapterFactoryProvider: Provider<app.flow.FlowCallAdapterFactory> = DoubleCheck.provider<app.flow.FlowCallAdapterFactory>(SwitchingProvider2(this, 99))
	val appDatabaseProvider: Provider<com.mivalin.meldevel.infra.local.database.AppDatabase> = DoubleCheck.provider<com.mivalin.meldevel.infra.local.database.AppDatabase>(SwitchingProvider2(this, 101))
	val circleDaoProvider: Provider<com.mivalin.meldevel.infra.local.database.dao.BelroTraDao> = DoubleCheck.provider<com.mivalin.meldevel.infra.local.database.dao.BelroTraDao>(SwitchingProvider2(this, 100))
	val circleApiProvider: Provider<com.mivalin.meldevel.infra.network.api.circle.CircleApi> = DoubleCheck.provider<com.mivalin.meldevel.infra.network.api.circle.CircleApi>(SwitchingProvider2(this, 103))
	val circleThreadApiProvider: Provider<com.mivalin.meldevel.infra.network.api.circle.CircleThreadApi> = DoubleCheck.provider<com.mivalin.meldevel.infra.network.api.circle.CircleThreadApi>(SwitchingProvider2(this, 104))
	val circleRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.CircleRepository> = DoubleCheck.provider<com.mivalin.meldevel.infra.repository.CircleRepository>(SwitchingProvider2(this, 102))
	val premiumSubscribeApiProvider: Provider<com.mivalin.meldevel.infra.network.api.premium.PremiumSubscribeApi> = DoubleCheck.provider<com.mivalin.meldevel.infra.network.api.premium.PremiumSubscribeApi>(SwitchingProvider2(this, 106))
	val premiumSubscribeRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.PremiumSubscribeRepository> = DoubleCheck.provider<com.mivalin.meldevel.infra.repository.PremiumSubscribeRepository>(SwitchingProvider2(this, 105))

    val coachMarkManagerProvider: Provider<com.mivalin.meldevel.util.CoachMarkManager> = DoubleCheck.provider<com.mivalin.meldevel.util.CoachMarkManager>(SwitchingProvider2(this, 107))

	val installReferrerInitializerProvider: Provider<com.mivalin.meldevel.util.model.InstallReferrerInitializer> = DoubleCheck.provider<com.mivalin.meldevel.util.model.InstallReferrerInitializer>(SwitchingProvider2(this, 108))

    val imageApiProvider: Provider<com.mivalin.meldevel.infra.network.api.image.ImageApi> = DoubleCheck.provider<com.mivalin.meldevel.infra.network.api.image.ImageApi>(SwitchingProvider2(this, 110))

    val imageUploadRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.ImageUploadRepository> = DoubleCheck.provider<com.mivalin.meldevel.infra.repository.ImageUploadRepository>(SwitchingProvider2(this, 109))

    val tabCategoryProviderProvider: Provider<com.mivalin.meldevel.util.model.TabCategoryProvider> = DoubleCheck.provider<com.mivalin.meldevel.util.model.TabCategoryProvider>(SwitchingProvider2(this, 111))

    val reviewApiProvider: Provider<com.mivalin.meldevel.infra.network.api.review.ReviewApi> = DoubleCheck.provider<com.mivalin.meldevel.infra.network.api.review.ReviewApi>(SwitchingProvider2(this, 113))

    val reviewCommentRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.ReviewCommentRepository> = DoubleCheck.provider<com.mivalin.meldevel.infra.repository.ReviewCommentRepository>(SwitchingProvider2(this, 112))

    val userEditSubjectProvider: Provider<io.reactivex.subjects.BehaviorSubject<com.mivalin.meldevel.feature.user.UserEditState>> = DoubleCheck.provider<io.reactivex.subjects.BehaviorSubject<com.mivalin.meldevel.feature.user.UserEditState>>(SwitchingProvider2(this, 114))

	val pushNotificationRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.PushNotificationRepository> = DoubleCheck.provider<com.mivalin.meldevel.infra.repository.PushNotificationRepository>(SwitchingProvider2(this, 115))

    val favoriteQuestionApiProvider: Provider<com.mivalin.meldevel.infra.network.api.question.FavoriteQuestionApi> = DoubleCheck.provider<com.mivalin.meldevel.infra.network.api.question.FavoriteQuestionApi>(SwitchingProvider2(this, 117))

    val favoriteQuestionRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.FavoriteQuestionRepository> = DoubleCheck.provider<com.mivalin.meldevel.infra.repository.FavoriteQuestionRepository>(SwitchingProvider2(this, 116))

    val questionRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.QuestionRepositoryImpl> = DoubleCheck.provider<com.mivalin.meldevel.infra.repository.QuestionRepositoryImpl>(SwitchingProvider2(this, 118))

    val dailyMessageApiProvider: Provider<com.mivalin.meldevel.infra.network.api.dailymessage.DailyMessageApi> = DoubleCheck.provider<com.mivalin.meldevel.infra.network.api.dailymessage.DailyMessageApi>(SwitchingProvider2(this, 120))

    val childRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.ChildRepository> = DoubleCheck.provider<com.mivalin.meldevel.infra.repository.ChildRepository>(SwitchingProvider2(this, 119))

    val videoApiProvider: Provider<com.mivalin.meldevel.infra.network.api.video.VideoApi> = DoubleCheck.provider<com.mivalin.meldevel.infra.network.api.video.VideoApi>(SwitchingProvider2(this, 122))

    val videoRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.VideoRepositoryImpl> = DoubleCheck.provider<com.mivalin.meldevel.infra.repository.VideoRepositoryImpl>(SwitchingProvider2(this, 121))

    val featureApiProvider: Provider<com.mivalin.meldevel.infra.network.api.feature.FeatureApi> = DoubleCheck.provider<com.mivalin.meldevel.infra.network.api.feature.FeatureApi>(SwitchingProvider2(this, 124))

    val featureArticleRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.FeatureArticleRepository> = DoubleCheck.provider<com.mivalin.meldevel.infra.repository.FeatureArticleRepository>(SwitchingProvider2(this, 123))

    val appStateHolderProvider: Provider<com.mivalin.meldevel.util.AppStateHolder> = DoubleCheck.provider<com.mivalin.meldevel.util.AppStateHolder>(SwitchingProvider2(this, 125))

	val sponsoredVideoApiProvider: Provider<com.mivalin.meldevel.infra.network.api.video.SponsoredVideoApi> = DoubleCheck.provider<com.mivalin.meldevel.infra.network.api.video.SponsoredVideoApi>(SwitchingProvider2(this, 127))
	val sponsoredVideoDaoProvider: Provider<com.mivalin.meldevel.infra.local.database.dao.DaoHolder> = DoubleCheck.provider<com.mivalin.meldevel.infra.local.database.dao.DaoHolder>(SwitchingProvider2(this, 128))
	val sponsoredVideoRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.SponsoredVideoRepository> = DoubleCheck.provider<com.mivalin.meldevel.infra.repository.SponsoredVideoRepository>(SwitchingProvider2(this, 126))

    val loadingFlagsProvider: Provider<com.mivalin.meldevel.infra.repository.LoadingFlags> = DoubleCheck.provider<com.mivalin.meldevel.infra.repository.LoadingFlags>(SwitchingProvider2(this, 129))

	val favoriteArticleApiProvider: Provider<com.mivalin.meldevel.infra.network.api.article.FavoriteArticleApi> = DoubleCheck.provider<com.mivalin.meldevel.infra.network.api.article.FavoriteArticleApi>(SwitchingProvider2(this, 131))
	val favoriteArticleRepositoryProvider: Provider<app.repository.FavoriteArticleRepository> = DoubleCheck.provider<app.repository.FavoriteArticleRepository>(SwitchingProvider2(this, 130))
	val blockApiProvider: Provider<com.mivalin.meldevel.infra.network.api.block.BlockApi> = DoubleCheck.provider<com.mivalin.meldevel.infra.network.api.block.BlockApi>(SwitchingProvider2(this, 133))
	val blockRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.BlockRepositoryImpl> = DoubleCheck.provider<com.mivalin.meldevel.infra.repository.BlockRepositoryImpl>(SwitchingProvider2(this, 132))

    val campaignApiProvider: Provider<com.mivalin.meldevel.infra.network.api.campaign.CampaignApi> = DoubleCheck.provider<com.mivalin.meldevel.infra.network.api.campaign.CampaignApi>(SwitchingProvider2(this, 135))

    val ixvaRexApiProvider: Provider<com.mivalin.meldevel.infra.network.api.ixvarex.IxvaRexApi> = DoubleCheck.provider<com.mivalin.meldevel.infra.network.api.ixvarex.IxvaRexApi>(SwitchingProvider2(this, 136))

    val campaignRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.CampaignRepository> = DoubleCheck.provider<com.mivalin.meldevel.infra.repository.CampaignRepository>(SwitchingProvider2(this, 134))

    val dailyQuestionApiProvider: Provider<com.mivalin.meldevel.infra.network.api.dailyquestion.DailyQuestionApi> = DoubleCheck.provider<com.mivalin.meldevel.infra.network.api.dailyquestion.DailyQuestionApi>(SwitchingProvider2(this, 138))

    val dailyQuestionRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.DailyQuestionRepository> = DoubleCheck.provider<com.mivalin.meldevel.infra.repository.DailyQuestionRepository>(SwitchingProvider2(this, 137))

    val bannerApiProvider: Provider<com.mivalin.meldevel.infra.network.api.banner.BannerApi> = DoubleCheck.provider<com.mivalin.meldevel.infra.network.api.banner.BannerApi>(SwitchingProvider2(this, 140))

    val bannerRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.BannerRepository> = DoubleCheck.provider<com.mivalin.meldevel.infra.repository.BannerRepository>(SwitchingProvider2(this, 139))

    val productApiProvider: Provider<com.mivalin.meldevel.infra.network.api.product.ProductApi> = DoubleCheck.provider<com.mivalin.meldevel.infra.network.api.product.ProductApi>(SwitchingProvider2(this, 142))

    val productRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.ProductRepository> = DoubleCheck.provider<com.mivalin.meldevel.infra.repository.ProductRepository>(SwitchingProvider2(this, 141))

    val inFeedAdApiProvider: Provider<com.mivalin.meldevel.infra.network.api.ad.InFeedAdApi> = DoubleCheck.provider<com.mivalin.meldevel.infra.network.api.ad.InFeedAdApi>(SwitchingProvider2(this, 144))

    val inFeedAdRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.InFeedAdRepository> = DoubleCheck.provider<com.mivalin.meldevel.infra.repository.InFeedAdRepository>(SwitchingProvider2(this, 143))

	val circleRepository2Provider: Provider<com.mivalin.meldevel.infra.repository.CircleRepository2> = DoubleCheck.provider<com.mivalin.meldevel.infra.repository.CircleRepository2>(SwitchingProvider2(this, 145))
	val cityApiProvider: Provider<com.mivalin.meldevel.infra.network.api.city.CityApi> = DoubleCheck.provider<com.mivalin.meldevel.infra.network.api.city.CityApi>(SwitchingProvider2(this, 147))
	val maternitySupportPortalApiProvider: Provider<com.mivalin.meldevel.infra.network.api.region.MaternitySupportPortalApi> = DoubleCheck.provider<com.mivalin.meldevel.infra.network.api.region.MaternitySupportPortalApi>(SwitchingProvider2(this, 148))
	val cityRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.CityRepository> = DoubleCheck.provider<com.mivalin.meldevel.infra.repository.CityRepository>(SwitchingProvider2(this, 146))
	val topicApiProvider: Provider<com.mivalin.meldevel.infra.network.api.topic.TopicApi> = DoubleCheck.provider<com.mivalin.meldevel.infra.network.api.topic.TopicApi>(SwitchingProvider2(this, 150))
	val genreTopicRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.GenreTopicRepository> = DoubleCheck.provider<com.mivalin.meldevel.infra.repository.GenreTopicRepository>(SwitchingProvider2(this, 149))
	val searchQueryApiProvider: Provider<com.mivalin.meldevel.infra.network.api.searchquery.SearchQueryApi> = DoubleCheck.provider<com.mivalin.meldevel.infra.network.api.searchquery.SearchQueryApi>(SwitchingProvider2(this, 152))
	val searchQueryDaoProvider: Provider<com.mivalin.meldevel.infra.local.database.dao.SearchHistoryRepository> = DoubleCheck.provider<com.mivalin.meldevel.infra.local.database.dao.SearchHistoryRepository>(SwitchingProvider2(this, 153))
	val searchQueryRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.SearchQueryRepositoryImpl> = DoubleCheck.provider<com.mivalin.meldevel.infra.repository.SearchQueryRepositoryImpl>(SwitchingProvider2(this, 151))
	val sakuraApiProvider: Provider<com.mivalin.meldevel.infra.network.api.sakura.SakuraApi> = DoubleCheck.provider<com.mivalin.meldevel.infra.network.api.sakura.SakuraApi>(SwitchingProvider2(this, 155))
	val questionRepository2Provider: Provider<com.mivalin.meldevel.infra.repository.QuestionRepositoryImpl> = DoubleCheck.provider<com.mivalin.meldevel.infra.repository.QuestionRepositoryImpl>(SwitchingProvider2(this, 154))
	val couponApiProvider: Provider<com.mivalin.meldevel.infra.network.api.coupon.CouponApi> = DoubleCheck.provider<com.mivalin.meldevel.infra.network.api.coupon.CouponApi>(SwitchingProvider2(this, 157))
	val couponRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.CouponRepository> = DoubleCheck.provider<com.mivalin.meldevel.infra.repository.CouponRepository>(SwitchingProvider2(this, 156))
	val likeAnswerApiProvider: Provider<com.mivalin.meldevel.infra.network.api.answer.LikeAnswerApi> = DoubleCheck.provider<com.mivalin.meldevel.infra.network.api.answer.LikeAnswerApi>(SwitchingProvider2(this, 159))
	val likeAnswerRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.LikeAnswerRepository> = DoubleCheck.provider<com.mivalin.meldevel.infra.repository.LikeAnswerRepository>(SwitchingProvider2(this, 158))
	val contextHolderProvider: Provider<com.mivalin.meldevel.util.ContextHolder> = DoubleCheck.provider<com.mivalin.meldevel.util.ContextHolder>(SwitchingProvider2(this, 160))
	val helpfulAnswerApiProvider: Provider<com.mivalin.meldevel.infra.network.api.answer.HelpfulAnswerApi> = DoubleCheck.provider<com.mivalin.meldevel.infra.network.api.answer.HelpfulAnswerApi>(SwitchingProvider2(this, 162))
	val helpfulAnswerRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.HelpfulAnswerRepository> = DoubleCheck.provider<com.mivalin.meldevel.infra.repository.HelpfulAnswerRepository>(SwitchingProvider2(this, 161))
	val tagApiProvider: Provider<com.mivalin.meldevel.infra.network.api.tag.TagApi> = DoubleCheck.provider<com.mivalin.meldevel.infra.network.api.tag.TagApi>(SwitchingProvider2(this, 164))
	val muteTagApiProvider: Provider<com.mivalin.meldevel.infra.network.api.mutetag.MuteTagApi> = DoubleCheck.provider<com.mivalin.meldevel.infra.network.api.mutetag.MuteTagApi>(SwitchingProvider2(this, 165))
	val tagRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.TagRepository> = DoubleCheck.provider<com.mivalin.meldevel.infra.repository.TagRepository>(SwitchingProvider2(this, 163))
	val userAccountRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.UserRepositoryImpl> = DoubleCheck.provider<com.mivalin.meldevel.infra.repository.UserRepositoryImpl>(SwitchingProvider2(this, 166))
	val featuredContentApiProvider: Provider<com.mivalin.meldevel.infra.network.api.featuredcontent.FeaturedContentApi> = DoubleCheck.provider<com.mivalin.meldevel.infra.network.api.featuredcontent.FeaturedContentApi>(SwitchingProvider2(this, 168))
	val homeRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.HomeRepositoryImpl> = DoubleCheck.provider<com.mivalin.meldevel.infra.repository.HomeRepositoryImpl>(SwitchingProvider2(this, 167))
	val draftQuestionRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.DraftQuestionRepository> = DoubleCheck.provider<com.mivalin.meldevel.infra.repository.DraftQuestionRepository>(SwitchingProvider2(this, 170))
	val draftQuestionRepositoryBindingProvider: Provider<com.mivalin.meldevel.infra.repository.DraftQuestionRepository> = DoubleCheck.provider<com.mivalin.meldevel.infra.repository.DraftQuestionRepository>(SwitchingProvider2(this, 169))
	val quameRaApiProvider: Provider<com.mivalin.meldevel.infra.network.api.quamera.QuameRaApi> = DoubleCheck.provider<com.mivalin.meldevel.infra.network.api.quamera.QuameRaApi>(SwitchingProvider2(this, 172))
	val quameRaRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.QuameRaRepository> = DoubleCheck.provider<com.mivalin.meldevel.infra.repository.QuameRaRepository>(SwitchingProvider2(this, 171))
	val basicHeaderInterceptorProvider: Provider<app.network.BasicHeaderInterceptor> = DoubleCheck.provider<app.network.BasicHeaderInterceptor>(SwitchingProvider2(this, 177))
	val lilyOkHttpClientProvider: Provider<okhttp3.OkHttpClient> = DoubleCheck.provider<okhttp3.OkHttpClient>(SwitchingProvider2(this, 176))
	val lilyRetrofitProvider: Provider<retrofit2.Retrofit> = DoubleCheck.provider<retrofit2.Retrofit>(SwitchingProvider2(this, 175))
	val sybeLiaApiProvider: Provider<com.mivalin.meldevel.infra.network.api.sybelia.SybeLiaApi> = DoubleCheck.provider<com.mivalin.meldevel.infra.network.api.sybelia.SybeLiaApi>(SwitchingProvider2(this, 174))
	val sybeLiaRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.SybeLiaRepository> = DoubleCheck.provider<com.mivalin.meldevel.infra.repository.SybeLiaRepository>(SwitchingProvider2(this, 173))
	val searchHistoryRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.SearchHistoryRepository> = DoubleCheck.provider<com.mivalin.meldevel.infra.repository.SearchHistoryRepository>(SwitchingProvider2(this, 178))
	val addChildPromotionRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.AddChildPromotionRepository> = DoubleCheck.provider<com.mivalin.meldevel.infra.repository.AddChildPromotionRepository>(SwitchingProvider2(this, 179))
	val answerApiProvider: Provider<com.mivalin.meldevel.infra.network.api.answer.AnswerApi> = DoubleCheck.provider<com.mivalin.meldevel.infra.network.api.answer.AnswerApi>(SwitchingProvider2(this, 181))
	val answerRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.AnswerRepository> = DoubleCheck.provider<com.mivalin.meldevel.infra.repository.AnswerRepository>(SwitchingProvider2(this, 180))
	val userStatusRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.UserStatusRepository> = DoubleCheck.provider<com.mivalin.meldevel.infra.repository.UserStatusRepository>(SwitchingProvider2(this, 182))
	val registerUserUseCaseProvider: Provider<com.mivalin.meldevel.infra.usecase.user.RegisterUserUseCase> = DoubleCheck.provider<com.mivalin.meldevel.infra.usecase.user.RegisterUserUseCase>(SwitchingProvider2(this, 183))
	val userRemoteRepositoryProvider: Provider<app.repository.UserDataSource> = DoubleCheck.provider<app.repository.UserDataSource>(SwitchingProvider2(this, 184))
	val userTransferTokenRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.UserTransferTokenRepository> = DoubleCheck.provider<com.mivalin.meldevel.infra.repository.UserTransferTokenRepository>(SwitchingProvider2(this, 185))
	val rootUseCaseProvider: Provider<usecase.InitializeMamariAppUseCase> = DoubleCheck.provider<usecase.InitializeMamariAppUseCase>(SwitchingProvider2(this, 187))
	/**
	 * Indices run from 0 to 187 and each is used exactly once, giving 188 providers. A new binding
	 * would take 188. Reusing a number would give two fields built from the same index.
	 */
	val switchLambda20Provider: Provider<Any> = DoubleCheck.provider<Any>(SwitchingProvider2(this, 186))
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

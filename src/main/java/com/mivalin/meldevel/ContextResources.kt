/*
 * Holds the app's singleton bindings, one field per binding: each is a SwitchingProvider2 built
 * from this component and a numeric index, wrapped by DoubleCheck.provider. The first get() on a
 * field produces its value, and every later get() on that field returns the same instance.
 * Wrapping does not call get(), so building this class sets up the wrappers without asking for any
 * bound value. Alias fields near the end hand out the very same provider objects under the names
 * the injectors use, and serviceAvailabilityRepository reads one of them. The class also supplies
 * Hilt's component builders: the retained-component builder wraps this component, and the
 * service-component builder always throws.
 */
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
class ContextResources(@JvmField val host: ApplicationContextModule) : AbstractAppBase() {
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
	@JvmField val telephonyManagerProvider: Provider<android.telephony.TelephonyManager> = DoubleCheck.provider<android.telephony.TelephonyManager>(SwitchingProvider2(this, 2))
	/**
	 * Index 3, next to the telephony manager's 2. DoubleCheck's double-checked locking makes even
	 * concurrent first calls to get() settle on one NotificationManager, which every later call
	 * then returns.
	 */
	@JvmField val notificationManagerProvider: Provider<android.app.NotificationManager> = DoubleCheck.provider<android.app.NotificationManager>(SwitchingProvider2(this, 3))
	/**
	 * firebaseAnalyticsWrapper takes 5 and firebaseAnalytics takes 4. Neighbouring lines often swap adjacent
	 * indices, so read the number on each line rather than trusting its position.
	 */
	@JvmField val firebaseAnalyticsWrapperProvider: Provider<contextholder.FirebaseAnalyticsWrapper> = DoubleCheck.provider<contextholder.FirebaseAnalyticsWrapper>(SwitchingProvider2(this, 5))
	/**
	 * Index 4, with the same type as firebaseAnalyticsWrapperProvider. The two fields are separate
	 * DoubleCheck wrappers, each with its own cache, so one get() on each can return two distinct
	 * objects.
	 */
	@JvmField val firebaseAnalyticsProvider: Provider<contextholder.FirebaseAnalyticsWrapper> = DoubleCheck.provider<contextholder.FirebaseAnalyticsWrapper>(SwitchingProvider2(this, 4))
	/**
	 * Index 6 completes the run 4 to 6 across the three fields from
	 * firebaseAnalyticsWrapperProvider to here. The Karte pair that follows goes 8 then 7.
	 */
	@JvmField val mixpanelWrapperProvider: Provider<contextholder.MixpanelWrapper> = DoubleCheck.provider<contextholder.MixpanelWrapper>(SwitchingProvider2(this, 6))
	/**
	 * Typed KarteWrapper despite its name, at index 8, the higher number of the Karte pair.
	 */
	@JvmField val contextHolderSharedProvider: Provider<contextholder.KarteWrapper> = DoubleCheck.provider<contextholder.KarteWrapper>(SwitchingProvider2(this, 8))
	/**
	 * Index 7, again KarteWrapper. This wrapper and contextHolderSharedProvider cache
	 * independently, just as the Firebase pair does.
	 */
	@JvmField val karteProvider: Provider<contextholder.KarteWrapper> = DoubleCheck.provider<contextholder.KarteWrapper>(SwitchingProvider2(this, 7))
	/**
	 * Index 10 is declared before 9: the same one-step swap, with one type shared by both fields
	 * of the pair.
	 */
	@JvmField val reproProfileSetterProvider: Provider<contextholder.ReproProfileSetter> = DoubleCheck.provider<contextholder.ReproProfileSetter>(SwitchingProvider2(this, 10))
	/**
	 * Index 9, so the Repro pair fills 9 and 10 and leaves 11 and 12 to the Google Analytics pair.
	 */
	@JvmField val reproProvider: Provider<contextholder.ReproProfileSetter> = DoubleCheck.provider<contextholder.ReproProfileSetter>(SwitchingProvider2(this, 9))
	/**
	 * Index 12. In each of the four swapped pairs starting at the Firebase one, the field declared
	 * first takes the higher number.
	 */
	@JvmField val googleAnalyticsWrapperProvider: Provider<contextholder.GoogleAnalyticsWrapper> = DoubleCheck.provider<contextholder.GoogleAnalyticsWrapper>(SwitchingProvider2(this, 12))
	/**
	 * Index 11. The next field jumps to 20, because indices 13 to 19 sit far below: in the user
	 * repository, user API, Retrofit, OkHttp and header chain, and in userDataStore.
	 */
	@JvmField val googleAnalyticsProvider: Provider<contextholder.GoogleAnalyticsWrapper> = DoubleCheck.provider<contextholder.GoogleAnalyticsWrapper>(SwitchingProvider2(this, 11))
	/**
	 * Index 20 for a Json value. Json is also bound at 22 and at 47 (jsonProvider), and each of
	 * the three has its own DoubleCheck cache. Whether they share one object therefore rests only
	 * on what those indices produce.
	 */
	@JvmField val switchLambda18Provider: Provider<kotlinx.serialization.json.Json> = DoubleCheck.provider<kotlinx.serialization.json.Json>(SwitchingProvider2(this, 20))
	/**
	 * Index 22. Index 21, which falls between these two, goes to migrationList, declared after the
	 * migrations numbered 23 to 43.
	 */
	@JvmField val switchLambda17Provider: Provider<kotlinx.serialization.json.Json> = DoubleCheck.provider<kotlinx.serialization.json.Json>(SwitchingProvider2(this, 22))
	/**
	 * Opens an unbroken run: from here through purchaseDataMigrationProvider the indices go 23, 24
	 * and so on up to 43, in line order and one per field, with none of the swaps seen above.
	 */
	@JvmField val activeConciergeListMigrationProvider: Provider<app.prefs.migration.ActiveConciergeListMigration> = DoubleCheck.provider<app.prefs.migration.ActiveConciergeListMigration>(SwitchingProvider2(this, 23))
	/**
	 * Index 24. Like every field in this run, it creates its migration on the first get() only and
	 * returns that same object afterwards.
	 */
	@JvmField val auIdDataMigrationProvider: Provider<app.prefs.migration.AuIdDataMigration> = DoubleCheck.provider<app.prefs.migration.AuIdDataMigration>(SwitchingProvider2(this, 24))
	/**
	 * Index 25. Its type is UserActionDataStore, while the fields around it name Migration types.
	 */
	@JvmField val userActionDataStoreProvider: Provider<app.prefs.migration.UserActionDataStore> = DoubleCheck.provider<app.prefs.migration.UserActionDataStore>(SwitchingProvider2(this, 25))
	@JvmField val articleDataMigrationProvider: Provider<app.prefs.migration.ArticleDataMigration> = DoubleCheck.provider<app.prefs.migration.ArticleDataMigration>(SwitchingProvider2(this, 26))
	@JvmField val conciergeCoachMarkMigrationProvider: Provider<app.prefs.migration.ConciergeCoachMarkMigration> = DoubleCheck.provider<app.prefs.migration.ConciergeCoachMarkMigration>(SwitchingProvider2(this, 27))
	@JvmField val latestDisplayedChildBirthdayPopupDateMigrationProvider: Provider<app.prefs.migration.LatestDisplayedChildBirthdayPopupDateMigration> = DoubleCheck.provider<app.prefs.migration.LatestDisplayedChildBirthdayPopupDateMigration>(SwitchingProvider2(this, 28))
	@JvmField val latestDisplayedFirstQuestionGuidePopupDateMigrationProvider: Provider<app.prefs.migration.LatestDisplayedFirstQuestionGuidePopupDateMigration> = DoubleCheck.provider<app.prefs.migration.LatestDisplayedFirstQuestionGuidePopupDateMigration>(SwitchingProvider2(this, 29))
	@JvmField val latestDisplayedDefaultNicknameEditPopupDateMigrationProvider: Provider<app.prefs.migration.LatestDisplayedDefaultNicknameEditPopupDateMigration> = DoubleCheck.provider<app.prefs.migration.LatestDisplayedDefaultNicknameEditPopupDateMigration>(SwitchingProvider2(this, 30))
	@JvmField val navigationGestureMigrationProvider: Provider<app.prefs.migration.NavigationGestureMigration> = DoubleCheck.provider<app.prefs.migration.NavigationGestureMigration>(SwitchingProvider2(this, 31))
	@JvmField val otokuActionHistoryMigrationProvider: Provider<app.prefs.migration.OtokuActionHistoryMigration> = DoubleCheck.provider<app.prefs.migration.OtokuActionHistoryMigration>(SwitchingProvider2(this, 32))
	@JvmField val searchLatestQuestionAppealMigrationProvider: Provider<app.prefs.migration.SearchLatestQuestionAppealMigration> = DoubleCheck.provider<app.prefs.migration.SearchLatestQuestionAppealMigration>(SwitchingProvider2(this, 33))
	@JvmField val suicidePreventionHeaderMigrationProvider: Provider<app.prefs.migration.SuicidePreventionHeaderMigration> = DoubleCheck.provider<app.prefs.migration.SuicidePreventionHeaderMigration>(SwitchingProvider2(this, 34))
	/**
	 * Index 35. NoOpPreferenceMigration here and NoOpPreferenceMigrationAlt on the next field are
	 * separate types bound at 35 and 36, each in its own wrapper.
	 */
	@JvmField val noOpPreferenceMigrationProvider: Provider<app.prefs.migration.NoOpPreferenceMigration> = DoubleCheck.provider<app.prefs.migration.NoOpPreferenceMigration>(SwitchingProvider2(this, 35))
	@JvmField val noOpPreferenceMigrationAltProvider: Provider<app.prefs.migration.NoOpPreferenceMigrationAlt> = DoubleCheck.provider<app.prefs.migration.NoOpPreferenceMigrationAlt>(SwitchingProvider2(this, 36))
	@JvmField val pointRewardActionsMigrationProvider: Provider<app.prefs.migration.PointRewardActionsMigration> = DoubleCheck.provider<app.prefs.migration.PointRewardActionsMigration>(SwitchingProvider2(this, 37))
	@JvmField val pushPrePermissionMigrationProvider: Provider<app.prefs.migration.PushPrePermissionMigration> = DoubleCheck.provider<app.prefs.migration.PushPrePermissionMigration>(SwitchingProvider2(this, 38))
	/**
	 * Named as a migration but typed UserLinkedAccountsStorage, at index 39 within the run.
	 */
	@JvmField val userLinkedAccountDataMigrationProvider: Provider<app.prefs.migration.UserLinkedAccountsStorage> = DoubleCheck.provider<app.prefs.migration.UserLinkedAccountsStorage>(SwitchingProvider2(this, 39))
	@JvmField val mailMagazineMigrationProvider: Provider<app.prefs.migration.MailMagazineMigration> = DoubleCheck.provider<app.prefs.migration.MailMagazineMigration>(SwitchingProvider2(this, 40))
	@JvmField val draftQuestionMigrationProvider: Provider<app.prefs.migration.DraftQuestionMigration> = DoubleCheck.provider<app.prefs.migration.DraftQuestionMigration>(SwitchingProvider2(this, 41))
	@JvmField val userDataMigrationProvider: Provider<app.prefs.migration.UserDataMigration> = DoubleCheck.provider<app.prefs.migration.UserDataMigration>(SwitchingProvider2(this, 42))
	/**
	 * Index 43 ends the run. The next number, 44, goes to uuidDataStoreProvider, which comes after
	 * migrationList and userDataStore at 21 and 19.
	 */
	@JvmField val purchaseDataMigrationProvider: Provider<app.prefs.migration.PurchaseDataMigration> = DoubleCheck.provider<app.prefs.migration.PurchaseDataMigration>(SwitchingProvider2(this, 43))
	/**
	 * Index 21, declared after all of 23 to 43. Because initializers run top to bottom, every
	 * migration field already holds its wrapper when this one is created.
	 */
	@JvmField val migrationListProvider: Provider<com.mivalin.meldevel.infra.local.datastore.migration.MigrationList> = DoubleCheck.provider<com.mivalin.meldevel.infra.local.datastore.migration.MigrationList>(SwitchingProvider2(this, 21))
	/**
	 * Index 19, below migrationList's 21 even though it is declared after it.
	 */
	@JvmField val userDataStoreProvider: Provider<com.mivalin.meldevel.infra.local.datastore.UserDataStore> = DoubleCheck.provider<com.mivalin.meldevel.infra.local.datastore.UserDataStore>(SwitchingProvider2(this, 19))
	/**
	 * Index 44 resumes the count where the migration run stopped.
	 */
	@JvmField val uuidDataStoreProvider: Provider<com.mivalin.meldevel.infra.local.datastore.UuidDataStore> = DoubleCheck.provider<com.mivalin.meldevel.infra.local.datastore.UuidDataStore>(SwitchingProvider2(this, 44))
	/**
	 * Begins a descending network chain: request header creator 18, header interceptor 17, OkHttp
	 * client 16, Retrofit 15 and user API 14. The logging interceptor (45), Json (47) and
	 * converter factory (46) are slotted in between.
	 */
	@JvmField val requestHeaderCreatorProvider: Provider<com.mivalin.meldevel.util.RequestHeaderCreator> = DoubleCheck.provider<com.mivalin.meldevel.util.RequestHeaderCreator>(SwitchingProvider2(this, 18))
	/**
	 * Index 17. This is app.network.HeaderInterceptor, a separate binding from
	 * BasicHeaderInterceptor at 177.
	 */
	@JvmField val headerInterceptorProvider: Provider<app.network.HeaderInterceptor> = DoubleCheck.provider<app.network.HeaderInterceptor>(SwitchingProvider2(this, 17))
	/**
	 * Index 45, the next number after uuidDataStore's 44, placed inside the chain from 18 down to
	 * 14.
	 */
	@JvmField val httpLoggingInterceptorProvider: Provider<okhttp3.logging.HttpLoggingInterceptor> = DoubleCheck.provider<okhttp3.logging.HttpLoggingInterceptor>(SwitchingProvider2(this, 45))
	/**
	 * Index 16. OkHttpClient is bound four times: at 16 here, 77 (image), 95 (web socket) and 176
	 * (lily). Each of those fields keeps its own cached value.
	 */
	@JvmField val okHttpClientProvider: Provider<okhttp3.OkHttpClient> = DoubleCheck.provider<okhttp3.OkHttpClient>(SwitchingProvider2(this, 16))
	/**
	 * Index 47, the third Json binding after 20 and 22.
	 */
	@JvmField val jsonProvider: Provider<kotlinx.serialization.json.Json> = DoubleCheck.provider<kotlinx.serialization.json.Json>(SwitchingProvider2(this, 47))
	/**
	 * Index 46, one below the Json field just before it: the same one-step swap as the analytics
	 * pairs.
	 */
	@JvmField val converterFactoryProvider: Provider<retrofit2.Converter.Factory> = DoubleCheck.provider<retrofit2.Converter.Factory>(SwitchingProvider2(this, 46))
	/**
	 * Index 15. lilyRetrofitProvider at 175 is a second Retrofit binding with its own cache.
	 */
	@JvmField val retrofitProvider: Provider<retrofit2.Retrofit> = DoubleCheck.provider<retrofit2.Retrofit>(SwitchingProvider2(this, 15))
	/**
	 * Index 14 ends the descending chain that began at 18.
	 */
	@JvmField val userApiProvider: Provider<com.mivalin.meldevel.infra.network.api.user.UserApi> = DoubleCheck.provider<com.mivalin.meldevel.infra.network.api.user.UserApi>(SwitchingProvider2(this, 14))
	/**
	 * Index 48 opens another in-order run, 48 to 62, which ends at
	 * homeTabSettingDataStoreProvider.
	 */
	@JvmField val userLinkedAccountsApiProvider: Provider<com.mivalin.meldevel.infra.network.api.user.UserLinkedAccountsApi> = DoubleCheck.provider<com.mivalin.meldevel.infra.network.api.user.UserLinkedAccountsApi>(SwitchingProvider2(this, 48))

    @JvmField val userTransferTokenApiProvider: Provider<com.mivalin.meldevel.infra.network.api.user.UserTransferTokenApi> = DoubleCheck.provider<com.mivalin.meldevel.infra.network.api.user.UserTransferTokenApi>(SwitchingProvider2(this, 49))

    @JvmField val questionApiProvider: Provider<com.mivalin.meldevel.infra.network.api.question.QuestionApi> = DoubleCheck.provider<com.mivalin.meldevel.infra.network.api.question.QuestionApi>(SwitchingProvider2(this, 50))

    @JvmField val userFeatureApiProvider: Provider<com.mivalin.meldevel.infra.network.api.user.feature.UserFeatureApi> = DoubleCheck.provider<com.mivalin.meldevel.infra.network.api.user.feature.UserFeatureApi>(SwitchingProvider2(this, 51))

    @JvmField val activeConciergeListDataStoreProvider: Provider<com.mivalin.meldevel.infra.local.datastore.ActiveConciergeListDataStore> = DoubleCheck.provider<com.mivalin.meldevel.infra.local.datastore.ActiveConciergeListDataStore>(SwitchingProvider2(this, 52))

    /**
     * Named auIdDataStore but typed DayNightDataStore, at index 53.
     */
    @JvmField val auIdDataStoreProvider: Provider<com.mivalin.meldevel.infra.local.datastore.DayNightDataStore> = DoubleCheck.provider<com.mivalin.meldevel.infra.local.datastore.DayNightDataStore>(SwitchingProvider2(this, 53))

    @JvmField val draftQuestionDataStoreProvider: Provider<com.mivalin.meldevel.infra.local.datastore.DraftQuestionDataStore> = DoubleCheck.provider<com.mivalin.meldevel.infra.local.datastore.DraftQuestionDataStore>(SwitchingProvider2(this, 54))

    /**
     * Named pushDataStore but typed MailMagazineDataStore, at index 55.
     * pushNotificationDataStoreProvider at 57 is the PushNotificationDataStore binding.
     */
    @JvmField val pushDataStoreProvider: Provider<com.mivalin.meldevel.infra.local.datastore.MailMagazineDataStore> = DoubleCheck.provider<com.mivalin.meldevel.infra.local.datastore.MailMagazineDataStore>(SwitchingProvider2(this, 55))

    /**
     * Named purchasesDataStore but typed ChildDataStore, at index 56.
     */
    @JvmField val purchasesDataStoreProvider: Provider<com.mivalin.meldevel.infra.local.datastore.ChildDataStore> = DoubleCheck.provider<com.mivalin.meldevel.infra.local.datastore.ChildDataStore>(SwitchingProvider2(this, 56))

    @JvmField val pushNotificationDataStoreProvider: Provider<com.mivalin.meldevel.infra.local.datastore.PushNotificationDataStore> = DoubleCheck.provider<com.mivalin.meldevel.infra.local.datastore.PushNotificationDataStore>(SwitchingProvider2(this, 57))

    @JvmField val userLinkedAccountsDataStoreProvider: Provider<com.mivalin.meldevel.infra.local.datastore.UserLinkedAccountsDataStore> = DoubleCheck.provider<com.mivalin.meldevel.infra.local.datastore.UserLinkedAccountsDataStore>(SwitchingProvider2(this, 58))

    @JvmField val replaceFileDataStoreProvider: Provider<com.mivalin.meldevel.infra.local.datastore.ReplaceFileDataStore> = DoubleCheck.provider<com.mivalin.meldevel.infra.local.datastore.ReplaceFileDataStore>(SwitchingProvider2(this, 59))

    @JvmField val appSettingsDataStoreProvider: Provider<com.mivalin.meldevel.infra.local.datastore.AppSettingsDataStore> = DoubleCheck.provider<com.mivalin.meldevel.infra.local.datastore.AppSettingsDataStore>(SwitchingProvider2(this, 60))

    @JvmField val pointRewardActionsDataStoreProvider: Provider<com.mivalin.meldevel.infra.local.datastore.PointRewardActionsDataStore> = DoubleCheck.provider<com.mivalin.meldevel.infra.local.datastore.PointRewardActionsDataStore>(SwitchingProvider2(this, 61))

    /**
     * Index 62 closes the run from 48 to 62.
     */
    @JvmField val homeTabSettingDataStoreProvider: Provider<com.mivalin.meldevel.infra.local.datastore.HomeTabSettingDataStore> = DoubleCheck.provider<com.mivalin.meldevel.infra.local.datastore.HomeTabSettingDataStore>(SwitchingProvider2(this, 62))

	/**
	 * Index 13. accountServiceProvider is this same object, so get() through either name yields
	 * one cached UserRepositoryImpl.
	 */
	@JvmField val userRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.UserRepositoryImpl> = DoubleCheck.provider<com.mivalin.meldevel.infra.repository.UserRepositoryImpl>(SwitchingProvider2(this, 13))
	/**
	 * Index 63, picking up right after 62.
	 */
	@JvmField val userLinkedAccountsRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.UserLinkedAccountsRepository> = DoubleCheck.provider<com.mivalin.meldevel.infra.repository.UserLinkedAccountsRepository>(SwitchingProvider2(this, 63))
	@JvmField val dateTimeRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.DateTimeRepository> = DoubleCheck.provider<com.mivalin.meldevel.infra.repository.DateTimeRepository>(SwitchingProvider2(this, 64))
	/**
	 * Index 67, the first of a descending trio 67, 66, 65 that ends at
	 * remoteConfigRepositoryProvider.
	 */
	@JvmField val remoteConfigStringReaderProvider: Provider<com.mivalin.meldevel.infra.network.remoteconfig.RemoteConfigStringReader> = DoubleCheck.provider<com.mivalin.meldevel.infra.network.remoteconfig.RemoteConfigStringReader>(SwitchingProvider2(this, 67))
	/**
	 * Index 66, with the same RemoteConfigStringReader type as the field above. The two wrappers
	 * cache separately.
	 */
	@JvmField val remoteConfigProvider: Provider<com.mivalin.meldevel.infra.network.remoteconfig.RemoteConfigStringReader> = DoubleCheck.provider<com.mivalin.meldevel.infra.network.remoteconfig.RemoteConfigStringReader>(SwitchingProvider2(this, 66))
	/**
	 * Index 65 closes the trio.
	 */
	@JvmField val remoteConfigRepositoryProvider: Provider<com.mivalin.meldevel.infra.network.remoteconfig.RemoteConfigRepository> = DoubleCheck.provider<com.mivalin.meldevel.infra.network.remoteconfig.RemoteConfigRepository>(SwitchingProvider2(this, 65))
	@JvmField val homeTabRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.HomeTabRepository> = DoubleCheck.provider<com.mivalin.meldevel.infra.repository.HomeTabRepository>(SwitchingProvider2(this, 68))
	/**
	 * Internal and typed analytics.AnalyticsTracker, at index 69. This is a different type from
	 * com.mivalin.meldevel.util.AnalyticsTracker in the next field.
	 */
	@JvmField internal val analyticsLoggerProvider: Provider<analytics.AnalyticsTracker> = DoubleCheck.provider<analytics.AnalyticsTracker>(SwitchingProvider2(this, 69))
	/**
	 * Index 1. trackerProvider below is this same provider object.
	 */
	@JvmField val analyticsTrackerProvider: Provider<com.mivalin.meldevel.util.AnalyticsTracker> = DoubleCheck.provider<com.mivalin.meldevel.util.AnalyticsTracker>(SwitchingProvider2(this, 1))
	/**
	 * Index 0, the lowest number. serviceAvailabilityRepository() calls get() on this field.
	 */
	@JvmField val serviceAvailabilityControllerProvider: Provider<com.mivalin.meldevel.feature.ServiceAvailabilityController> = DoubleCheck.provider<com.mivalin.meldevel.feature.ServiceAvailabilityController>(SwitchingProvider2(this, 0))
	/**
	 * Opens a descending trio 72, 71, 70 that ends at installReferrerHandlerProvider.
	 */
	@JvmField val installReferrerDataStoreProvider: Provider<com.mivalin.meldevel.infra.local.datastore.InstallReferrerDataStore> = DoubleCheck.provider<com.mivalin.meldevel.infra.local.datastore.InstallReferrerDataStore>(SwitchingProvider2(this, 72))
	@JvmField val installReferrerRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.InstallReferrerRepository> = DoubleCheck.provider<com.mivalin.meldevel.infra.repository.InstallReferrerRepository>(SwitchingProvider2(this, 71))
	@JvmField val installReferrerHandlerProvider: Provider<com.mivalin.meldevel.feature.analytics.installreferrer.InstallReferrerHandler> = DoubleCheck.provider<com.mivalin.meldevel.feature.analytics.installreferrer.InstallReferrerHandler>(SwitchingProvider2(this, 70))
	/**
	 * Another descending trio, 75, 74, 73, ending at preferencesHolderProvider.
	 */
	@JvmField val latestDisplayedArticleVideoTabDateMigrationProvider: Provider<app.prefs.migration.LatestDisplayedArticleVideoTabDateMigration> = DoubleCheck.provider<app.prefs.migration.LatestDisplayedArticleVideoTabDateMigration>(SwitchingProvider2(this, 75))
	@JvmField val appStoragesProvider: Provider<app.prefs.migration.AppStorages> = DoubleCheck.provider<app.prefs.migration.AppStorages>(SwitchingProvider2(this, 74))
	@JvmField val preferencesHolderProvider: Provider<app.preferences.PreferencesHolder> = DoubleCheck.provider<app.preferences.PreferencesHolder>(SwitchingProvider2(this, 73))
	/**
	 * Index 77, the image OkHttpClient. It forms a swapped pair with imageLoaderConfigProvider at
	 * 76.
	 */
	@JvmField val imageOkHttpClientProvider: Provider<okhttp3.OkHttpClient> = DoubleCheck.provider<okhttp3.OkHttpClient>(SwitchingProvider2(this, 77))
	@JvmField val imageLoaderConfigProvider: Provider<app.imageloading.ImageLoaderConfig> = DoubleCheck.provider<app.imageloading.ImageLoaderConfig>(SwitchingProvider2(this, 76))
	/**
	 * Descending trio 80, 79, 78, ending at deeplinkRouterProvider.
	 */
	@JvmField val conciergeApiProvider: Provider<com.mivalin.meldevel.infra.network.api.concierge.ConciergeApi> = DoubleCheck.provider<com.mivalin.meldevel.infra.network.api.concierge.ConciergeApi>(SwitchingProvider2(this, 80))
	@JvmField val conciergeRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.ConciergeRepository> = DoubleCheck.provider<com.mivalin.meldevel.infra.repository.ConciergeRepository>(SwitchingProvider2(this, 79))
	/**
	 * Index 78. routerProvider is this same object.
	 */
	@JvmField val deeplinkRouterProvider: Provider<com.mivalin.meldevel.util.DeeplinkRouter> = DoubleCheck.provider<com.mivalin.meldevel.util.DeeplinkRouter>(SwitchingProvider2(this, 78))
	/**
	 * Descending trio 83, 82, 81, ending at appDependenciesProvider.
	 */
	@JvmField val abTestProvider: Provider<app.abtest.AbTest> = DoubleCheck.provider<app.abtest.AbTest>(SwitchingProvider2(this, 83))
	@JvmField val abTestGroupDeciderProvider: Provider<app.abtest.AbTestGroupDecider> = DoubleCheck.provider<app.abtest.AbTestGroupDecider>(SwitchingProvider2(this, 82))
	@JvmField val appDependenciesProvider: Provider<com.mivalin.meldevel.infra.usecase.app.AppDependencies> = DoubleCheck.provider<com.mivalin.meldevel.infra.usecase.app.AppDependencies>(SwitchingProvider2(this, 81))
	/**
	 * Index 84, standing alone between the trio above and the notification pair 86, 85.
	 */
	@JvmField val appSettingsRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.AppSettingsRepository> = DoubleCheck.provider<com.mivalin.meldevel.infra.repository.AppSettingsRepository>(SwitchingProvider2(this, 84))
	/**
	 * Index 86, declared before the notification repository's 85.
	 */
	@JvmField val notificationApiProvider: Provider<com.mivalin.meldevel.infra.network.api.notification.NotificationApi> = DoubleCheck.provider<com.mivalin.meldevel.infra.network.api.notification.NotificationApi>(SwitchingProvider2(this, 86))
	@JvmField val notificationRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.NotificationRepositoryImpl> = DoubleCheck.provider<com.mivalin.meldevel.infra.repository.NotificationRepositoryImpl>(SwitchingProvider2(this, 85))
	@JvmField val appUtilsProvider: Provider<util.AppUtils> = DoubleCheck.provider<util.AppUtils>(SwitchingProvider2(this, 87))

    /**
     * Index 89, paired with the article repository's 88 on the next field.
     */
    @JvmField val articleApiProvider: Provider<com.mivalin.meldevel.infra.network.api.article.ArticleApi> = DoubleCheck.provider<com.mivalin.meldevel.infra.network.api.article.ArticleApi>(SwitchingProvider2(this, 89))

    @JvmField val articleRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.ArticleRepositoryImpl> = DoubleCheck.provider<com.mivalin.meldevel.infra.repository.ArticleRepositoryImpl>(SwitchingProvider2(this, 88))

    /**
     * Index 90, a single binding between two swapped pairs.
     */
    @JvmField val purchaseRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.PurchaseRepository> = DoubleCheck.provider<com.mivalin.meldevel.infra.repository.PurchaseRepository>(SwitchingProvider2(this, 90))

    /**
     * Index 92, paired with the point-reward repository at 91.
     */
    @JvmField val mileTroApiProvider: Provider<com.mivalin.meldevel.infra.network.api.miletro.MileTroApi> = DoubleCheck.provider<com.mivalin.meldevel.infra.network.api.miletro.MileTroApi>(SwitchingProvider2(this, 92))

    /**
     * Index 91. contentServiceProvider is this same object.
     */
    @JvmField val pointRewardRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.PointRewardRepositoryImpl> = DoubleCheck.provider<com.mivalin.meldevel.infra.repository.PointRewardRepositoryImpl>(SwitchingProvider2(this, 91))

    /**
     * Index 93. navigatorProvider is this same object.
     */
    @JvmField val activityNavigatorProvider: Provider<com.mivalin.meldevel.util.ActivityNavigator> = DoubleCheck.provider<com.mivalin.meldevel.util.ActivityNavigator>(SwitchingProvider2(this, 93))

	/**
	 * From 94 here, the indices climb one per field through 99.
	 */
	@JvmField val updateUserUseCaseProvider: Provider<com.mivalin.meldevel.infra.usecase.user.UpdateUserUseCase> = DoubleCheck.provider<com.mivalin.meldevel.infra.usecase.user.UpdateUserUseCase>(SwitchingProvider2(this, 94))
	/**
	 * Index 95, the web-socket OkHttpClient, cached apart from the clients at 16, 77 and 176.
	 */
	@JvmField val webSocketOkHttpClientProvider: Provider<okhttp3.OkHttpClient> = DoubleCheck.provider<okhttp3.OkHttpClient>(SwitchingProvider2(this, 95))
	/**
	 * A String bound at 96. DoubleCheck computes it once and returns that same string from then
	 * on.
	 */
	@JvmField val webSocketUrlProvider: Provider<String> = DoubleCheck.provider<String>(SwitchingProvider2(this, 96))
	/**
	 * Index 97. Because DoubleCheck caches it, every get() returns the same Request.Builder
	 * object, so whatever one caller sets on it is still set for the next.
	 */
	@JvmField val webSocketRequestBuilderProvider: Provider<okhttp3.Request.Builder> = DoubleCheck.provider<okhttp3.Request.Builder>(SwitchingProvider2(this, 97))
	@JvmField val jsonConverterFactoryProvider: Provider<app.serial.converter.JsonConverterFactory> = DoubleCheck.provider<app.serial.converter.JsonConverterFactory>(SwitchingProvider2(this, 98))
	/**
	 * Index 99 ends the climbing run.
	 */
	@JvmField val flowCallAdapterFactoryProvider: Provider<app.flow.FlowCallAdapterFactory> = DoubleCheck.provider<app.flow.FlowCallAdapterFactory>(SwitchingProvider2(this, 99))
	/**
	 * Index 101, declared before the DAO at 100.
	 */
	@JvmField val appDatabaseProvider: Provider<com.mivalin.meldevel.infra.local.database.AppDatabase> = DoubleCheck.provider<com.mivalin.meldevel.infra.local.database.AppDatabase>(SwitchingProvider2(this, 101))
	/**
	 * Typed BelroTraDao despite its name, at index 100.
	 */
	@JvmField val circleDaoProvider: Provider<com.mivalin.meldevel.infra.local.database.dao.BelroTraDao> = DoubleCheck.provider<com.mivalin.meldevel.infra.local.database.dao.BelroTraDao>(SwitchingProvider2(this, 100))
	/**
	 * Index 103. The circle APIs at 103 and 104 are declared before the circle repository at 102.
	 */
	@JvmField val circleApiProvider: Provider<com.mivalin.meldevel.infra.network.api.circle.CircleApi> = DoubleCheck.provider<com.mivalin.meldevel.infra.network.api.circle.CircleApi>(SwitchingProvider2(this, 103))
	@JvmField val circleThreadApiProvider: Provider<com.mivalin.meldevel.infra.network.api.circle.CircleThreadApi> = DoubleCheck.provider<com.mivalin.meldevel.infra.network.api.circle.CircleThreadApi>(SwitchingProvider2(this, 104))
	/**
	 * Index 102, declared after both circle API fields.
	 */
	@JvmField val circleRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.CircleRepository> = DoubleCheck.provider<com.mivalin.meldevel.infra.repository.CircleRepository>(SwitchingProvider2(this, 102))
	/**
	 * Index 106, then 105 for the premium repository: another swapped pair.
	 */
	@JvmField val premiumSubscribeApiProvider: Provider<com.mivalin.meldevel.infra.network.api.premium.PremiumSubscribeApi> = DoubleCheck.provider<com.mivalin.meldevel.infra.network.api.premium.PremiumSubscribeApi>(SwitchingProvider2(this, 106))
	@JvmField val premiumSubscribeRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.PremiumSubscribeRepository> = DoubleCheck.provider<com.mivalin.meldevel.infra.repository.PremiumSubscribeRepository>(SwitchingProvider2(this, 105))

    @JvmField val coachMarkManagerProvider: Provider<com.mivalin.meldevel.util.CoachMarkManager> = DoubleCheck.provider<com.mivalin.meldevel.util.CoachMarkManager>(SwitchingProvider2(this, 107))

	@JvmField val installReferrerInitializerProvider: Provider<com.mivalin.meldevel.util.model.InstallReferrerInitializer> = DoubleCheck.provider<com.mivalin.meldevel.util.model.InstallReferrerInitializer>(SwitchingProvider2(this, 108))

    /**
     * Index 110, paired with the image upload repository at 109.
     */
    @JvmField val imageApiProvider: Provider<com.mivalin.meldevel.infra.network.api.image.ImageApi> = DoubleCheck.provider<com.mivalin.meldevel.infra.network.api.image.ImageApi>(SwitchingProvider2(this, 110))

    @JvmField val imageUploadRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.ImageUploadRepository> = DoubleCheck.provider<com.mivalin.meldevel.infra.repository.ImageUploadRepository>(SwitchingProvider2(this, 109))

    @JvmField val tabCategoryProviderProvider: Provider<com.mivalin.meldevel.util.model.TabCategoryProvider> = DoubleCheck.provider<com.mivalin.meldevel.util.model.TabCategoryProvider>(SwitchingProvider2(this, 111))

    /**
     * Index 113, paired with the review-comment repository at 112.
     */
    @JvmField val reviewApiProvider: Provider<com.mivalin.meldevel.infra.network.api.review.ReviewApi> = DoubleCheck.provider<com.mivalin.meldevel.infra.network.api.review.ReviewApi>(SwitchingProvider2(this, 113))

    /**
     * Index 112. markerProvider is this same object.
     */
    @JvmField val reviewCommentRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.ReviewCommentRepository> = DoubleCheck.provider<com.mivalin.meldevel.infra.repository.ReviewCommentRepository>(SwitchingProvider2(this, 112))

    /**
     * Index 114. One BehaviorSubject is cached and handed to every caller, so all subscribers
     * share it and a new subscriber first receives its latest UserEditState.
     */
    @JvmField val userEditSubjectProvider: Provider<io.reactivex.subjects.BehaviorSubject<com.mivalin.meldevel.feature.user.UserEditState>> = DoubleCheck.provider<io.reactivex.subjects.BehaviorSubject<com.mivalin.meldevel.feature.user.UserEditState>>(SwitchingProvider2(this, 114))

	@JvmField val pushNotificationRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.PushNotificationRepository> = DoubleCheck.provider<com.mivalin.meldevel.infra.repository.PushNotificationRepository>(SwitchingProvider2(this, 115))

    /**
     * Index 117, then 116 for the favorite-question repository.
     */
    @JvmField val favoriteQuestionApiProvider: Provider<com.mivalin.meldevel.infra.network.api.question.FavoriteQuestionApi> = DoubleCheck.provider<com.mivalin.meldevel.infra.network.api.question.FavoriteQuestionApi>(SwitchingProvider2(this, 117))

    @JvmField val favoriteQuestionRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.FavoriteQuestionRepository> = DoubleCheck.provider<com.mivalin.meldevel.infra.repository.FavoriteQuestionRepository>(SwitchingProvider2(this, 116))

    @JvmField val questionRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.QuestionRepositoryImpl> = DoubleCheck.provider<com.mivalin.meldevel.infra.repository.QuestionRepositoryImpl>(SwitchingProvider2(this, 118))

    /**
     * Index 120, paired with the child repository at 119.
     */
    @JvmField val dailyMessageApiProvider: Provider<com.mivalin.meldevel.infra.network.api.dailymessage.DailyMessageApi> = DoubleCheck.provider<com.mivalin.meldevel.infra.network.api.dailymessage.DailyMessageApi>(SwitchingProvider2(this, 120))

    @JvmField val childRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.ChildRepository> = DoubleCheck.provider<com.mivalin.meldevel.infra.repository.ChildRepository>(SwitchingProvider2(this, 119))

    /**
     * Index 122, then 121 for the video repository.
     */
    @JvmField val videoApiProvider: Provider<com.mivalin.meldevel.infra.network.api.video.VideoApi> = DoubleCheck.provider<com.mivalin.meldevel.infra.network.api.video.VideoApi>(SwitchingProvider2(this, 122))

    @JvmField val videoRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.VideoRepositoryImpl> = DoubleCheck.provider<com.mivalin.meldevel.infra.repository.VideoRepositoryImpl>(SwitchingProvider2(this, 121))

    /**
     * Index 124, then 123 for the feature-article repository.
     */
    @JvmField val featureApiProvider: Provider<com.mivalin.meldevel.infra.network.api.feature.FeatureApi> = DoubleCheck.provider<com.mivalin.meldevel.infra.network.api.feature.FeatureApi>(SwitchingProvider2(this, 124))

    @JvmField val featureArticleRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.FeatureArticleRepository> = DoubleCheck.provider<com.mivalin.meldevel.infra.repository.FeatureArticleRepository>(SwitchingProvider2(this, 123))

    @JvmField val appStateHolderProvider: Provider<com.mivalin.meldevel.util.AppStateHolder> = DoubleCheck.provider<com.mivalin.meldevel.util.AppStateHolder>(SwitchingProvider2(this, 125))

	/**
	 * These three fields take 127, 128 and 126: the API, then the DAO, then the repository with
	 * the lowest number.
	 */
	@JvmField val sponsoredVideoApiProvider: Provider<com.mivalin.meldevel.infra.network.api.video.SponsoredVideoApi> = DoubleCheck.provider<com.mivalin.meldevel.infra.network.api.video.SponsoredVideoApi>(SwitchingProvider2(this, 127))
	/**
	 * Typed DaoHolder, at index 128.
	 */
	@JvmField val sponsoredVideoDaoProvider: Provider<com.mivalin.meldevel.infra.local.database.dao.DaoHolder> = DoubleCheck.provider<com.mivalin.meldevel.infra.local.database.dao.DaoHolder>(SwitchingProvider2(this, 128))
	@JvmField val sponsoredVideoRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.SponsoredVideoRepository> = DoubleCheck.provider<com.mivalin.meldevel.infra.repository.SponsoredVideoRepository>(SwitchingProvider2(this, 126))

    @JvmField val loadingFlagsProvider: Provider<com.mivalin.meldevel.infra.repository.LoadingFlags> = DoubleCheck.provider<com.mivalin.meldevel.infra.repository.LoadingFlags>(SwitchingProvider2(this, 129))

	/**
	 * Index 131, then 130. The repository's type lives in app.repository, not infra.repository.
	 */
	@JvmField val favoriteArticleApiProvider: Provider<com.mivalin.meldevel.infra.network.api.article.FavoriteArticleApi> = DoubleCheck.provider<com.mivalin.meldevel.infra.network.api.article.FavoriteArticleApi>(SwitchingProvider2(this, 131))
	@JvmField val favoriteArticleRepositoryProvider: Provider<app.repository.FavoriteArticleRepository> = DoubleCheck.provider<app.repository.FavoriteArticleRepository>(SwitchingProvider2(this, 130))
	/**
	 * Index 133, then 132 for the block repository.
	 */
	@JvmField val blockApiProvider: Provider<com.mivalin.meldevel.infra.network.api.block.BlockApi> = DoubleCheck.provider<com.mivalin.meldevel.infra.network.api.block.BlockApi>(SwitchingProvider2(this, 133))
	@JvmField val blockRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.BlockRepositoryImpl> = DoubleCheck.provider<com.mivalin.meldevel.infra.repository.BlockRepositoryImpl>(SwitchingProvider2(this, 132))

    /**
     * These three fields take 135, 136 and 134: two APIs, then the campaign repository with the
     * lowest number.
     */
    @JvmField val campaignApiProvider: Provider<com.mivalin.meldevel.infra.network.api.campaign.CampaignApi> = DoubleCheck.provider<com.mivalin.meldevel.infra.network.api.campaign.CampaignApi>(SwitchingProvider2(this, 135))

    @JvmField val ixvaRexApiProvider: Provider<com.mivalin.meldevel.infra.network.api.ixvarex.IxvaRexApi> = DoubleCheck.provider<com.mivalin.meldevel.infra.network.api.ixvarex.IxvaRexApi>(SwitchingProvider2(this, 136))

    @JvmField val campaignRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.CampaignRepository> = DoubleCheck.provider<com.mivalin.meldevel.infra.repository.CampaignRepository>(SwitchingProvider2(this, 134))

    /**
     * Index 138, then 137 for the daily-question repository.
     */
    @JvmField val dailyQuestionApiProvider: Provider<com.mivalin.meldevel.infra.network.api.dailyquestion.DailyQuestionApi> = DoubleCheck.provider<com.mivalin.meldevel.infra.network.api.dailyquestion.DailyQuestionApi>(SwitchingProvider2(this, 138))

    @JvmField val dailyQuestionRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.DailyQuestionRepository> = DoubleCheck.provider<com.mivalin.meldevel.infra.repository.DailyQuestionRepository>(SwitchingProvider2(this, 137))

    /**
     * Index 140, then 139 for the banner repository.
     */
    @JvmField val bannerApiProvider: Provider<com.mivalin.meldevel.infra.network.api.banner.BannerApi> = DoubleCheck.provider<com.mivalin.meldevel.infra.network.api.banner.BannerApi>(SwitchingProvider2(this, 140))

    @JvmField val bannerRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.BannerRepository> = DoubleCheck.provider<com.mivalin.meldevel.infra.repository.BannerRepository>(SwitchingProvider2(this, 139))

    /**
     * Index 142, then 141 for the product repository.
     */
    @JvmField val productApiProvider: Provider<com.mivalin.meldevel.infra.network.api.product.ProductApi> = DoubleCheck.provider<com.mivalin.meldevel.infra.network.api.product.ProductApi>(SwitchingProvider2(this, 142))

    @JvmField val productRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.ProductRepository> = DoubleCheck.provider<com.mivalin.meldevel.infra.repository.ProductRepository>(SwitchingProvider2(this, 141))

    /**
     * Index 144, then 143 for the in-feed ad repository.
     */
    @JvmField val inFeedAdApiProvider: Provider<com.mivalin.meldevel.infra.network.api.ad.InFeedAdApi> = DoubleCheck.provider<com.mivalin.meldevel.infra.network.api.ad.InFeedAdApi>(SwitchingProvider2(this, 144))

    @JvmField val inFeedAdRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.InFeedAdRepository> = DoubleCheck.provider<com.mivalin.meldevel.infra.repository.InFeedAdRepository>(SwitchingProvider2(this, 143))

	/**
	 * Index 145. CircleRepository2 is a separate type from the CircleRepository bound at 102.
	 */
	@JvmField val circleRepository2Provider: Provider<com.mivalin.meldevel.infra.repository.CircleRepository2> = DoubleCheck.provider<com.mivalin.meldevel.infra.repository.CircleRepository2>(SwitchingProvider2(this, 145))
	/**
	 * These three fields take 147, 148 and 146: two APIs, then the city repository.
	 */
	@JvmField val cityApiProvider: Provider<com.mivalin.meldevel.infra.network.api.city.CityApi> = DoubleCheck.provider<com.mivalin.meldevel.infra.network.api.city.CityApi>(SwitchingProvider2(this, 147))
	@JvmField val maternitySupportPortalApiProvider: Provider<com.mivalin.meldevel.infra.network.api.region.MaternitySupportPortalApi> = DoubleCheck.provider<com.mivalin.meldevel.infra.network.api.region.MaternitySupportPortalApi>(SwitchingProvider2(this, 148))
	@JvmField val cityRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.CityRepository> = DoubleCheck.provider<com.mivalin.meldevel.infra.repository.CityRepository>(SwitchingProvider2(this, 146))
	/**
	 * Index 150, then 149 for the genre-topic repository, which is internal.
	 */
	@JvmField val topicApiProvider: Provider<com.mivalin.meldevel.infra.network.api.topic.TopicApi> = DoubleCheck.provider<com.mivalin.meldevel.infra.network.api.topic.TopicApi>(SwitchingProvider2(this, 150))
	@JvmField internal val genreTopicRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.GenreTopicRepository> = DoubleCheck.provider<com.mivalin.meldevel.infra.repository.GenreTopicRepository>(SwitchingProvider2(this, 149))
	/**
	 * These three fields take 152, 153 and 151: API, DAO, then repository.
	 */
	@JvmField val searchQueryApiProvider: Provider<com.mivalin.meldevel.infra.network.api.searchquery.SearchQueryApi> = DoubleCheck.provider<com.mivalin.meldevel.infra.network.api.searchquery.SearchQueryApi>(SwitchingProvider2(this, 152))
	/**
	 * Typed dao.SearchHistoryRepository, at 153. This is a different type from
	 * infra.repository.SearchHistoryRepository at 178.
	 */
	@JvmField val searchQueryDaoProvider: Provider<com.mivalin.meldevel.infra.local.database.dao.SearchHistoryRepository> = DoubleCheck.provider<com.mivalin.meldevel.infra.local.database.dao.SearchHistoryRepository>(SwitchingProvider2(this, 153))
	@JvmField val searchQueryRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.SearchQueryRepositoryImpl> = DoubleCheck.provider<com.mivalin.meldevel.infra.repository.SearchQueryRepositoryImpl>(SwitchingProvider2(this, 151))
	/**
	 * Index 155, then 154 for the repository below.
	 */
	@JvmField val sakuraApiProvider: Provider<com.mivalin.meldevel.infra.network.api.sakura.SakuraApi> = DoubleCheck.provider<com.mivalin.meldevel.infra.network.api.sakura.SakuraApi>(SwitchingProvider2(this, 155))
	/**
	 * Named questionRepository2 but typed SakuraRepositoryImpl. QuestionRepositoryImpl is bound
	 * separately, at 118.
	 */
	@JvmField val questionRepository2Provider: Provider<com.mivalin.meldevel.infra.repository.SakuraRepositoryImpl> = DoubleCheck.provider<com.mivalin.meldevel.infra.repository.SakuraRepositoryImpl>(SwitchingProvider2(this, 154))
	/**
	 * Index 157, then 156 for the coupon repository.
	 */
	@JvmField val couponApiProvider: Provider<com.mivalin.meldevel.infra.network.api.coupon.CouponApi> = DoubleCheck.provider<com.mivalin.meldevel.infra.network.api.coupon.CouponApi>(SwitchingProvider2(this, 157))
	@JvmField val couponRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.CouponRepository> = DoubleCheck.provider<com.mivalin.meldevel.infra.repository.CouponRepository>(SwitchingProvider2(this, 156))
	/**
	 * Index 159, then 158 for the like-answer repository.
	 */
	@JvmField val likeAnswerApiProvider: Provider<com.mivalin.meldevel.infra.network.api.answer.LikeAnswerApi> = DoubleCheck.provider<com.mivalin.meldevel.infra.network.api.answer.LikeAnswerApi>(SwitchingProvider2(this, 159))
	@JvmField val likeAnswerRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.LikeAnswerRepository> = DoubleCheck.provider<com.mivalin.meldevel.infra.repository.LikeAnswerRepository>(SwitchingProvider2(this, 158))
	/**
	 * Index 160, a single binding.
	 */
	@JvmField val contextHolderProvider: Provider<com.mivalin.meldevel.util.ContextHolder> = DoubleCheck.provider<com.mivalin.meldevel.util.ContextHolder>(SwitchingProvider2(this, 160))
	/**
	 * Index 162, then 161 for the helpful-answer repository.
	 */
	@JvmField val helpfulAnswerApiProvider: Provider<com.mivalin.meldevel.infra.network.api.answer.HelpfulAnswerApi> = DoubleCheck.provider<com.mivalin.meldevel.infra.network.api.answer.HelpfulAnswerApi>(SwitchingProvider2(this, 162))
	@JvmField val helpfulAnswerRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.HelpfulAnswerRepository> = DoubleCheck.provider<com.mivalin.meldevel.infra.repository.HelpfulAnswerRepository>(SwitchingProvider2(this, 161))
	/**
	 * These three fields take 164, 165 and 163: the tag and mute-tag APIs, then the tag
	 * repository.
	 */
	@JvmField val tagApiProvider: Provider<com.mivalin.meldevel.infra.network.api.tag.TagApi> = DoubleCheck.provider<com.mivalin.meldevel.infra.network.api.tag.TagApi>(SwitchingProvider2(this, 164))
	@JvmField val muteTagApiProvider: Provider<com.mivalin.meldevel.infra.network.api.mutetag.MuteTagApi> = DoubleCheck.provider<com.mivalin.meldevel.infra.network.api.mutetag.MuteTagApi>(SwitchingProvider2(this, 165))
	@JvmField val tagRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.TagRepository> = DoubleCheck.provider<com.mivalin.meldevel.infra.repository.TagRepository>(SwitchingProvider2(this, 163))
	/**
	 * Index 168, followed by the home repository at 167. The jump from 165 above is where the
	 * unused 166 sits.
	 */
	@JvmField val featuredContentApiProvider: Provider<com.mivalin.meldevel.infra.network.api.featuredcontent.FeaturedContentApi> = DoubleCheck.provider<com.mivalin.meldevel.infra.network.api.featuredcontent.FeaturedContentApi>(SwitchingProvider2(this, 168))
	@JvmField val homeRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.HomeRepositoryImpl> = DoubleCheck.provider<com.mivalin.meldevel.infra.repository.HomeRepositoryImpl>(SwitchingProvider2(this, 167))
	/**
	 * Index 170, a DraftQuestionRepository. The next field has the same type at 169, and the two
	 * caches are separate.
	 */
	@JvmField val draftQuestionRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.DraftQuestionRepository> = DoubleCheck.provider<com.mivalin.meldevel.infra.repository.DraftQuestionRepository>(SwitchingProvider2(this, 170))
	@JvmField val draftQuestionRepositoryBindingProvider: Provider<com.mivalin.meldevel.infra.repository.DraftQuestionRepository> = DoubleCheck.provider<com.mivalin.meldevel.infra.repository.DraftQuestionRepository>(SwitchingProvider2(this, 169))
	/**
	 * Index 172, then 171 for the repository.
	 */
	@JvmField val quameRaApiProvider: Provider<com.mivalin.meldevel.infra.network.api.quamera.QuameRaApi> = DoubleCheck.provider<com.mivalin.meldevel.infra.network.api.quamera.QuameRaApi>(SwitchingProvider2(this, 172))
	@JvmField val quameRaRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.QuameRaRepository> = DoubleCheck.provider<com.mivalin.meldevel.infra.repository.QuameRaRepository>(SwitchingProvider2(this, 171))
	/**
	 * Starts a five-field descending run from 177 to 173: header interceptor, OkHttp client,
	 * Retrofit, API, repository.
	 */
	@JvmField val basicHeaderInterceptorProvider: Provider<app.network.BasicHeaderInterceptor> = DoubleCheck.provider<app.network.BasicHeaderInterceptor>(SwitchingProvider2(this, 177))
	/**
	 * Index 176, the fourth OkHttpClient binding.
	 */
	@JvmField val lilyOkHttpClientProvider: Provider<okhttp3.OkHttpClient> = DoubleCheck.provider<okhttp3.OkHttpClient>(SwitchingProvider2(this, 176))
	/**
	 * Index 175, the second Retrofit binding after 15.
	 */
	@JvmField val lilyRetrofitProvider: Provider<retrofit2.Retrofit> = DoubleCheck.provider<retrofit2.Retrofit>(SwitchingProvider2(this, 175))
	@JvmField val sybeLiaApiProvider: Provider<com.mivalin.meldevel.infra.network.api.sybelia.SybeLiaApi> = DoubleCheck.provider<com.mivalin.meldevel.infra.network.api.sybelia.SybeLiaApi>(SwitchingProvider2(this, 174))
	@JvmField val sybeLiaRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.SybeLiaRepository> = DoubleCheck.provider<com.mivalin.meldevel.infra.repository.SybeLiaRepository>(SwitchingProvider2(this, 173))
	/**
	 * Index 178. From here the numbers climb one per field up to 185.
	 */
	@JvmField val searchHistoryRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.SearchHistoryRepository> = DoubleCheck.provider<com.mivalin.meldevel.infra.repository.SearchHistoryRepository>(SwitchingProvider2(this, 178))
	@JvmField val addChildPromotionRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.AddChildPromotionRepository> = DoubleCheck.provider<com.mivalin.meldevel.infra.repository.AddChildPromotionRepository>(SwitchingProvider2(this, 179))
	@JvmField val answerApiProvider: Provider<com.mivalin.meldevel.infra.network.api.answer.AnswerApi> = DoubleCheck.provider<com.mivalin.meldevel.infra.network.api.answer.AnswerApi>(SwitchingProvider2(this, 181))
	@JvmField val answerRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.AnswerRepository> = DoubleCheck.provider<com.mivalin.meldevel.infra.repository.AnswerRepository>(SwitchingProvider2(this, 180))
	@JvmField val userStatusRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.UserStatusRepository> = DoubleCheck.provider<com.mivalin.meldevel.infra.repository.UserStatusRepository>(SwitchingProvider2(this, 182))
	@JvmField val registerUserUseCaseProvider: Provider<com.mivalin.meldevel.infra.usecase.user.RegisterUserUseCase> = DoubleCheck.provider<com.mivalin.meldevel.infra.usecase.user.RegisterUserUseCase>(SwitchingProvider2(this, 183))
	/**
	 * Index 184. userDataSourceProvider is this same object.
	 */
	@JvmField val userRemoteRepositoryProvider: Provider<app.repository.UserDataSource> = DoubleCheck.provider<app.repository.UserDataSource>(SwitchingProvider2(this, 184))
	@JvmField val userTransferTokenRepositoryProvider: Provider<com.mivalin.meldevel.infra.repository.UserTransferTokenRepository> = DoubleCheck.provider<com.mivalin.meldevel.infra.repository.UserTransferTokenRepository>(SwitchingProvider2(this, 185))
	/**
	 * Index 187, the highest. The next field takes 186, so these two are swapped.
	 */
	@JvmField val rootUseCaseProvider: Provider<usecase.InitializeMamariAppUseCase> = DoubleCheck.provider<usecase.InitializeMamariAppUseCase>(SwitchingProvider2(this, 187))
	/**
	 * Indices run from 0 to 187 and each is used at most once (166 is free), giving 187 providers. A new
	 * binding would take 166 or 188. Reusing a number would give two fields built from the same index.
	 */
	@JvmField val switchLambda20Provider: Provider<Any> = DoubleCheck.provider<Any>(SwitchingProvider2(this, 186))
	/**
	 * Not a provider: it reads resources through host on every access instead of holding a value
	 * made at construction, so it reflects whatever host holds at call time.
	 */
	val resourcesInner2: Resources
		get() = ApplicationContextModule_ProvideContextFactory.provideContext(host).resources
	
	// The injectors read some bindings under the name of what they use them as: the same providers.
	/** The user repository, which the billing manager and the main screen use as their account service. */
	@JvmField val accountServiceProvider: Provider<com.mivalin.meldevel.infra.repository.UserRepositoryImpl> = userRepositoryProvider
	/** The point-reward repository, the article and main screens' content service. */
	@JvmField val contentServiceProvider: Provider<com.mivalin.meldevel.infra.repository.PointRewardRepositoryImpl> = pointRewardRepositoryProvider
	/**
	 * Holds the same object as analyticsTrackerProvider, so callers using either name share one
	 * cached AnalyticsTracker.
	 */
	@JvmField val trackerProvider: Provider<com.mivalin.meldevel.util.AnalyticsTracker> = analyticsTrackerProvider
	/**
	 * The same object as activityNavigatorProvider, and so the same cached navigator.
	 */
	@JvmField val navigatorProvider: Provider<com.mivalin.meldevel.util.ActivityNavigator> = activityNavigatorProvider
	/** The search result's router is the deep-link router. */
	@JvmField val routerProvider: Provider<com.mivalin.meldevel.util.DeeplinkRouter> = deeplinkRouterProvider
	/** The review detail's marker is the review-comment repository (it implements app.repository.Marker). */
	@JvmField val markerProvider: Provider<com.mivalin.meldevel.infra.repository.ReviewCommentRepository> = reviewCommentRepositoryProvider
	/** The remote user source (it implements app.repository.UserDataSource). */
	@JvmField val userDataSourceProvider: Provider<app.repository.UserDataSource> = userRemoteRepositoryProvider

	/** The app-wide availability status, as the screens' error paths read it through MainApplication.entryPoint(). */
	fun serviceAvailabilityRepository(): com.mivalin.meldevel.feature.ServiceAvailabilityController = serviceAvailabilityControllerProvider.get()

	// The fragment get-context fix stays on: no module turns it off.
	override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()

	// Each activity's retained component is built on this singleton component.
	override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder = object : ActivityRetainedComponentBuilder {
		// The holder is not kept. Returning this lets the calls chain on to build().
		override fun savedStateHandleHolder(holder: SavedStateHandleHolder): ActivityRetainedComponentBuilder = this

		// this@ContextResources is needed because a bare this here would be the builder object.
		// Each build() call passes this singleton component to ServiceComponent.
		override fun build(): ActivityRetainedComponent = ServiceComponent(this@ContextResources)
	}

	// No service of the app takes injection through a service component.
	override fun serviceComponentBuilder(): ServiceComponentBuilder =
		throw UnsupportedOperationException("no service component")
}

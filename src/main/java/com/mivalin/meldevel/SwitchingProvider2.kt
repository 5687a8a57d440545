/*
 * Builds the objects of the app's dependency graph on request, each picked by an integer id:
 * system services, OkHttp clients, two Retrofit instances and their API proxies, a Room database
 * and its DAOs, DataStore stores with their migrations, repositories and use cases. get() sends
 * ids 0-99 to create() and 100-199 to the private get(id), and each branch builds exactly one
 * object. Branches never call each other; every dependency is fetched through a provider field of
 * component, so the build order follows the order in which a constructor's arguments call get() on
 * those providers. Nothing is cached in this class, so each call reruns its branch, and whether a
 * value is shared is decided by the providers in component. A branch's result is cast to T with no
 * runtime check, so the id and the T a caller expects must agree.
 */
package com.mivalin.meldevel

import app.abtest.AbTest
import app.abtest.AbTestGroupDecider
import app.abtest.AbTestRegistry
import android.telephony.TelephonyManager
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.room.Room
import dagger.hilt.android.internal.Contexts
import network.api.DirectCallAdapterFactory
import network.api.HttpErrorRxCallAdapterFactory
import network.api.ThrowableRxCallAdapterFactory
import com.mivalin.meldevel.feature.video.compose.ComposeCallbackDispatcher
import com.mivalin.meldevel.infra.local.database.AppDatabase
import com.mivalin.meldevel.infra.local.datastore.HomeTabSettingDataStore
import com.mivalin.meldevel.infra.local.datastore.PushNotificationDataStore
import com.mivalin.meldevel.infra.local.datastore.ChildDataStore
import com.mivalin.meldevel.infra.local.datastore.ActiveConciergeListDataStore
import com.mivalin.meldevel.infra.local.datastore.PointRewardActionsDataStore
import com.mivalin.meldevel.infra.local.datastore.DataStoreCoreImpl
import com.mivalin.meldevel.infra.local.datastore.DayNightDataStore
import com.mivalin.meldevel.infra.local.datastore.PointRewardActionsDefaults
import com.mivalin.meldevel.infra.local.datastore.ActiveConciergeListDefaults
import com.mivalin.meldevel.infra.local.datastore.UserLinkedAccountsDataStore
import com.mivalin.meldevel.infra.local.datastore.EmptyDataStoreState
import com.mivalin.meldevel.infra.local.datastore.InstallReferrerDefaults
import com.mivalin.meldevel.infra.local.datastore.DraftQuestionDefaults
import com.mivalin.meldevel.infra.local.datastore.PushNotificationDefaults
import com.mivalin.meldevel.infra.local.datastore.EmptyMapHolder
import com.mivalin.meldevel.infra.local.datastore.UuidDefaults
import com.mivalin.meldevel.infra.local.datastore.NullStateHolder
import com.mivalin.meldevel.infra.local.datastore.PreferenceKeyMigration
import com.mivalin.meldevel.infra.local.datastore.InstallReferrerDataStore
import com.mivalin.meldevel.infra.local.datastore.MailMagazineDataStore
import com.mivalin.meldevel.infra.local.datastore.DraftQuestionDataStore
import com.mivalin.meldevel.infra.local.datastore.ReplaceFileDataStore
import com.mivalin.meldevel.infra.local.datastore.UuidDataStore
import com.mivalin.meldevel.infra.local.datastore.SerializationFunction
import com.mivalin.meldevel.infra.local.datastore.UserDataStore
import com.mivalin.meldevel.infra.local.datastore.UserDefaults
import com.mivalin.meldevel.infra.local.datastore.ToggleDefaults
import com.mivalin.meldevel.infra.local.datastore.AppSettingsDataStore
import com.mivalin.meldevel.infra.local.datastore.migration.ArticleShowedLatestDateKey
import com.mivalin.meldevel.infra.local.datastore.migration.AuIdTokenExpireKey
import com.mivalin.meldevel.infra.local.datastore.migration.ChildBirthdayAddPopupKey
import com.mivalin.meldevel.infra.local.datastore.migration.CoachMarkPrefKey
import com.mivalin.meldevel.infra.local.datastore.migration.ConciergeCoachMarkKey
import com.mivalin.meldevel.infra.local.datastore.migration.DayNightStatusKey
import com.mivalin.meldevel.infra.local.datastore.migration.MailMagazinePrefKey
import com.mivalin.meldevel.infra.local.datastore.migration.MigrationList
import com.mivalin.meldevel.infra.local.datastore.migration.NavigationPrefKey
import com.mivalin.meldevel.infra.local.datastore.migration.NicknameEditPrefKey
import com.mivalin.meldevel.infra.local.datastore.migration.LatestShowedDateKey
import com.mivalin.meldevel.infra.local.datastore.migration.PreferencesMigration
import com.mivalin.meldevel.infra.local.datastore.migration.PrefsToProtoMigration
import com.mivalin.meldevel.infra.local.datastore.migration.QuestionGuidePrefKey
import com.mivalin.meldevel.infra.local.datastore.migration.SearchLatestQuestionAppealKey
import com.mivalin.meldevel.infra.local.datastore.migration.SuicidePreventionHeaderKey
import com.mivalin.meldevel.infra.local.datastore.migration.UtmKey
import com.mivalin.meldevel.ui.compose.SwitchLambda
import contextholder.KarteWrapper
import contextholder.FirebaseAnalyticsWrapper
import contextholder.GoogleAnalyticsWrapper
import contextholder.MixpanelWrapper
import contextholder.ReproProfileSetter
import app.flow.FlowCallAdapterFactory
import app.imageloading.ImageLoaderConfig
import app.network.BasicHeaderInterceptor
import app.network.HeaderInterceptor
import app.network.NoContentInterceptor
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor
import util.AppUtils
import app.preferences.PreferencesHolder
import dagger.internal.Preconditions
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import app.serial.converter.JsonConverterFactory

/**
 * One instance answers for a single id, fixed at construction as a val, and besides component and
 * id it holds no state. Two calls on the same instance therefore each run the branch again and,
 * unless the branch only forwards another provider, each return a newly built object.
 */
class SwitchingProvider2<T>(
    val component: ContextResources,
    val id: Int,
) : dagger.internal.Provider<T> {
    // Ids 0-99 are built by create(), ids 100-199 by get(id).
    @Suppress("UNCHECKED_CAST")
    override fun get(): T {
        // Int division truncates toward zero. For example, 175 / 100 is 1 and goes to get(175), 45
        // / 100 is 0 and goes to create(), and 250 / 100 is 2 and throws here. Negative ids from
        // -1 to -99 also give 0, so they reach create() and throw in its else branch. Any id that
        // has no branch of its own throws an AssertionError that carries the id.
        return when (id / 100) {
            0 -> create()
            1 -> get(id)
            else -> throw AssertionError(id)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun get(id: Int): T {
        // component1 is only a local alias for component. Branch 175 reads host through component
        // and everything else through component1, and both names refer to the same object.
        val component1 = component
        // Each branch yields an object of its own type. The cast to T after the when is erased at
        // runtime, so a mismatch between a branch's object and the caller's T is not caught here;
        // it shows up later as a ClassCastException where the caller first uses the value as T.
        return when (id) {
            100 -> {
                // Every DAO in this file (here, 128 and 153) is taken from the database in
                // appDatabaseProvider, so all of them follow that database's destructive migration
                // rule.
                val dao = component1.appDatabaseProvider.get().circleDao()
                // checkNotNullFromProvides throws NullPointerException if the DAO accessor returns
                // null. A missing DAO therefore fails here, while the graph is being built, rather
                // than later inside a repository that uses it.
                Preconditions.checkNotNullFromProvides(dao)
                dao
            }

            101 -> {
                // The third argument is the database file name. Renaming "mamari" makes Room open
                // a new, empty database under the new name and leave the old file on disk. build()
                // does not open the file; Room opens it on first use. When the schema version on
                // the device has no migration path to the current one, the destructive fallback
                // drops and recreates the tables, and the rows stored in them are lost. Each run
                // of this branch builds a separate RoomDatabase object over the same file.
                val database = Room.databaseBuilder(ApplicationContextModule_ProvideContextFactory.provideContext(component1.host), AppDatabase::class.java, "mamari")
                    .fallbackToDestructiveMigration(true).build()
                Preconditions.checkNotNullFromProvides(database)
                database
            }

            102 -> {
                // The arguments are positional: the circle API, the thread API, then the DAO. The
                // first request here can therefore trigger the Retrofit stack and the Room
                // database, through circleApiProvider and circleDaoProvider, before the repository
                // itself exists.
                com.mivalin.meldevel.infra.repository.CircleRepository(
                    component1.circleApiProvider.get(),
                    component1.circleThreadApiProvider.get(),
                    component1.circleDaoProvider.get(),
                )
            }

            103 -> {
                // Every API id in this file passes retrofitProvider as the first argument here,
                // except 174, which passes lilyRetrofitProvider. Moving an API to the other Retrofit
                // means changing only this argument.
                component1.retrofitProvider.get().create(com.mivalin.meldevel.infra.network.api.circle.CircleApi::class.java)
            }

            104 -> {
                component1.retrofitProvider.get().create(com.mivalin.meldevel.infra.network.api.circle.CircleThreadApi::class.java)
            }

            105 -> {
                // This repository reads only the premium API and no local store, so every value it
                // returns comes from the network through the Retrofit built in 15.
                com.mivalin.meldevel.infra.repository.PremiumSubscribeRepository(
                    component1.premiumSubscribeApiProvider.get()
                )
            }

            106 -> {
                component1.retrofitProvider.get().create(com.mivalin.meldevel.infra.network.api.premium.PremiumSubscribeApi::class.java)
            }

            107 -> {
                // This is one of nine branches (13, 63, 79, 88, 107, 115, 118, 179 and 182) that
                // read replaceFileDataStoreProvider. A change to that store's stored shape or
                // default value reaches all of them at once.
                com.mivalin.meldevel.util.CoachMarkManager(
                    component1.analyticsTrackerProvider.get(),
                    component1.replaceFileDataStoreProvider.get(),
                )
            }

            108 -> {
                // The installer-referrer initializer combines the referrer repository with the
                // user repository and the tracker. Branch 70 takes the same repository and tracker
                // but gets the Application in place of the user repository.
                com.mivalin.meldevel.util.model.InstallReferrerInitializer(
                    component1.installReferrerRepositoryProvider.get(),
                    component1.userRepositoryProvider.get(),
                    component1.analyticsTrackerProvider.get(),
                )
            }

            109 -> {
                // The ContentResolver is taken from the application context at the moment this
                // branch runs. The repository receives that resolver rather than a Context,
                // together with the image API from 110.
                com.mivalin.meldevel.infra.repository.ImageUploadRepository(
                    ApplicationContextModule_ProvideContextFactory.provideContext(component1.host).contentResolver,
                    component1.imageApiProvider.get(),
                )
            }

            110 -> {
                component1.retrofitProvider.get().create(com.mivalin.meldevel.infra.network.api.image.ImageApi::class.java)
            }

            111 -> {
                // This provider depends only on userRepositoryProvider. Building it may therefore
                // pull in the whole user repository graph of 13: five APIs and thirteen stores.
                com.mivalin.meldevel.util.model.TabCategoryProvider(
                    component1.userRepositoryProvider.get()
                )
            }

            112 -> {
                com.mivalin.meldevel.infra.repository.ReviewCommentRepository(
                    component1.reviewApiProvider.get()
                )
            }

            113 -> {
                component1.retrofitProvider.get().create(com.mivalin.meldevel.infra.network.api.review.ReviewApi::class.java)
            }

            114 -> {
                // createDefault starts the subject already holding a new UserEditState, and each
                // new subscriber first receives the latest value. Every run of 114 makes a
                // separate subject with its own state. Code that writes edits and code that reads
                // them see the same state only if both got the subject from one shared provider.
                BehaviorSubject.createDefault(com.mivalin.meldevel.feature.user.UserEditState())
            }

            115 -> {
                // The context comes straight from provideContext, not from contextHolderProvider,
                // followed by the push-notification store and the replace-file store, in that
                // order.
                com.mivalin.meldevel.infra.repository.PushNotificationRepository(
                    ApplicationContextModule_ProvideContextFactory.provideContext(component1.host),
                    component1.pushNotificationDataStoreProvider.get(),
                    component1.replaceFileDataStoreProvider.get(),
                )
            }

            116 -> {
                com.mivalin.meldevel.infra.repository.FavoriteQuestionRepositoryImpl(
                    component1.favoriteQuestionApiProvider.get()
                )
            }

            117 -> {
                component1.retrofitProvider.get().create(com.mivalin.meldevel.infra.network.api.question.FavoriteQuestionApi::class.java)
            }

            118 -> {
                // This repository shares questionApiProvider with the user repository in 13. Its
                // two stores, userDataStoreProvider and replaceFileDataStoreProvider, are also
                // among the thirteen stores that 13 reads.
                com.mivalin.meldevel.infra.repository.QuestionRepositoryImpl(
                    component1.questionApiProvider.get(),
                    component1.userDataStoreProvider.get(),
                    component1.replaceFileDataStoreProvider.get(),
                )
            }

            119 -> {
                com.mivalin.meldevel.infra.repository.ChildRepository(
                    component1.dailyMessageApiProvider.get()
                )
            }

            120 -> {
                component1.retrofitProvider.get().create(com.mivalin.meldevel.infra.network.api.dailymessage.DailyMessageApi::class.java)
            }

            121 -> {
                com.mivalin.meldevel.infra.repository.VideoRepositoryImpl(
                    component1.videoApiProvider.get()
                )
            }

            122 -> {
                component1.retrofitProvider.get().create(com.mivalin.meldevel.infra.network.api.video.VideoApi::class.java)
            }

            123 -> {
                com.mivalin.meldevel.infra.repository.FeatureArticleRepository(
                    component1.featureApiProvider.get()
                )
            }

            124 -> {
                component1.retrofitProvider.get().create(com.mivalin.meldevel.infra.network.api.feature.FeatureApi::class.java)
            }

            125 -> {
                // Only the application context is passed, which lives as long as the process, so
                // this holder never keeps a single Activity alive.
                com.mivalin.meldevel.util.AppStateHolder(
                    ApplicationContextModule_ProvideContextFactory.provideContext(component1.host)
                )
            }

            126 -> {
                // The sponsored-video repository combines its API with sponsoredVideoDaoProvider
                // and the tracker. Like 100 and 153, 128 takes its DAO from appDatabaseProvider,
                // so stored sponsored videos live in the same Room file as the other DAO data.
                com.mivalin.meldevel.infra.repository.SponsoredVideoRepository(
                    component1.sponsoredVideoApiProvider.get(),
                    component1.sponsoredVideoDaoProvider.get(),
                    component1.analyticsTrackerProvider.get(),
                )
            }

            127 -> {
                component1.retrofitProvider.get().create(com.mivalin.meldevel.infra.network.api.video.SponsoredVideoApi::class.java)
            }

            128 -> {
                val dao = component1.appDatabaseProvider.get().sponsoredVideoDao()
                Preconditions.checkNotNullFromProvides(dao)
                dao
            }

            129 -> {
                // This class has no dependencies. Every run of 129 builds a new instance, so any
                // flags it holds are shared only through a provider that keeps one object.
                com.mivalin.meldevel.infra.repository.LoadingFlags()
            }

            130 -> {
                com.mivalin.meldevel.infra.repository.FavoriteArticleRepository(
                    component1.favoriteArticleApiProvider.get()
                )
            }

            131 -> {
                component1.retrofitProvider.get().create(com.mivalin.meldevel.infra.network.api.article.FavoriteArticleApi::class.java)
            }

            132 -> {
                com.mivalin.meldevel.infra.repository.BlockRepositoryImpl(
                    component1.blockApiProvider.get()
                )
            }

            133 -> {
                component1.retrofitProvider.get().create(com.mivalin.meldevel.infra.network.api.block.BlockApi::class.java)
            }

            134 -> {
                // Both APIs, 135 and 136, are created from retrofitProvider. The campaign
                // repository's two sources therefore share one base URL, one OkHttp client and the
                // same call adapters.
                com.mivalin.meldevel.infra.repository.CampaignRepository(
                    component1.campaignApiProvider.get(),
                    component1.ixvaRexApiProvider.get(),
                )
            }

            135 -> {
                component1.retrofitProvider.get().create(com.mivalin.meldevel.infra.network.api.campaign.CampaignApi::class.java)
            }

            136 -> {
                component1.retrofitProvider.get().create(com.mivalin.meldevel.infra.network.api.ixvarex.IxvaRexApi::class.java)
            }

            137 -> {
                com.mivalin.meldevel.infra.repository.DailyQuestionRepository(
                    component1.dailyQuestionApiProvider.get()
                )
            }

            138 -> {
                component1.retrofitProvider.get().create(com.mivalin.meldevel.infra.network.api.dailyquestion.DailyQuestionApi::class.java)
            }

            139 -> {
                com.mivalin.meldevel.infra.repository.BannerRepository(
                    component1.bannerApiProvider.get()
                )
            }

            140 -> {
                component1.retrofitProvider.get().create(com.mivalin.meldevel.infra.network.api.banner.BannerApi::class.java)
            }

            141 -> {
                com.mivalin.meldevel.infra.repository.ProductRepository(
                    component1.productApiProvider.get()
                )
            }

            142 -> {
                component1.retrofitProvider.get().create(com.mivalin.meldevel.infra.network.api.product.ProductApi::class.java)
            }

            143 -> {
                com.mivalin.meldevel.infra.repository.InFeedAdRepository(
                    component1.inFeedAdApiProvider.get()
                )
            }

            144 -> {
                component1.retrofitProvider.get().create(com.mivalin.meldevel.infra.network.api.ad.InFeedAdApi::class.java)
            }

            145 -> {
                // Takes the same three inputs as 102, in the same order, with analyticsTrackerProvider added
                // last.
                com.mivalin.meldevel.infra.repository.CircleRepository2(
                    component1.circleApiProvider.get(),
                    component1.circleThreadApiProvider.get(),
                    component1.circleDaoProvider.get(),
                    component1.analyticsTrackerProvider.get(),
                )
            }

            146 -> {
                // This repository combines two APIs (147 and 148) with the remote config
                // repository. Remote config also feeds 1, 78, 81, 82, 83, 151 and 167.
                com.mivalin.meldevel.infra.repository.CityRepository(
                    component1.cityApiProvider.get(),
                    component1.maternitySupportPortalApiProvider.get(),
                    component1.remoteConfigRepositoryProvider.get(),
                )
            }

            147 -> {
                component1.retrofitProvider.get().create(com.mivalin.meldevel.infra.network.api.city.CityApi::class.java)
            }

            148 -> {
                component1.retrofitProvider.get().create(com.mivalin.meldevel.infra.network.api.region.MaternitySupportPortalApi::class.java)
            }

            149 -> {
                com.mivalin.meldevel.infra.repository.GenreTopicRepository(
                    component1.topicApiProvider.get()
                )
            }

            150 -> {
                component1.retrofitProvider.get().create(com.mivalin.meldevel.infra.network.api.topic.TopicApi::class.java)
            }

            151 -> {
                // This repository and the history repository in 178 both read
                // searchQueryDaoProvider, so the two see the same stored queries through whatever
                // DAO that provider returns.
                com.mivalin.meldevel.infra.repository.SearchQueryRepositoryImpl(
                    component1.searchQueryApiProvider.get(),
                    component1.searchQueryDaoProvider.get(),
                    component1.remoteConfigRepositoryProvider.get(),
                )
            }

            152 -> {
                component1.retrofitProvider.get().create(com.mivalin.meldevel.infra.network.api.searchquery.SearchQueryApi::class.java)
            }

            153 -> {
                // This is the third DAO taken from the Room database. A null returned by the
                // accessor is rejected here by checkNotNullFromProvides with a
                // NullPointerException.
                val dao = component1.appDatabaseProvider.get().searchHistoryDao()
                Preconditions.checkNotNullFromProvides(dao)
                dao
            }

            154 -> {
                // The Sakura repository pairs its API with the user store. It reads no other
                // store, and the replace-file store is not among its arguments.
                com.mivalin.meldevel.infra.repository.SakuraRepositoryImpl(
                    component1.sakuraApiProvider.get(),
                    component1.userDataStoreProvider.get(),
                )
            }

            155 -> {
                component1.retrofitProvider.get().create(com.mivalin.meldevel.infra.network.api.sakura.SakuraApi::class.java)
            }

            156 -> {
                com.mivalin.meldevel.infra.repository.CouponRepository(
                    component1.couponApiProvider.get()
                )
            }

            157 -> {
                component1.retrofitProvider.get().create(com.mivalin.meldevel.infra.network.api.coupon.CouponApi::class.java)
            }

            158 -> {
                com.mivalin.meldevel.infra.repository.LikeAnswerRepository(
                    component1.likeAnswerApiProvider.get()
                )
            }

            159 -> {
                component1.retrofitProvider.get().create(com.mivalin.meldevel.infra.network.api.answer.LikeAnswerApi::class.java)
            }

            160 -> {
                // This holder receives only the application context. The use case in 183 reads
                // contextHolderProvider.
                com.mivalin.meldevel.util.ContextHolder(
                    ApplicationContextModule_ProvideContextFactory.provideContext(component1.host)
                )
            }

            161 -> {
                com.mivalin.meldevel.infra.repository.HelpfulAnswerRepository(
                    component1.helpfulAnswerApiProvider.get()
                )
            }

            162 -> {
                component1.retrofitProvider.get().create(com.mivalin.meldevel.infra.network.api.answer.HelpfulAnswerApi::class.java)
            }

            163 -> {
                // Tags and muted tags come from two APIs, 164 and 165, on the same Retrofit. The
                // repository takes them in that order.
                com.mivalin.meldevel.infra.repository.TagRepository(
                    component1.tagApiProvider.get(),
                    component1.muteTagApiProvider.get(),
                )
            }

            164 -> {
                component1.retrofitProvider.get().create(com.mivalin.meldevel.infra.network.api.tag.TagApi::class.java)
            }

            165 -> {
                component1.retrofitProvider.get().create(com.mivalin.meldevel.infra.network.api.mutetag.MuteTagApi::class.java)
            }

            167 -> {
                // Shares bannerApiProvider with the banner repository in 139.
                com.mivalin.meldevel.infra.repository.HomeRepositoryImpl(
                    component1.bannerApiProvider.get(),
                    component1.featuredContentApiProvider.get(),
                    component1.userDataStoreProvider.get(),
                    component1.remoteConfigRepositoryProvider.get(),
                )
            }

            168 -> {
                component1.retrofitProvider.get().create(com.mivalin.meldevel.infra.network.api.featuredcontent.FeaturedContentApi::class.java)
            }

            169 -> {
                // Forwards draftQuestionRepositoryProvider, so 169 and 170 yield the same value held there.
                component1.draftQuestionRepositoryProvider.get()
            }

            170 -> {
                com.mivalin.meldevel.infra.repository.DraftQuestionRepository(
                    component1.draftQuestionDataStoreProvider.get()
                )
            }

            171 -> {
                com.mivalin.meldevel.infra.repository.QuameRaRepository(
                    component1.quameRaApiProvider.get()
                )
            }

            172 -> {
                component1.retrofitProvider.get().create(com.mivalin.meldevel.infra.network.api.quamera.QuameRaApi::class.java)
            }

            173 -> {
                // The API this repository reads is built in 174 on the second Retrofit, so its
                // requests use the lily base URL and the client from 176, not the ones in 15 and
                // 16.
                com.mivalin.meldevel.infra.repository.SybeLiaRepository(
                    component1.sybeLiaApiProvider.get()
                )
            }

            174 -> {
                // The only API in this file given lilyRetrofitProvider instead of retrofitProvider.
                component1.lilyRetrofitProvider.get().create(com.mivalin.meldevel.infra.network.api.sybelia.SybeLiaApi::class.java)
            }

            175 -> {
                val client = component1.lilyOkHttpClientProvider.get()
                val factory = component1.converterFactoryProvider.get()
                // A second Retrofit instance, which only 174 in this file reads. It differs from
                // 15 in base URL, in its client (176, with BasicHeaderInterceptor in place of
                // HeaderInterceptor) and in having HttpErrorRxCallAdapterFactory as its only added
                // call adapter. It shares the converter factory in converterFactoryProvider with 15. The
                // trailing slash is required for the same reason as in 15.
                Retrofit.Builder().baseUrl(System.getProperty("lily_api_base_url") ?: ApplicationContextModule_ProvideContextFactory.provideContext(component.host).getString(R.string.lily_api_base_url))
                    .client(client)
                    .addConverterFactory(factory)
                    .addCallAdapterFactory(HttpErrorRxCallAdapterFactory()).build()
            }

            176 -> {
                val headerInterceptor = component1.basicHeaderInterceptorProvider.get()
                val loggingInterceptor = component1.httpLoggingInterceptorProvider.get()
                // Same interceptor order and 50-second read timeout as 16, but the headers come
                // from BasicHeaderInterceptor (177) instead of HeaderInterceptor (17). Both take
                // requestHeaderCreatorProvider.
                val client = OkHttpClient.Builder().addInterceptor(headerInterceptor)
                    .addInterceptor(NoContentInterceptor)
                    .addInterceptor(loggingInterceptor).readTimeout(50L, TimeUnit.SECONDS).build()
                Preconditions.checkNotNullFromProvides(client)
                client
            }

            177 -> {
                BasicHeaderInterceptor(
                    component1.requestHeaderCreatorProvider.get()
                )
            }

            178 -> {
                // This repository takes only searchQueryDaoProvider, the same DAO provider as 151,
                // and no API.
                com.mivalin.meldevel.infra.repository.SearchHistoryRepository(
                    component1.searchQueryDaoProvider.get()
                )
            }

            179 -> {
                // This repository reads two local stores and no API, in the same order that 182
                // uses: userDataStoreProvider, then replaceFileDataStoreProvider.
                com.mivalin.meldevel.infra.repository.AddChildPromotionRepository(
                    component1.userDataStoreProvider.get(),
                    component1.replaceFileDataStoreProvider.get(),
                )
            }

            180 -> {
                com.mivalin.meldevel.infra.repository.AnswerRepository(
                    component1.answerApiProvider.get()
                )
            }

            181 -> {
                component1.retrofitProvider.get().create(com.mivalin.meldevel.infra.network.api.answer.AnswerApi::class.java)
            }

            182 -> {
                com.mivalin.meldevel.infra.repository.UserStatusRepository(
                    component1.userDataStoreProvider.get(),
                    component1.replaceFileDataStoreProvider.get(),
                )
            }

            183 -> {
                // The six arguments are positional. Four of them (tracker, user repository,
                // linked-accounts repository, concierge repository) are also passed to
                // AppDependencies in 81. The context holder and the install-referrer repository
                // are used only here and, for the latter, in 70 and 108.
                com.mivalin.meldevel.infra.usecase.user.RegisterUserUseCase(
                    component1.analyticsTrackerProvider.get(),
                    component1.contextHolderProvider.get(),
                    component1.userRepositoryProvider.get(),
                    component1.userLinkedAccountsRepositoryProvider.get(),
                    component1.conciergeRepositoryProvider.get(),
                    component1.installReferrerRepositoryProvider.get(),
                )
            }

            184 -> {
                // This repository reads the same userApiProvider that 13 passes to
                // UserRepositoryImpl, so both talk to one UserApi from 14.
                com.mivalin.meldevel.infra.repository.UserRemoteRepository(
                    component1.userApiProvider.get()
                )
            }

            185 -> {
                // This repository shares userTransferTokenApiProvider with 13. The API is created
                // in 49 on the main Retrofit.
                com.mivalin.meldevel.infra.repository.UserTransferTokenRepository(
                    component1.userTransferTokenApiProvider.get()
                )
            }

            186 -> {
                // Json runs its builder action once, while this branch runs, and the resulting
                // instance's settings cannot change afterwards. Branches 20, 22 and 47 pass other
                // SwitchLambda indices to the same constructor, so the four Json instances may be
                // set up differently.
                kotlinx.serialization.json.Json(builderAction = SwitchLambda<Unit>(20))
            }

            187 -> {
                // The root screen's start-up work runs over the same dependencies as binding 81.
                usecase.InitializeMamariAppUseCase(component1.appDependenciesProvider.get())
            }

            else -> throw AssertionError(id)
        } as T
    }

    @Suppress("UNCHECKED_CAST")
    fun create(): T {
        return when (id) {
            0 -> {
                // Contexts.getApplication resolves the Application from the context supplied by
                // component.host. Branches 10 and 70 do the same; the other branches pass the
                // plain application Context.
                com.mivalin.meldevel.feature.ServiceAvailabilityController(
                    Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(component.host)),
                    component.analyticsTrackerProvider.get(),
                    component.notificationManagerProvider.get(),
                )
            }

            1 -> {
                // The tracker takes thirteen positional arguments and resolves them in that order.
                // Because the user repository, the linked-accounts repository, remote config and
                // the home-tab repository are among them, the first tracker request may also build
                // their APIs, clients and stores.
                com.mivalin.meldevel.util.AnalyticsTracker(
                    component.telephonyManagerProvider.get(),
                    component.notificationManagerProvider.get(),
                    component.firebaseAnalyticsProvider.get(),
                    component.mixpanelWrapperProvider.get(),
                    component.karteProvider.get(),
                    component.reproProvider.get(),
                    component.googleAnalyticsProvider.get(),
                    component.userRepositoryProvider.get(),
                    component.userLinkedAccountsRepositoryProvider.get(),
                    component.dateTimeRepositoryProvider.get(),
                    component.remoteConfigRepositoryProvider.get(),
                    component.homeTabRepositoryProvider.get(),
                    component.analyticsLoggerProvider.get(),
                )
            }

            2 -> {
                // "phone" is the telephony service name. The as cast throws if the platform
                // returns null or another type, so a missing service fails here. The
                // TelephonyManager feeds both the tracker in 1 and the header creator in 18.
                ApplicationContextModule_ProvideContextFactory.provideContext(component.host).getSystemService("phone") as TelephonyManager
            }

            3 -> {
                // This uses the class-based overload, which needs no cast. Whatever the platform
                // returns, including null, is passed through as T.
                ApplicationContextModule_ProvideContextFactory.provideContext(component.host).getSystemService(android.app.NotificationManager::class.java)
            }

            4 -> {
                // Forwards firebaseAnalyticsWrapperProvider without building anything, so ids 4 and 5 yield whatever
                // firebaseAnalyticsWrapperProvider holds.
                component.firebaseAnalyticsWrapperProvider.get()
            }

            5 -> {
                // Wrappers 5, 6, 8 and 12 take the plain application context, while 10 takes the
                // Application via Contexts.getApplication.
                FirebaseAnalyticsWrapper(
                    ApplicationContextModule_ProvideContextFactory.provideContext(component.host)
                )
            }

            6 -> {
                MixpanelWrapper(
                    ApplicationContextModule_ProvideContextFactory.provideContext(component.host)
                )
            }

            7 -> {
                // Forwards contextHolderSharedProvider; no separate object is built for this id.
                component.contextHolderSharedProvider.get()
            }

            8 -> {
                KarteWrapper(
                    ApplicationContextModule_ProvideContextFactory.provideContext(component.host)
                )
            }

            9 -> {
                // Forwards reproProfileSetterProvider; no separate object is built for this id.
                component.reproProfileSetterProvider.get()
            }

            10 -> {
                ReproProfileSetter(
                    Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(component.host))
                )
            }

            11 -> {
                // Forwards googleAnalyticsWrapperProvider; no separate object is built for this id.
                component.googleAnalyticsWrapperProvider.get()
            }

            12 -> {
                GoogleAnalyticsWrapper(
                    ApplicationContextModule_ProvideContextFactory.provideContext(component.host)
                )
            }

            // UserRepositoryImpl gets resourcesInner2 read directly as a field, not from a
            // provider (as 18 and 94 do too), then five Retrofit APIs and thirteen stores,
            // nineteen arguments in all. Reordering them compiles only if neighbouring parameter
            // types differ, so the order must match the constructor.
            13 -> {
                // Arguments are positional. userDataStoreProvider sits between 59 and 60, out of numeric
                // order, and must stay there when this list is edited.
                com.mivalin.meldevel.infra.repository.UserRepositoryImpl(
                    component.resourcesInner2,
                    component.userApiProvider.get(),
                    component.userLinkedAccountsApiProvider.get(),
                    component.userTransferTokenApiProvider.get(),
                    component.questionApiProvider.get(),
                    component.userFeatureApiProvider.get(),
                    component.activeConciergeListDataStoreProvider.get(),
                    component.auIdDataStoreProvider.get(),
                    component.draftQuestionDataStoreProvider.get(),
                    component.pushDataStoreProvider.get(),
                    component.purchasesDataStoreProvider.get(),
                    component.pushNotificationDataStoreProvider.get(),
                    component.userLinkedAccountsDataStoreProvider.get(),
                    component.replaceFileDataStoreProvider.get(),
                    component.userDataStoreProvider.get(),
                    component.appSettingsDataStoreProvider.get(),
                    component.pointRewardActionsDataStoreProvider.get(),
                    component.uuidDataStoreProvider.get(),
                    component.homeTabSettingDataStoreProvider.get(),
                )
            }

            14 -> {
                // Retrofit.create returns a new proxy for the interface on every run. Each method
                // is checked when it is first called, not here.
                component.retrofitProvider.get().create(com.mivalin.meldevel.infra.network.api.user.UserApi::class.java)
            }

            15 -> {
                val client = component.okHttpClientProvider.get()
                val factory = component.converterFactoryProvider.get()
                // A JVM system property named api_base_url, when set, takes the place of the
                // string resource, so the host can be changed without rebuilding resources.
                // Retrofit throws IllegalArgumentException unless the base URL ends in "/".
                // Retrofit tries call adapter factories in the order they were added, so
                // ThrowableRxCallAdapterFactory gets the first chance at each return type and
                // DirectCallAdapterFactory handles only what it declines.
                Retrofit.Builder().baseUrl(System.getProperty("api_base_url") ?: ApplicationContextModule_ProvideContextFactory.provideContext(component.host).getString(R.string.api_base_url))
                    .client(client)
                    .addConverterFactory(factory)
                    .addCallAdapterFactory(ThrowableRxCallAdapterFactory())
                    .addCallAdapterFactory(DirectCallAdapterFactory()).build()
            }

            16 -> {
                val headerInterceptor = component.headerInterceptorProvider.get()
                val loggingInterceptor = component.httpLoggingInterceptorProvider.get()
                // Application interceptors run in the order added. The header interceptor adds its
                // headers first, NoContentInterceptor runs next, and the logging interceptor sees
                // the request last, with the headers already on it. Responses come back in reverse
                // order. Only the read timeout is set; the other timeouts keep OkHttp's defaults.
                val client = OkHttpClient.Builder().addInterceptor(headerInterceptor)
                    .addInterceptor(NoContentInterceptor)
                    .addInterceptor(loggingInterceptor).readTimeout(50L, TimeUnit.SECONDS).build()
                Preconditions.checkNotNullFromProvides(client)
                client
            }

            17 -> {
                HeaderInterceptor(
                    component.requestHeaderCreatorProvider.get()
                )
            }

            18 -> {
                // This reads the user store (userDataStoreProvider), the uuid store (uuidDataStoreProvider) and
                // the TelephonyManager (telephonyManagerProvider). Both header interceptors take it through
                // requestHeaderCreatorProvider, so any API client built on 16 or 176 depends on all three.
                com.mivalin.meldevel.util.RequestHeaderCreator(
                    component.resourcesInner2,
                    component.userDataStoreProvider.get(),
                    component.uuidDataStoreProvider.get(),
                    component.telephonyManagerProvider.get(),
                )
            }

            19 -> {
                val json = component.switchLambda18Provider.get()
                val defaultValue = UserDefaults.defaultUser
                // Each JSON store builds its serializer from the Json in switchLambda18Provider with two
                // SerializationFunction indices, and passes the same default value to both the store and the
                // serializer. Across this file, the codec indices 0-27 are each used exactly once,
                // in adjacent pairs, and the PreferenceKeyMigration indices 0-11 are each used
                // exactly once. A new store must take values not yet in use for both.
                UserDataStore(
                    ApplicationContextModule_ProvideContextFactory.provideContext(component.host),
                    "user",
                    defaultValue,
                    DataStoreCoreImpl(SerializationFunction(json, 24), SerializationFunction(json, 25), defaultValue),
                    PreferenceKeyMigration(component.migrationListProvider.get(), 10),
                    0,
                )
            }

            20 -> {
                kotlinx.serialization.json.Json(builderAction = SwitchLambda<Unit>(18))
            }

            // Every migration receives the application context from provideContext. Each key set
            // is built from entries.toSet() when this branch runs. Whatever uses this list gets
            // its entries in the written order, with the two push pre-permission entries passing 5
            // before 4.
            21 -> {
                // Each of the 14 PreferencesMigration subclasses appears exactly once. Every PrefsToProtoMigration receives switchLambda17Provider, and
                // pushPrePermissionMigrationProvider appears in two of them, once with 5 and once with 4. Each
                // PreferencesMigration reads preferencesName from one holder among 24-36 and 40,
                // and takes every entry of one key enum, so a constant added to that enum joins
                // the set passed here. Stores 19, 52-61 and 72 all hand this one list to a
                // PreferenceKeyMigration.
                MigrationList(
                    PrefsToProtoMigration(
                        ApplicationContextModule_ProvideContextFactory.provideContext(component.host),
                        component.switchLambda17Provider.get(),
                        component.activeConciergeListMigrationProvider.get()
                    ),
                    PreferencesMigration.AuIdPreferencesMigration(
                        ApplicationContextModule_ProvideContextFactory.provideContext(component.host),
                        component.auIdDataMigrationProvider.get().preferencesName,
                        AuIdTokenExpireKey.entries.toSet()
                    ),
                    PreferencesMigration.AppPreferencesMigration(
                        ApplicationContextModule_ProvideContextFactory.provideContext(component.host),
                        component.userActionDataStoreProvider.get().preferencesName,
                        CoachMarkPrefKey.entries.toSet()
                    ),
                    PreferencesMigration.ArticleShowedLatestDatePreferencesMigration(
                        ApplicationContextModule_ProvideContextFactory.provideContext(component.host),
                        component.articleDataMigrationProvider.get().preferencesName,
                        ArticleShowedLatestDateKey.entries.toSet()
                    ),
                    PreferencesMigration.ConciergeCoachMarkPreferencesMigration(
                        ApplicationContextModule_ProvideContextFactory.provideContext(component.host),
                        component.conciergeCoachMarkMigrationProvider.get().preferencesName,
                        ConciergeCoachMarkKey.entries.toSet()
                    ),
                    PreferencesMigration.ChildBirthdayAddPopupPreferencesMigration(
                        ApplicationContextModule_ProvideContextFactory.provideContext(component.host),
                        component.latestDisplayedChildBirthdayPopupDateMigrationProvider.get().preferencesName,
                        ChildBirthdayAddPopupKey.entries.toSet()
                    ),
                    PreferencesMigration.QuestionGuidePreferencesMigration(
                        ApplicationContextModule_ProvideContextFactory.provideContext(component.host),
                        component.latestDisplayedFirstQuestionGuidePopupDateMigrationProvider.get().preferencesName,
                        QuestionGuidePrefKey.entries.toSet()
                    ),
                    PreferencesMigration.NicknameEditPopupPreferencesMigration(
                        ApplicationContextModule_ProvideContextFactory.provideContext(component.host),
                        component.latestDisplayedDefaultNicknameEditPopupDateMigrationProvider.get().preferencesName,
                        NicknameEditPrefKey.entries.toSet()
                    ),
                    PreferencesMigration.NavigationImagePreferencesMigration(
                        ApplicationContextModule_ProvideContextFactory.provideContext(component.host),
                        component.navigationGestureMigrationProvider.get().preferencesName,
                        NavigationPrefKey.entries.toSet()
                    ),
                    PreferencesMigration.ShowedLatestDatePreferencesMigration(
                        ApplicationContextModule_ProvideContextFactory.provideContext(component.host),
                        component.otokuActionHistoryMigrationProvider.get().preferencesName,
                        LatestShowedDateKey.entries.toSet()
                    ),
                    PreferencesMigration.SearchLatestQuestionAppealPreferencesMigration(
                        ApplicationContextModule_ProvideContextFactory.provideContext(component.host),
                        component.searchLatestQuestionAppealMigrationProvider.get().preferencesName,
                        SearchLatestQuestionAppealKey.entries.toSet()
                    ),
                    PreferencesMigration.SuicidePreventionHeaderPreferencesMigration(
                        ApplicationContextModule_ProvideContextFactory.provideContext(component.host),
                        component.suicidePreventionHeaderMigrationProvider.get().preferencesName,
                        SuicidePreventionHeaderKey.entries.toSet()
                    ),
                    PreferencesMigration.DayNightPreferencesMigration(
                        ApplicationContextModule_ProvideContextFactory.provideContext(component.host),
                        component.noOpPreferenceMigrationProvider.get().preferencesName,
                        DayNightStatusKey.entries.toSet()
                    ),
                    PreferencesMigration.InstallReferrerPreferencesMigration(
                        ApplicationContextModule_ProvideContextFactory.provideContext(component.host),
                        component.noOpPreferenceMigrationAltProvider.get().preferencesName,
                        UtmKey.entries.toSet()
                    ),
                    PrefsToProtoMigration(
                        ApplicationContextModule_ProvideContextFactory.provideContext(component.host),
                        component.switchLambda17Provider.get(),
                        component.pointRewardActionsMigrationProvider.get()
                    ),
                    PrefsToProtoMigration(
                        ApplicationContextModule_ProvideContextFactory.provideContext(component.host),
                        component.switchLambda17Provider.get(),
                        component.pushPrePermissionMigrationProvider.get(),
                        5
                    ),
                    PrefsToProtoMigration(
                        ApplicationContextModule_ProvideContextFactory.provideContext(component.host),
                        component.switchLambda17Provider.get(),
                        component.pushPrePermissionMigrationProvider.get(),
                        4
                    ),
                    PrefsToProtoMigration(
                        ApplicationContextModule_ProvideContextFactory.provideContext(component.host),
                        component.switchLambda17Provider.get(),
                        component.userLinkedAccountDataMigrationProvider.get()
                    ),
                    PreferencesMigration.MailMagazinePreferencesMigration(
                        ApplicationContextModule_ProvideContextFactory.provideContext(component.host),
                        component.mailMagazineMigrationProvider.get().preferencesName,
                        MailMagazinePrefKey.entries.toSet()
                    ),
                    PrefsToProtoMigration(
                        ApplicationContextModule_ProvideContextFactory.provideContext(component.host),
                        component.switchLambda17Provider.get(),
                        component.draftQuestionMigrationProvider.get()
                    ),
                    PrefsToProtoMigration(
                        ApplicationContextModule_ProvideContextFactory.provideContext(component.host),
                        component.switchLambda17Provider.get(),
                        component.userDataMigrationProvider.get()
                    ),
                    PrefsToProtoMigration(
                        ApplicationContextModule_ProvideContextFactory.provideContext(component.host),
                        component.switchLambda17Provider.get(),
                        component.purchaseDataMigrationProvider.get()
                    )
                )
            }

            22 -> {
                kotlinx.serialization.json.Json(builderAction = SwitchLambda<Unit>(17))
            }

            23 -> {
                // Holders 23 to 43 and 75 all take the application context and a fixed name
                // string. Here "active_concierge_list" is the same string the store in 52 uses as
                // its name; editing one does not change the other.
                app.prefs.migration.ActiveConciergeListMigration(
                    ApplicationContextModule_ProvideContextFactory.provideContext(component.host),
                    "active_concierge_list"
                )
            }

            24 -> {
                app.prefs.migration.AuIdDataMigration(
                    ApplicationContextModule_ProvideContextFactory.provideContext(component.host),
                    "au_id_data"
                )
            }

            25 -> {
                app.prefs.migration.UserActionDataStore(
                    ApplicationContextModule_ProvideContextFactory.provideContext(component.host),
                    "user_action_history"
                )
            }

            26 -> {
                app.prefs.migration.ArticleDataMigration(
                    ApplicationContextModule_ProvideContextFactory.provideContext(component.host),
                    "article_data"
                )
            }

            27 -> {
                app.prefs.migration.ConciergeCoachMarkMigration(
                    ApplicationContextModule_ProvideContextFactory.provideContext(component.host),
                    "concierge_coach_mark"
                )
            }

            28 -> {
                app.prefs.migration.LatestDisplayedChildBirthdayPopupDateMigration(
                    ApplicationContextModule_ProvideContextFactory.provideContext(component.host),
                    "latest_displayed_child_birthday_add_popup_date"
                )
            }

            29 -> {
                app.prefs.migration.LatestDisplayedFirstQuestionGuidePopupDateMigration(
                    ApplicationContextModule_ProvideContextFactory.provideContext(component.host),
                    "latest_displayed_first_question_guide_popup_date"
                )
            }

            30 -> {
                app.prefs.migration.LatestDisplayedDefaultNicknameEditPopupDateMigration(
                    ApplicationContextModule_ProvideContextFactory.provideContext(component.host),
                    "latest_displayed_default_nickname_edit_popup_date"
                )
            }

            31 -> {
                app.prefs.migration.NavigationGestureMigration(
                    ApplicationContextModule_ProvideContextFactory.provideContext(component.host),
                    "navigation_gesture"
                )
            }

            32 -> {
                app.prefs.migration.OtokuActionHistoryMigration(
                    ApplicationContextModule_ProvideContextFactory.provideContext(component.host),
                    "otoku_action_history"
                )
            }

            33 -> {
                app.prefs.migration.SearchLatestQuestionAppealMigration(
                    ApplicationContextModule_ProvideContextFactory.provideContext(component.host),
                    "is_showed_search_latest_question_appeal"
                )
            }

            34 -> {
                app.prefs.migration.SuicidePreventionHeaderMigration(
                    ApplicationContextModule_ProvideContextFactory.provideContext(component.host),
                    "suicide_prevention_header_closed_date"
                )
            }

            // This holder receives "day_night", and 21 passes its preferencesName to
            // DayNightPreferencesMigration.
            35 -> {
                app.prefs.migration.NoOpPreferenceMigration(
                    ApplicationContextModule_ProvideContextFactory.provideContext(component.host),
                    "day_night"
                )
            }

            36 -> {
                // "install_referrer" is also the name passed to the store in 72, and 21 gives this
                // holder's preferencesName to InstallReferrerPreferencesMigration.
                app.prefs.migration.NoOpPreferenceMigrationAlt(
                    ApplicationContextModule_ProvideContextFactory.provideContext(component.host),
                    "install_referrer"
                )
            }

            37 -> {
                app.prefs.migration.PointRewardActionsMigration(
                    ApplicationContextModule_ProvideContextFactory.provideContext(component.host),
                    "point_reward_actions_data"
                )
            }

            38 -> {
                // "push_notification" matches the store name in 57. The MigrationList in 21 takes
                // pushPrePermissionMigrationProvider twice, once with 5 and once with 4.
                app.prefs.migration.PushPrePermissionMigration(
                    ApplicationContextModule_ProvideContextFactory.provideContext(component.host),
                    "push_notification"
                )
            }

            39 -> {
                app.prefs.migration.UserLinkedAccountsStorage(
                    ApplicationContextModule_ProvideContextFactory.provideContext(component.host),
                    "user_linked_account_data"
                )
            }

            40 -> {
                app.prefs.migration.MailMagazineMigration(
                    ApplicationContextModule_ProvideContextFactory.provideContext(component.host),
                    "mail_magazine"
                )
            }

            41 -> {
                app.prefs.migration.DraftQuestionMigration(
                    ApplicationContextModule_ProvideContextFactory.provideContext(component.host),
                    "draft_question"
                )
            }

            42 -> {
                app.prefs.migration.UserDataMigration(
                    ApplicationContextModule_ProvideContextFactory.provideContext(component.host),
                    "user_data"
                )
            }

            43 -> {
                app.prefs.migration.PurchaseDataMigration(
                    ApplicationContextModule_ProvideContextFactory.provideContext(component.host),
                    "purchase_data"
                )
            }

            44 -> {
                // The producer lambda ignores the Context it receives and returns a new empty list
                // each time it is invoked.
                val json = component.switchLambda18Provider.get()
                val defaultValue = UuidDefaults.emptyUuid
                // It takes no migrations, so the MigrationList from 21 is not handed to this store.
                UuidDataStore(
                    ApplicationContextModule_ProvideContextFactory.provideContext(component.host),
                    "uuid",
                    defaultValue,
                    DataStoreCoreImpl(SerializationFunction(json, 26), SerializationFunction(json, 27), defaultValue),
                    { _: android.content.Context -> emptyList<androidx.datastore.core.DataMigration<Any>>() },
                    0,
                )
            }

            45 -> {
                // Level NONE passes traffic through without logging. Clients 16, 95 and 176 all
                // take this interceptor through httpLoggingInterceptorProvider, so raising the level here changes
                // logging on all three at once.
                val httpLoggingInterceptor = HttpLoggingInterceptor()
                httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
                httpLoggingInterceptor
            }

            46 -> {
                // "application/json" becomes the Content-Type of request bodies this converter
                // writes. toMediaType throws IllegalArgumentException on a malformed string. The
                // same factory goes to both Retrofit instances, 15 and 175. The Json in
                // jsonProvider also goes to 65 and 98, so all of them share its settings.
                val factory = component.jsonProvider.get().asConverterFactory("application/json".toMediaType())
                // checkNotNullFromProvides throws NullPointerException if asConverterFactory
                // returns null, so both Retrofit builders always receive a factory.
                Preconditions.checkNotNullFromProvides(factory)
                factory
            }

            47 -> {
                kotlinx.serialization.json.Json(builderAction = SwitchLambda<Unit>(19))
            }

            48 -> {
                // The linked-accounts API is passed to both 13 and 63 through
                // userLinkedAccountsApiProvider.
                component.retrofitProvider.get().create(com.mivalin.meldevel.infra.network.api.user.UserLinkedAccountsApi::class.java)
            }

            49 -> {
                component.retrofitProvider.get().create(com.mivalin.meldevel.infra.network.api.user.UserTransferTokenApi::class.java)
            }

            50 -> {
                // The question API is read by 13 and by QuestionRepositoryImpl in 118.
                component.retrofitProvider.get().create(com.mivalin.meldevel.infra.network.api.question.QuestionApi::class.java)
            }

            51 -> {
                component.retrofitProvider.get().create(com.mivalin.meldevel.infra.network.api.user.feature.UserFeatureApi::class.java)
            }

            52 -> {
                val json = component.switchLambda18Provider.get()
                val defaultValue = ActiveConciergeListDefaults.emptyConciergeList
                // The name "active_concierge_list" is also the holder name in 23. This store takes
                // migration index 0 and codec indices 0 and 1. The concierge repository in 79 and
                // UserRepositoryImpl in 13 read activeConciergeListDataStoreProvider.
                ActiveConciergeListDataStore(
                    ApplicationContextModule_ProvideContextFactory.provideContext(component.host),
                    "active_concierge_list",
                    defaultValue,
                    DataStoreCoreImpl(SerializationFunction(json, 0), SerializationFunction(json, 1), defaultValue),
                    PreferenceKeyMigration(component.migrationListProvider.get(), 0),
                    0,
                )
            }

            53 -> {
                val json = component.switchLambda18Provider.get()
                val defaultValue = NullStateHolder.nullState
                DayNightDataStore(
                    ApplicationContextModule_ProvideContextFactory.provideContext(component.host),
                    "au_id",
                    defaultValue,
                    DataStoreCoreImpl(SerializationFunction(json, 4), SerializationFunction(json, 5), defaultValue),
                    PreferenceKeyMigration(component.migrationListProvider.get(), 2),
                    0,
                )
            }

            54 -> {
                val json = component.switchLambda18Provider.get()
                val defaultValue = DraftQuestionDefaults.emptyDraft
                // The name "draft_question" is shared with holder 41. The draft repository in 170
                // and UserRepositoryImpl in 13 read draftQuestionDataStoreProvider.
                DraftQuestionDataStore(
                    ApplicationContextModule_ProvideContextFactory.provideContext(component.host),
                    "draft_question",
                    defaultValue,
                    DataStoreCoreImpl(SerializationFunction(json, 6), SerializationFunction(json, 7), defaultValue),
                    PreferenceKeyMigration(component.migrationListProvider.get(), 3),
                    0,
                )
            }

            55 -> {
                val json = component.switchLambda18Provider.get()
                val defaultValue = ToggleDefaults.disabledToggle
                // The name "mail_magazine" matches holder 40, whose preferencesName 21 passes to
                // MailMagazinePreferencesMigration.
                MailMagazineDataStore(
                    ApplicationContextModule_ProvideContextFactory.provideContext(component.host),
                    "mail_magazine",
                    defaultValue,
                    DataStoreCoreImpl(SerializationFunction(json, 12), SerializationFunction(json, 13), defaultValue),
                    PreferenceKeyMigration(component.migrationListProvider.get(), 5),
                    0,
                )
            }

            56 -> {
                val json = component.switchLambda18Provider.get()
                val defaultValue = EmptyMapHolder.emptyMap
                ChildDataStore(
                    ApplicationContextModule_ProvideContextFactory.provideContext(component.host),
                    "purchases",
                    defaultValue,
                    DataStoreCoreImpl(SerializationFunction(json, 16), SerializationFunction(json, 17), defaultValue),
                    PreferenceKeyMigration(component.migrationListProvider.get(), 7),
                    0,
                )
            }

            57 -> {
                val json = component.switchLambda18Provider.get()
                val defaultValue = PushNotificationDefaults.noReceivedKeys
                // "push_notification" is the same string as holder 38. PushNotificationRepository
                // in 115 and UserRepositoryImpl in 13 read pushNotificationDataStoreProvider.
                PushNotificationDataStore(
                    ApplicationContextModule_ProvideContextFactory.provideContext(component.host),
                    "push_notification",
                    defaultValue,
                    DataStoreCoreImpl(SerializationFunction(json, 18), SerializationFunction(json, 19), defaultValue),
                    PreferenceKeyMigration(component.migrationListProvider.get(), 8),
                    0,
                )
            }

            58 -> {
                val json = component.switchLambda18Provider.get()
                val defaultValue = ToggleDefaults.defaultTogglesState
                UserLinkedAccountsDataStore(
                    ApplicationContextModule_ProvideContextFactory.provideContext(component.host),
                    "user_linked_accounts",
                    defaultValue,
                    DataStoreCoreImpl(SerializationFunction(json, 22), SerializationFunction(json, 23), defaultValue),
                    PreferenceKeyMigration(component.migrationListProvider.get(), 11),
                    0,
                )
            }

            59 -> {
                val json = component.switchLambda18Provider.get()
                val defaultValue = EmptyDataStoreState
                val serializer = DataStoreCoreImpl(SerializationFunction(json, 20), SerializationFunction(json, 21), defaultValue)
                val migrations = component.migrationListProvider.get()
                // This is the only store built with a ReplaceFileCorruptionHandler. When DataStore
                // fails to read the file with a CorruptionException, the handler's function
                // supplies data that replaces the file's contents. The constructor also differs
                // from the other stores: the handler comes before the migration and there is no
                // trailing 0.
                ReplaceFileDataStore(
                    ApplicationContextModule_ProvideContextFactory.provideContext(component.host),
                    "user_action",
                    defaultValue,
                    serializer,
                    ReplaceFileCorruptionHandler(ComposeCallbackDispatcher(12)),
                    PreferenceKeyMigration(migrations, 9),
                )
            }

            60 -> {
                val json = component.switchLambda18Provider.get()
                val defaultValue = ToggleDefaults.zeroCounter
                // The app-settings repository in 84 and UserRepositoryImpl in 13 read
                // appSettingsDataStoreProvider.
                AppSettingsDataStore(
                    ApplicationContextModule_ProvideContextFactory.provideContext(component.host),
                    "app_settings",
                    defaultValue,
                    DataStoreCoreImpl(SerializationFunction(json, 2), SerializationFunction(json, 3), defaultValue),
                    PreferenceKeyMigration(component.migrationListProvider.get(), 1),
                    0,
                )
            }

            61 -> {
                val json = component.switchLambda18Provider.get()
                val defaultValue = PointRewardActionsDefaults.defaultActions
                // The point-reward repository in 91 and UserRepositoryImpl in 13 read
                // pointRewardActionsDataStoreProvider. Its migration index 6 and codec indices 14
                // and 15 are used nowhere else here.
                PointRewardActionsDataStore(
                    ApplicationContextModule_ProvideContextFactory.provideContext(component.host),
                    "point_reward_actions",
                    defaultValue,
                    DataStoreCoreImpl(SerializationFunction(json, 14), SerializationFunction(json, 15), defaultValue),
                    PreferenceKeyMigration(component.migrationListProvider.get(), 6),
                    0,
                )
            }

            62 -> {
                val json = component.switchLambda18Provider.get()
                val defaultValue = ToggleDefaults.defaultToggles
                // This is the only store whose migrations producer is
                // ComposeCallbackDispatcher(11) instead of a PreferenceKeyMigration over
                // migrationListProvider, so the MigrationList from 21 is not handed to it.
                HomeTabSettingDataStore(
                    ApplicationContextModule_ProvideContextFactory.provideContext(component.host),
                    "home_tab_setting",
                    defaultValue,
                    DataStoreCoreImpl(SerializationFunction(json, 8), SerializationFunction(json, 9), defaultValue),
                    ComposeCallbackDispatcher(11),
                    0,
                )
            }

            63 -> {
                // The linked-accounts repository reads its API, its own store and the replace-file
                // store, in that order. Branches 1, 81 and 183 read
                // userLinkedAccountsRepositoryProvider.
                com.mivalin.meldevel.infra.repository.UserLinkedAccountsRepository(
                    component.userLinkedAccountsApiProvider.get(),
                    component.userLinkedAccountsDataStoreProvider.get(),
                    component.replaceFileDataStoreProvider.get(),
                )
            }

            64 -> {
                // This repository's only input is auIdDataStoreProvider, which 13 also reads. The
                // tracker in 1 takes dateTimeRepositoryProvider.
                com.mivalin.meldevel.infra.repository.DateTimeRepository(
                    component.auIdDataStoreProvider.get(),
                )
            }

            65 -> {
                // Takes the string reader from remoteConfigProvider, which forwards to 67, and the same
                // Json from jsonProvider that backs the converters in 46 and 98.
                com.mivalin.meldevel.infra.network.remoteconfig.RemoteConfigRepository(
                    component.remoteConfigProvider.get(),
                    component.jsonProvider.get()
                )
            }

            66 -> {
                // Forwards remoteConfigStringReaderProvider; no separate object is built for this id.
                component.remoteConfigStringReaderProvider.get()
            }

            67 -> {
                // The string reader has no constructor arguments. Branch 66 forwards
                // remoteConfigStringReaderProvider.
                com.mivalin.meldevel.infra.network.remoteconfig.RemoteConfigStringReader()
            }

            68 -> {
                // The home-tab repository wraps homeTabSettingDataStoreProvider. Branches 1 and 78
                // read homeTabRepositoryProvider.
                com.mivalin.meldevel.infra.repository.HomeTabRepository(
                    component.homeTabSettingDataStoreProvider.get()
                )
            }

            69 -> {
                // This tracker class is in a different package from the one built in 1. It takes
                // four of that tracker's providers, in a different order: Mixpanel, Firebase,
                // Repro, then Karte.
                analytics.AnalyticsTracker(
                    component.mixpanelWrapperProvider.get(),
                    component.firebaseAnalyticsProvider.get(),
                    component.reproProvider.get(),
                    component.karteProvider.get(),
                )
            }

            70 -> {
                com.mivalin.meldevel.feature.analytics.installreferrer.InstallReferrerHandler(
                    Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(component.host)),
                    component.installReferrerRepositoryProvider.get(),
                    component.analyticsTrackerProvider.get(),
                )
            }

            71 -> {
                // The handler in 70, the initializer in 108 and the use case in 183 all read this
                // repository through installReferrerRepositoryProvider.
                com.mivalin.meldevel.infra.repository.InstallReferrerRepository(
                    component.installReferrerDataStoreProvider.get()
                )
            }

            72 -> {
                val json = component.switchLambda18Provider.get()
                val defaultValue = InstallReferrerDefaults.emptyReferrer
                // The name "install_referrer" matches holder 36. The repository in 71 reads
                // installReferrerDataStoreProvider.
                InstallReferrerDataStore(
                    ApplicationContextModule_ProvideContextFactory.provideContext(component.host),
                    "install_referrer",
                    defaultValue,
                    DataStoreCoreImpl(SerializationFunction(json, 10), SerializationFunction(json, 11), defaultValue),
                    PreferenceKeyMigration(component.migrationListProvider.get(), 4),
                    0,
                )
            }

            73 -> {
                // PreferencesHolder reads only appStoragesProvider.
                PreferencesHolder(
                    component.appStoragesProvider.get()
                )
            }

            74 -> {
                // AppStorages takes twenty-two holder providers, including
                // latestDisplayedArticleVideoTabDateMigrationProvider, which the MigrationList in
                // 21 does not read.
                app.prefs.migration.AppStorages(
                    component.activeConciergeListMigrationProvider.get(),
                    component.articleDataMigrationProvider.get(),
                    component.auIdDataMigrationProvider.get(),
                    component.conciergeCoachMarkMigrationProvider.get(),
                    component.draftQuestionMigrationProvider.get(),
                    component.noOpPreferenceMigrationAltProvider.get(),
                    component.latestDisplayedArticleVideoTabDateMigrationProvider.get(),
                    component.latestDisplayedChildBirthdayPopupDateMigrationProvider.get(),
                    component.latestDisplayedFirstQuestionGuidePopupDateMigrationProvider.get(),
                    component.latestDisplayedDefaultNicknameEditPopupDateMigrationProvider.get(),
                    component.mailMagazineMigrationProvider.get(),
                    component.navigationGestureMigrationProvider.get(),
                    component.otokuActionHistoryMigrationProvider.get(),
                    component.pointRewardActionsMigrationProvider.get(),
                    component.purchaseDataMigrationProvider.get(),
                    component.pushPrePermissionMigrationProvider.get(),
                    component.searchLatestQuestionAppealMigrationProvider.get(),
                    component.suicidePreventionHeaderMigrationProvider.get(),
                    component.userActionDataStoreProvider.get(),
                    component.userLinkedAccountDataMigrationProvider.get(),
                    component.userDataMigrationProvider.get(),
                    component.noOpPreferenceMigrationProvider.get()
                )
            }

            75 -> {
                app.prefs.migration.LatestDisplayedArticleVideoTabDateMigration(
                    ApplicationContextModule_ProvideContextFactory.provideContext(component.host),
                    "latest_displayed_article_video_tab_date"
                )
            }

            76 -> {
                // The image loader config receives imageOkHttpClientProvider rather than
                // okHttpClientProvider, so image loading does not go through the API client's
                // interceptors.
                ImageLoaderConfig(
                    ApplicationContextModule_ProvideContextFactory.provideContext(component.host),
                    component.imageOkHttpClientProvider.get()
                )
            }

            77 -> {
                // This client is handed to the image loader in 76. It has neither a header
                // interceptor nor NoContentInterceptor, so image requests carry none of the
                // headers added through 17 or 177. Connect and read timeouts are both 60 seconds.
                // Its logging interceptor is its own instance rather than httpLoggingInterceptorProvider, so
                // changing the level in 45 does not reach it.
                val builder = OkHttpClient.Builder()
                val httpLoggingInterceptor = HttpLoggingInterceptor()
                httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
                val unit = TimeUnit.SECONDS
                val client = builder.addInterceptor(httpLoggingInterceptor)
                    .connectTimeout(60L, unit).readTimeout(60L, unit).build()
                Preconditions.checkNotNullFromProvides(client)
                client
            }

            78 -> {
                // The deeplink router reads four repositories. ActivityNavigator in 93 takes it
                // through deeplinkRouterProvider.
                com.mivalin.meldevel.util.DeeplinkRouter(
                    component.userRepositoryProvider.get(),
                    component.conciergeRepositoryProvider.get(),
                    component.homeTabRepositoryProvider.get(),
                    component.remoteConfigRepositoryProvider.get(),
                )
            }

            79 -> {
                // The concierge repository combines the API from 80 with the active-concierge
                // store and the replace-file store. Branches 78, 81 and 183 read
                // conciergeRepositoryProvider.
                com.mivalin.meldevel.infra.repository.ConciergeRepository(
                    component.conciergeApiProvider.get(),
                    component.activeConciergeListDataStoreProvider.get(),
                    component.replaceFileDataStoreProvider.get(),
                )
            }

            80 -> {
                component.retrofitProvider.get().create(com.mivalin.meldevel.infra.network.api.concierge.ConciergeApi::class.java)
            }

            81 -> {
                // AppDependencies takes six positional providers. Its first, the A/B test decider
                // from 82, itself reads remote config and the tracker, which also appear later in
                // this same argument list.
                com.mivalin.meldevel.infra.usecase.app.AppDependencies(
                    component.abTestGroupDeciderProvider.get(),
                    component.userRepositoryProvider.get(),
                    component.userLinkedAccountsRepositoryProvider.get(),
                    component.remoteConfigRepositoryProvider.get(),
                    component.analyticsTrackerProvider.get(),
                    component.conciergeRepositoryProvider.get(),
                )
            }

            82 -> {
                // Both this decider and the registry in 83 read remoteConfigRepositoryProvider, so group decisions
                // and the registry draw on the same remote config repository.
                AbTestGroupDecider(
                    component.remoteConfigRepositoryProvider.get(),
                    component.abTestProvider.get(),
                    component.analyticsTrackerProvider.get(),
                )
            }

            83 -> {
                // The registry is built anew on each run and is reachable only through the AbTest
                // that wraps it; no provider hands it out on its own.
                AbTest(
                    AbTestRegistry(
                        component.remoteConfigRepositoryProvider.get(),
                    ),
                )
            }

            84 -> {
                com.mivalin.meldevel.infra.repository.AppSettingsRepository(
                    component.appSettingsDataStoreProvider.get()
                )
            }

            85 -> {
                com.mivalin.meldevel.infra.repository.NotificationRepositoryImpl(
                    component.notificationApiProvider.get()
                )
            }

            86 -> {
                component.retrofitProvider.get().create(com.mivalin.meldevel.infra.network.api.notification.NotificationApi::class.java)
            }

            87 -> {
                // The instance comes from AppUtils.getInstance with the application context, not
                // from a constructor in this class.
                AppUtils.getInstance(ApplicationContextModule_ProvideContextFactory.provideContext(component.host))
            }

            88 -> {
                // The article repository pairs ArticleApi from 89 with the replace-file store.
                com.mivalin.meldevel.infra.repository.ArticleRepositoryImpl(
                    component.articleApiProvider.get(),
                    component.replaceFileDataStoreProvider.get(),
                )
            }

            89 -> {
                component.retrofitProvider.get().create(com.mivalin.meldevel.infra.network.api.article.ArticleApi::class.java)
            }

            90 -> {
                com.mivalin.meldevel.infra.repository.PurchaseRepository(
                    component.purchasesDataStoreProvider.get()
                )
            }

            91 -> {
                // Point rewards combine the MileTro API from 92 with
                // pointRewardActionsDataStoreProvider.
                com.mivalin.meldevel.infra.repository.PointRewardRepositoryImpl(
                    component.mileTroApiProvider.get(),
                    component.pointRewardActionsDataStoreProvider.get(),
                )
            }

            92 -> {
                component.retrofitProvider.get().create(com.mivalin.meldevel.infra.network.api.miletro.MileTroApi::class.java)
            }

            93 -> {
                // The navigator's only input is the deeplink router built in 78.
                com.mivalin.meldevel.util.ActivityNavigator(
                    component.deeplinkRouterProvider.get()
                )
            }

            94 -> {
                // Like 13 and 18, this use case reads resourcesInner2 directly, then the tracker
                // and the user repository.
                com.mivalin.meldevel.infra.usecase.user.UpdateUserUseCase(
                    component.resourcesInner2,
                    component.analyticsTrackerProvider.get(),
                    component.userRepositoryProvider.get()
                )
            }

            95 -> {
                val headerInterceptor = component.headerInterceptorProvider.get()
                val loggingInterceptor = component.httpLoggingInterceptorProvider.get()
                // The interceptors are the same, in the same order, as in 16. This client sets no
                // read timeout, so OkHttp's default applies. Instead it sends pings every 300000
                // ms, which is 300 seconds or 5 minutes; OkHttp sends these only on HTTP/2 and web
                // socket connections.
                val client = OkHttpClient.Builder().addInterceptor(headerInterceptor)
                    .addInterceptor(NoContentInterceptor)
                    .addInterceptor(loggingInterceptor).pingInterval(300000L, TimeUnit.MILLISECONDS).build()
                Preconditions.checkNotNullFromProvides(client)
                client
            }

            96 -> {
                // A JVM system property named realtime_api_url takes the place of the string
                // resource when set. The value is returned as a plain String and is not passed to
                // Retrofit here.
                System.getProperty("realtime_api_url") ?: ApplicationContextModule_ProvideContextFactory.provideContext(component.host).getString(R.string.realtime_api_url)
            }

            97 -> {
                // Request.Builder is mutable. Each run returns a new builder, so one caller's
                // settings carry over to another only if both take it from one shared provider.
                Request.Builder()
            }

            98 -> {
                // Wraps the same Json from jsonProvider that the converter factory in 46 uses.
                JsonConverterFactory(component.jsonProvider.get())
            }

            99 -> {
                // The factory has no arguments. Neither Retrofit built here (15 and 175) adds it,
                // so any Retrofit that uses it must receive it elsewhere.
                FlowCallAdapterFactory()
            }

            else -> throw AssertionError(id)
        } as T
    }
}

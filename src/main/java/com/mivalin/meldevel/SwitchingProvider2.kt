package com.mivalin.meldevel

import app.abtest.AbTest
import app.abtest.AbTestGroupDecider
import app.abtest.AbTestRegistry
import analytics.AnalyticsLogger
import android.telephony.TelephonyManager
import androidutil.AndroidContextUtils
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.room.Room
import appcontext.ApplicationHelper
import network.api.DirectCallAdapterFactory
import network.api.HttpErrorRxCallAdapterFactory
import network.api.ThrowableRxCallAdapterFactory
import com.mivalin.meldevel.feature.video.compose.ComposeCallbackDispatcher
import com.mivalin.meldevel.infra.local.database.AppDatabase
import com.mivalin.meldevel.infra.local.datastore.ActiveConciergeListDataStore
import com.mivalin.meldevel.infra.local.datastore.ActiveConciergeListDefaults
import com.mivalin.meldevel.infra.local.datastore.AppSettingsDataStore
import com.mivalin.meldevel.infra.local.datastore.AuIdDataStore
import com.mivalin.meldevel.infra.local.datastore.AuIdDefaults
import com.mivalin.meldevel.infra.local.datastore.DataStoreDefaults
import com.mivalin.meldevel.infra.local.datastore.DraftQuestionDataStore
import com.mivalin.meldevel.infra.local.datastore.DraftQuestionDefaults
import com.mivalin.meldevel.infra.local.datastore.HomeTabSettingDataStore
import com.mivalin.meldevel.infra.local.datastore.InstallReferrerDataStore
import com.mivalin.meldevel.infra.local.datastore.InstallReferrerDefaults
import com.mivalin.meldevel.infra.local.datastore.JsonCodec
import com.mivalin.meldevel.infra.local.datastore.JsonDataSerializer
import com.mivalin.meldevel.infra.local.datastore.MailMagazineDataStore
import com.mivalin.meldevel.infra.local.datastore.PointRewardActionsDataStore
import com.mivalin.meldevel.infra.local.datastore.PointRewardActionsDefaults
import com.mivalin.meldevel.infra.local.datastore.PurchasesDataStore
import com.mivalin.meldevel.infra.local.datastore.PurchasesDefaults
import com.mivalin.meldevel.infra.local.datastore.PushNotificationDataStore
import com.mivalin.meldevel.infra.local.datastore.PushNotificationDefaults
import com.mivalin.meldevel.infra.local.datastore.StorageMigrationsProducer
import com.mivalin.meldevel.infra.local.datastore.UserActionRecordDataStore
import com.mivalin.meldevel.infra.local.datastore.UserActionRecordDefaults
import com.mivalin.meldevel.infra.local.datastore.UserDataDefaults
import com.mivalin.meldevel.infra.local.datastore.UserDataStore
import com.mivalin.meldevel.infra.local.datastore.UserLinkedAccountsDataStore
import com.mivalin.meldevel.infra.local.datastore.UuidDataStore
import com.mivalin.meldevel.infra.local.datastore.UuidDefaults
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
import com.mivalin.meldevel.infra.local.datastore.migration.OtokuActionHistoryKey
import com.mivalin.meldevel.infra.local.datastore.migration.PreferencesMigration
import com.mivalin.meldevel.infra.local.datastore.migration.PrefsToProtoMigration
import com.mivalin.meldevel.infra.local.datastore.migration.QuestionGuidePrefKey
import com.mivalin.meldevel.infra.local.datastore.migration.SearchLatestQuestionAppealKey
import com.mivalin.meldevel.infra.local.datastore.migration.SuicidePreventionHeaderKey
import com.mivalin.meldevel.infra.local.datastore.migration.UtmKey
import com.mivalin.meldevel.ui.compose.SwitchLambda
import contextholder.ContextHolderShared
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
import app.util3.AppUtils
import app.preferences.PreferencesHolder
import provides.DateUtils
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import app.serial.converter.JsonConverterFactory

class SwitchingProvider2<T>(
    val component: ContextResources,
    val id: Int,
) : zj.c<T> {
    // Ids 0-99 are built by create(), ids 100-199 by get(id).
    @Suppress("UNCHECKED_CAST")
    override fun get(): T {
        // The id is split on its hundreds digit. For example, 137 / 100 = 1 sends 137 to get(137),
        // and 42 / 100 = 0 sends 42 to create(). Kotlin integer division truncates toward zero, so
        // ids -1 to -99 also give 0 and reach create(), which throws AssertionError from its own
        // else branch. Ids such as 250 or -150 throw here. An id of 200 or more needs a new branch
        // here as well as a builder.
        return when (id / 100) {
            0 -> create()
            1 -> get(id)
            else -> throw AssertionError(id)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun get(id: Int): T {
        val component1 = component
        return when (id) {
            100 -> {
                // Every DAO in this file (here, 128 and 153) is taken from the database in
                // lazyProperty101, so all of them follow that database's destructive migration
                // rule.
                val dao = component1.lazyProperty101.get().circleDao()
                DateUtils.checkProvided(dao)
                dao
            }

            101 -> {
                // Builds the Room database in the file named "mamari".
                // fallbackToDestructiveMigration(true) makes Room drop all tables and recreate
                // them when no migration path leads from the stored schema version to the current
                // one. A version bump without a Migration therefore erases the local rows behind
                // the DAOs of 100, 128 and 153 instead of failing on open.
                val database = Room.databaseBuilder(component1.host.context, AppDatabase::class.java, "mamari")
                    .fallbackToDestructiveMigration(true).build()
                DateUtils.checkProvided(database)
                database
            }

            102 -> {
                com.mivalin.meldevel.infra.repository.CircleRepository(
                    component1.lazyProperty103.get(),
                    component1.lazyProperty104.get(),
                    component1.lazyProperty100.get(),
                )
            }

            103 -> {
                // Every API id in this file passes lazyProperty15 as the first argument here,
                // except 174, which passes lazyProperty175. Moving an API to the other Retrofit
                // means changing only this argument.
                androidx.media3.common.util.b_2.g(
                    component1.lazyProperty15.get(),
                    "retrofit",
                    com.mivalin.meldevel.infra.network.api.circle.CircleApi::class.java,
                    "create(...)",
                )
            }

            104 -> {
                androidx.media3.common.util.b_2.g(
                    component1.lazyProperty15.get(),
                    "retrofit",
                    com.mivalin.meldevel.infra.network.api.circle.CircleThreadApi::class.java,
                    "create(...)",
                )
            }

            105 -> {
                com.mivalin.meldevel.infra.repository.PremiumSubscribeRepository(
                    component1.lazyProperty106.get()
                )
            }

            106 -> {
                androidx.media3.common.util.b_2.g(
                    component1.lazyProperty15.get(),
                    "retrofit",
                    com.mivalin.meldevel.infra.network.api.premium.PremiumSubscribeApi::class.java,
                    "create(...)",
                )
            }

            107 -> {
                com.mivalin.meldevel.util.CoachMarkManager(
                    component1.lazyProperty1.get(),
                    component1.lazyProperty59.get(),
                )
            }

            108 -> {
                com.mivalin.meldevel.util.model.InstallReferrerInitializer(
                    component1.lazyProperty71.get(),
                    component1.lazyProperty13.get(),
                    component1.lazyProperty1.get(),
                )
            }

            109 -> {
                com.mivalin.meldevel.infra.repository.ImageUploadRepository(
                    component1.host.context.contentResolver,
                    component1.lazyProperty110.get(),
                )
            }

            110 -> {
                androidx.media3.common.util.b_2.g(
                    component1.lazyProperty15.get(),
                    "retrofit",
                    com.mivalin.meldevel.infra.network.api.image.ImageApi::class.java,
                    "create(...)",
                )
            }

            111 -> {
                com.mivalin.meldevel.util.model.TabCategoryProvider(
                    component1.lazyProperty13.get()
                )
            }

            112 -> {
                com.mivalin.meldevel.infra.repository.ReviewCommentRepository(
                    component1.lazyProperty113.get()
                )
            }

            113 -> {
                androidx.media3.common.util.b_2.g(
                    component1.lazyProperty15.get(),
                    "retrofit",
                    com.mivalin.meldevel.infra.network.api.review.ReviewApi::class.java,
                    "create(...)",
                )
            }

            114 -> {
                // createDefault seeds the subject with a fresh UserEditState, which every new
                // subscriber receives first and which later onNext calls replace. Each call here
                // creates a separate subject with its own state.
                BehaviorSubject.createDefault(com.mivalin.meldevel.feature.user.UserEditState())
            }

            115 -> {
                com.mivalin.meldevel.infra.repository.PushNotificationRepository(
                    component1.host.context,
                    component1.lazyProperty57.get(),
                    component1.lazyProperty59.get(),
                )
            }

            116 -> {
                com.mivalin.meldevel.infra.repository.FavoriteQuestionRepository(
                    component1.lazyProperty117.get()
                )
            }

            117 -> {
                androidx.media3.common.util.b_2.g(
                    component1.lazyProperty15.get(),
                    "retrofit",
                    com.mivalin.meldevel.infra.network.api.question.FavoriteQuestionApi::class.java,
                    "create(...)",
                )
            }

            118 -> {
                com.mivalin.meldevel.infra.repository.QuestionRepositoryImpl(
                    component1.lazyProperty50.get(),
                    component1.lazyProperty19.get(),
                    component1.lazyProperty59.get(),
                )
            }

            119 -> {
                com.mivalin.meldevel.infra.repository.ChildRepository(
                    component1.lazyProperty120.get()
                )
            }

            120 -> {
                androidx.media3.common.util.b_2.g(
                    component1.lazyProperty15.get(),
                    "retrofit",
                    com.mivalin.meldevel.infra.network.api.dailymessage.DailyMessageApi::class.java,
                    "create(...)",
                )
            }

            121 -> {
                com.mivalin.meldevel.infra.repository.VideoRepositoryImpl(
                    component1.lazyProperty122.get()
                )
            }

            122 -> {
                androidx.media3.common.util.b_2.g(
                    component1.lazyProperty15.get(),
                    "retrofit",
                    com.mivalin.meldevel.infra.network.api.video.VideoApi::class.java,
                    "create(...)",
                )
            }

            123 -> {
                com.mivalin.meldevel.infra.repository.FeatureArticleRepository(
                    component1.lazyProperty124.get()
                )
            }

            124 -> {
                androidx.media3.common.util.b_2.g(
                    component1.lazyProperty15.get(),
                    "retrofit",
                    com.mivalin.meldevel.infra.network.api.feature.FeatureApi::class.java,
                    "create(...)",
                )
            }

            125 -> {
                com.mivalin.meldevel.util.AppStateHolder(
                    component1.host.context
                )
            }

            126 -> {
                com.mivalin.meldevel.infra.repository.SponsoredVideoRepository(
                    component1.lazyProperty127.get(),
                    component1.lazyProperty128.get(),
                    component1.lazyProperty1.get(),
                )
            }

            127 -> {
                androidx.media3.common.util.b_2.g(
                    component1.lazyProperty15.get(),
                    "retrofit",
                    com.mivalin.meldevel.infra.network.api.video.SponsoredVideoApi::class.java,
                    "create(...)",
                )
            }

            128 -> {
                val dao = component1.lazyProperty101.get().sponsoredVideoDao()
                DateUtils.checkProvided(dao)
                dao
            }

            129 -> {
                com.mivalin.meldevel.infra.repository.LoadingFlags()
            }

            130 -> {
                com.mivalin.meldevel.infra.repository.FavoriteArticleRepository(
                    component1.lazyProperty131.get()
                )
            }

            131 -> {
                androidx.media3.common.util.b_2.g(
                    component1.lazyProperty15.get(),
                    "retrofit",
                    com.mivalin.meldevel.infra.network.api.article.FavoriteArticleApi::class.java,
                    "create(...)",
                )
            }

            132 -> {
                com.mivalin.meldevel.infra.repository.BlockRepositoryImpl(
                    component1.lazyProperty133.get()
                )
            }

            133 -> {
                androidx.media3.common.util.b_2.g(
                    component1.lazyProperty15.get(),
                    "retrofit",
                    com.mivalin.meldevel.infra.network.api.block.BlockApi::class.java,
                    "create(...)",
                )
            }

            134 -> {
                com.mivalin.meldevel.infra.repository.CampaignRepository(
                    component1.lazyProperty135.get(),
                    component1.lazyProperty136.get(),
                )
            }

            135 -> {
                androidx.media3.common.util.b_2.g(
                    component1.lazyProperty15.get(),
                    "retrofit",
                    com.mivalin.meldevel.infra.network.api.campaign.CampaignApi::class.java,
                    "create(...)",
                )
            }

            136 -> {
                androidx.media3.common.util.b_2.g(
                    component1.lazyProperty15.get(),
                    "retrofit",
                    com.mivalin.meldevel.infra.network.api.ixvarex.IxvaRexApi::class.java,
                    "create(...)",
                )
            }

            137 -> {
                com.mivalin.meldevel.infra.repository.DailyQuestionRepository(
                    component1.lazyProperty138.get()
                )
            }

            138 -> {
                androidx.media3.common.util.b_2.g(
                    component1.lazyProperty15.get(),
                    "retrofit",
                    com.mivalin.meldevel.infra.network.api.dailyquestion.DailyQuestionApi::class.java,
                    "create(...)",
                )
            }

            139 -> {
                com.mivalin.meldevel.infra.repository.BannerRepository(
                    component1.lazyProperty140.get()
                )
            }

            140 -> {
                androidx.media3.common.util.b_2.g(
                    component1.lazyProperty15.get(),
                    "retrofit",
                    com.mivalin.meldevel.infra.network.api.banner.BannerApi::class.java,
                    "create(...)",
                )
            }

            141 -> {
                com.mivalin.meldevel.infra.repository.ProductRepository(
                    component1.lazyProperty142.get()
                )
            }

            142 -> {
                androidx.media3.common.util.b_2.g(
                    component1.lazyProperty15.get(),
                    "retrofit",
                    com.mivalin.meldevel.infra.network.api.product.ProductApi::class.java,
                    "create(...)",
                )
            }

            143 -> {
                com.mivalin.meldevel.infra.repository.InFeedAdRepository(
                    component1.lazyProperty144.get()
                )
            }

            144 -> {
                androidx.media3.common.util.b_2.g(
                    component1.lazyProperty15.get(),
                    "retrofit",
                    com.mivalin.meldevel.infra.network.api.ad.InFeedAdApi::class.java,
                    "create(...)",
                )
            }

            145 -> {
                // Takes the same three inputs as 102, in the same order, with lazyProperty1 added
                // last.
                com.mivalin.meldevel.infra.repository.CircleRepository2(
                    component1.lazyProperty103.get(),
                    component1.lazyProperty104.get(),
                    component1.lazyProperty100.get(),
                    component1.lazyProperty1.get(),
                )
            }

            146 -> {
                com.mivalin.meldevel.infra.repository.CityRepository(
                    component1.lazyProperty147.get(),
                    component1.lazyProperty148.get(),
                    component1.lazyProperty65.get(),
                )
            }

            147 -> {
                androidx.media3.common.util.b_2.g(
                    component1.lazyProperty15.get(),
                    "retrofit",
                    com.mivalin.meldevel.infra.network.api.city.CityApi::class.java,
                    "create(...)",
                )
            }

            148 -> {
                androidx.media3.common.util.b_2.g(
                    component1.lazyProperty15.get(),
                    "retrofit",
                    com.mivalin.meldevel.infra.network.api.region.MaternitySupportPortalApi::class.java,
                    "create(...)",
                )
            }

            149 -> {
                com.mivalin.meldevel.infra.repository.GenreTopicRepository(
                    component1.lazyProperty150.get()
                )
            }

            150 -> {
                androidx.media3.common.util.b_2.g(
                    component1.lazyProperty15.get(),
                    "retrofit",
                    com.mivalin.meldevel.infra.network.api.topic.TopicApi::class.java,
                    "create(...)",
                )
            }

            151 -> {
                com.mivalin.meldevel.infra.repository.SearchQueryRepositoryImpl(
                    component1.lazyProperty152.get(),
                    component1.lazyProperty153.get(),
                    component1.lazyProperty65.get(),
                )
            }

            152 -> {
                androidx.media3.common.util.b_2.g(
                    component1.lazyProperty15.get(),
                    "retrofit",
                    com.mivalin.meldevel.infra.network.api.searchquery.SearchQueryApi::class.java,
                    "create(...)",
                )
            }

            153 -> {
                val dao = component1.lazyProperty101.get().searchQueryDao()
                DateUtils.checkProvided(dao)
                dao
            }

            154 -> {
                com.mivalin.meldevel.infra.repository.QuestionRepositoryImpl2(
                    component1.lazyProperty155.get(),
                    component1.lazyProperty19.get(),
                )
            }

            155 -> {
                androidx.media3.common.util.b_2.g(
                    component1.lazyProperty15.get(),
                    "retrofit",
                    com.mivalin.meldevel.infra.network.api.sakura.SakuraApi::class.java,
                    "create(...)",
                )
            }

            156 -> {
                com.mivalin.meldevel.infra.repository.CouponRepository(
                    component1.lazyProperty157.get()
                )
            }

            157 -> {
                androidx.media3.common.util.b_2.g(
                    component1.lazyProperty15.get(),
                    "retrofit",
                    com.mivalin.meldevel.infra.network.api.coupon.CouponApi::class.java,
                    "create(...)",
                )
            }

            158 -> {
                com.mivalin.meldevel.infra.repository.LikeAnswerRepository(
                    component1.lazyProperty159.get()
                )
            }

            159 -> {
                androidx.media3.common.util.b_2.g(
                    component1.lazyProperty15.get(),
                    "retrofit",
                    com.mivalin.meldevel.infra.network.api.answer.LikeAnswerApi::class.java,
                    "create(...)",
                )
            }

            160 -> {
                com.mivalin.meldevel.util.ContextHolder(
                    component1.host.context
                )
            }

            161 -> {
                com.mivalin.meldevel.infra.repository.HelpfulAnswerRepository(
                    component1.lazyProperty162.get()
                )
            }

            162 -> {
                androidx.media3.common.util.b_2.g(
                    component1.lazyProperty15.get(),
                    "retrofit",
                    com.mivalin.meldevel.infra.network.api.answer.HelpfulAnswerApi::class.java,
                    "create(...)",
                )
            }

            163 -> {
                com.mivalin.meldevel.infra.repository.TagRepository(
                    component1.lazyProperty164.get(),
                    component1.lazyProperty165.get(),
                )
            }

            164 -> {
                androidx.media3.common.util.b_2.g(
                    component1.lazyProperty15.get(),
                    "retrofit",
                    com.mivalin.meldevel.infra.network.api.tag.TagApi::class.java,
                    "create(...)",
                )
            }

            165 -> {
                androidx.media3.common.util.b_2.g(
                    component1.lazyProperty15.get(),
                    "retrofit",
                    com.mivalin.meldevel.infra.network.api.mutetag.MuteTagApi::class.java,
                    "create(...)",
                )
            }

            166 -> {
                com.mivalin.meldevel.infra.repository.UserAccountRepository(
                    component1.lazyProperty14.get(),
                    component1.lazyProperty1.get(),
                    component1.lazyProperty19.get(),
                    component1.lazyProperty44.get(),
                )
            }

            167 -> {
                // Shares lazyProperty140 with the banner repository in 139.
                com.mivalin.meldevel.infra.repository.HomeRepositoryImpl(
                    component1.lazyProperty140.get(),
                    component1.lazyProperty168.get(),
                    component1.lazyProperty19.get(),
                    component1.lazyProperty65.get(),
                )
            }

            168 -> {
                androidx.media3.common.util.b_2.g(
                    component1.lazyProperty15.get(),
                    "retrofit",
                    com.mivalin.meldevel.infra.network.api.featuredcontent.FeaturedContentApi::class.java,
                    "create(...)",
                )
            }

            169 -> {
                // Forwards lazyProperty170, so 169 and 170 yield the same value held there.
                component1.lazyProperty170.get()
            }

            170 -> {
                com.mivalin.meldevel.infra.repository.DraftQuestionRepository(
                    component1.lazyProperty54.get()
                )
            }

            171 -> {
                com.mivalin.meldevel.infra.repository.QuameRaRepository(
                    component1.lazyProperty172.get()
                )
            }

            172 -> {
                androidx.media3.common.util.b_2.g(
                    component1.lazyProperty15.get(),
                    "retrofit",
                    com.mivalin.meldevel.infra.network.api.quamera.QuameRaApi::class.java,
                    "create(...)",
                )
            }

            173 -> {
                com.mivalin.meldevel.infra.repository.SybeLiaRepository(
                    component1.lazyProperty174.get()
                )
            }

            174 -> {
                // The only API in this file given lazyProperty175 instead of lazyProperty15.
                androidx.media3.common.util.b_2.g(
                    component1.lazyProperty175.get(),
                    "retrofit",
                    com.mivalin.meldevel.infra.network.api.sybelia.SybeLiaApi::class.java,
                    "create(...)",
                )
            }

            175 -> {
                val client = component1.lazyProperty176.get()
                val factory = component1.lazyProperty46.get()
                // A second Retrofit instance, which only 174 in this file reads. It differs from
                // 15 in base URL, in its client (176, with BasicHeaderInterceptor in place of
                // HeaderInterceptor) and in having HttpErrorRxCallAdapterFactory as its only added
                // call adapter. It shares the converter factory in lazyProperty46 with 15. The
                // trailing slash is required for the same reason as in 15.
                Retrofit.Builder().baseUrl("https://prd-ml-api.example/lily/")
                    .client(client)
                    .addConverterFactory(factory)
                    .addCallAdapterFactory(HttpErrorRxCallAdapterFactory()).build()
            }

            176 -> {
                val headerInterceptor = component1.lazyProperty177.get()
                val loggingInterceptor = component1.lazyProperty45.get()
                // Same interceptor order and 50-second read timeout as 16, but the headers come
                // from BasicHeaderInterceptor (177) instead of HeaderInterceptor (17). Both take
                // lazyProperty18.
                val client = OkHttpClient.Builder().addInterceptor(headerInterceptor)
                    .addInterceptor(NoContentInterceptor.instance)
                    .addInterceptor(loggingInterceptor).readTimeout(50L, TimeUnit.SECONDS).build()
                DateUtils.checkProvided(client)
                client
            }

            177 -> {
                BasicHeaderInterceptor(
                    component1.lazyProperty18.get()
                )
            }

            178 -> {
                com.mivalin.meldevel.infra.repository.SearchHistoryRepository(
                    component1.lazyProperty153.get()
                )
            }

            179 -> {
                com.mivalin.meldevel.infra.repository.AddChildPromotionRepository(
                    component1.lazyProperty19.get(),
                    component1.lazyProperty59.get(),
                )
            }

            180 -> {
                com.mivalin.meldevel.infra.repository.AnswerRepository(
                    component1.lazyProperty181.get()
                )
            }

            181 -> {
                androidx.media3.common.util.b_2.g(
                    component1.lazyProperty15.get(),
                    "retrofit",
                    com.mivalin.meldevel.infra.network.api.answer.AnswerApi::class.java,
                    "create(...)",
                )
            }

            182 -> {
                com.mivalin.meldevel.infra.repository.UserStatusRepository(
                    component1.lazyProperty19.get(),
                    component1.lazyProperty59.get(),
                )
            }

            183 -> {
                com.mivalin.meldevel.infra.usecase.user.RegisterUserUseCase(
                    component1.lazyProperty1.get(),
                    component1.lazyProperty160.get(),
                    component1.lazyProperty13.get(),
                    component1.lazyProperty63.get(),
                    component1.lazyProperty79.get(),
                    component1.lazyProperty71.get(),
                )
            }

            184 -> {
                com.mivalin.meldevel.infra.repository.UserRemoteRepository(
                    component1.lazyProperty14.get()
                )
            }

            185 -> {
                com.mivalin.meldevel.infra.repository.UserTransferTokenRepository(
                    component1.lazyProperty49.get()
                )
            }

            186 -> {
                com.amazon.device.ads.r.a(SwitchLambda(20))
            }

            else -> throw AssertionError(id)
        } as T
    }

    @Suppress("UNCHECKED_CAST")
    fun create(): T {
        return when (id) {
            0 -> {
                com.mivalin.meldevel.feature.ServiceAvailabilityController(
                    ApplicationHelper.getApplication(component.host.context),
                    component.lazyProperty1.get(),
                    component.lazyProperty3.get(),
                )
            }

            1 -> {
                com.mivalin.meldevel.util.AnalyticsTracker(
                    component.lazyProperty2.get(),
                    component.lazyProperty3.get(),
                    component.lazyProperty4.get(),
                    component.lazyProperty6.get(),
                    component.lazyProperty7.get(),
                    component.lazyProperty9.get(),
                    component.lazyProperty11.get(),
                    component.lazyProperty13.get(),
                    component.lazyProperty63.get(),
                    component.lazyProperty64.get(),
                    component.lazyProperty65.get(),
                    component.lazyProperty68.get(),
                    component.lazyProperty69.get(),
                )
            }

            2 -> {
                // "phone" is the value of Context.TELEPHONY_SERVICE. The cast is non-null, so if
                // getSystemService returns null it throws NullPointerException instead of yielding
                // null. Any other type throws ClassCastException.
                component.host.context.getSystemService("phone") as TelephonyManager
            }

            3 -> {
                AndroidContextUtils.getNotificationManager(component.host.context)
            }

            4 -> {
                // Forwards lazyProperty5 without building anything, so ids 4 and 5 yield whatever
                // lazyProperty5 holds.
                component.lazyProperty5.get()
            }

            5 -> {
                FirebaseAnalyticsWrapper(
                    component.host.context
                )
            }

            6 -> {
                MixpanelWrapper(
                    component.host.context
                )
            }

            7 -> {
                // Forwards lazyProperty8; no separate object is built for this id.
                component.lazyProperty8.get()
            }

            8 -> {
                ContextHolderShared(
                    component.host.context
                )
            }

            9 -> {
                // Forwards lazyProperty10; no separate object is built for this id.
                component.lazyProperty10.get()
            }

            10 -> {
                ReproProfileSetter(
                    ApplicationHelper.getApplication(component.host.context)
                )
            }

            11 -> {
                // Forwards lazyProperty12; no separate object is built for this id.
                component.lazyProperty12.get()
            }

            12 -> {
                GoogleAnalyticsWrapper(
                    component.host.context
                )
            }

            13 -> {
                // Arguments are positional. lazyProperty19 sits between 59 and 60, out of numeric
                // order, and must stay there when this list is edited.
                com.mivalin.meldevel.infra.repository.UserRepositoryImpl(
                    component.getResources2(),
                    component.lazyProperty14.get(),
                    component.lazyProperty48.get(),
                    component.lazyProperty49.get(),
                    component.lazyProperty50.get(),
                    component.lazyProperty51.get(),
                    component.lazyProperty52.get(),
                    component.lazyProperty53.get(),
                    component.lazyProperty54.get(),
                    component.lazyProperty55.get(),
                    component.lazyProperty56.get(),
                    component.lazyProperty57.get(),
                    component.lazyProperty58.get(),
                    component.lazyProperty59.get(),
                    component.lazyProperty19.get(),
                    component.lazyProperty60.get(),
                    component.lazyProperty61.get(),
                    component.lazyProperty44.get(),
                    component.lazyProperty62.get(),
                )
            }

            14 -> {
                androidx.media3.common.util.b_2.g(
                    component.lazyProperty15.get(),
                    "retrofit",
                    com.mivalin.meldevel.infra.network.api.user.UserApi::class.java,
                    "create(...)",
                )
            }

            15 -> {
                val client = component.lazyProperty16.get()
                val factory = component.lazyProperty46.get()
                // Retrofit requires the base URL to end in "/" and throws IllegalArgumentException
                // otherwise. Endpoint paths without a leading slash resolve under the "api/"
                // segment, while a leading slash drops it. Call adapter factories are consulted in
                // the order added: ThrowableRxCallAdapterFactory gets the first chance at each
                // return type, and DirectCallAdapterFactory only sees types the first one
                // declines. Retrofit's built-in adapters are consulted after both.
                Retrofit.Builder().baseUrl("https://qa-api-v2.example/api/")
                    .client(client)
                    .addConverterFactory(factory)
                    .addCallAdapterFactory(ThrowableRxCallAdapterFactory())
                    .addCallAdapterFactory(DirectCallAdapterFactory()).build()
            }

            16 -> {
                val headerInterceptor = component.lazyProperty17.get()
                val loggingInterceptor = component.lazyProperty45.get()
                // OkHttp runs application interceptors in the order added. Outgoing requests pass
                // the header interceptor first, so the logging interceptor sees the final headers;
                // responses return in reverse order, so logging sees them before
                // NoContentInterceptor does. The 50-second read timeout replaces OkHttp's
                // 10-second default; connect and write timeouts stay at 10 seconds.
                val client = OkHttpClient.Builder().addInterceptor(headerInterceptor)
                    .addInterceptor(NoContentInterceptor.instance)
                    .addInterceptor(loggingInterceptor).readTimeout(50L, TimeUnit.SECONDS).build()
                DateUtils.checkProvided(client)
                client
            }

            17 -> {
                HeaderInterceptor(
                    component.lazyProperty18.get()
                )
            }

            18 -> {
                // This reads the user store (lazyProperty19), the uuid store (lazyProperty44) and
                // the TelephonyManager (lazyProperty2). Both header interceptors take it through
                // lazyProperty18, so any API client built on 16 or 176 depends on all three.
                com.mivalin.meldevel.util.RequestHeaderCreator(
                    component.getResources2(),
                    component.lazyProperty19.get(),
                    component.lazyProperty44.get(),
                    component.lazyProperty2.get(),
                )
            }

            19 -> {
                val json = component.lazyProperty20.get()
                val defaultValue = UserDataDefaults.defaultValue
                // Each JSON store builds its serializer from the Json in lazyProperty20 with two
                // JsonCodec indices, and passes the same default value to both the store and the
                // serializer. Across this file, the codec indices 0-27 are each used exactly once,
                // in adjacent pairs, and the StorageMigrationsProducer indices 0-11 are each used
                // exactly once. A new store must take values not yet in use for both.
                UserDataStore(
                    component.host.context,
                    "user",
                    defaultValue,
                    JsonDataSerializer(JsonCodec(json, 24), JsonCodec(json, 25), defaultValue),
                    produceMigrations = StorageMigrationsProducer(component.lazyProperty21.get(), 10),
                )
            }

            20 -> {
                com.amazon.device.ads.r.a(SwitchLambda(18))
            }

            21 -> {
                // The final arguments of the PreferencesMigration entries cover 0 to 13, each
                // exactly once. Every PrefsToProtoMigration receives lazyProperty22, and
                // lazyProperty38 appears in two of them, once with 5 and once with 4. Each
                // PreferencesMigration reads preferencesName from one holder among 24-36 and 40,
                // and takes every entry of one key enum, so a constant added to that enum joins
                // the set passed here. Stores 19, 52-61 and 72 all hand this one list to a
                // StorageMigrationsProducer.
                MigrationList(
                    PrefsToProtoMigration(
                        component.host.context,
                        component.lazyProperty22.get(),
                        component.lazyProperty23.get()
                    ),
                    PreferencesMigration(
                        component.host.context,
                        component.lazyProperty24.get().preferencesName,
                        AuIdTokenExpireKey.entries.toSet(),
                        1
                    ),
                    PreferencesMigration(
                        component.host.context,
                        component.lazyProperty25.get().preferencesName,
                        CoachMarkPrefKey.entries.toSet(),
                        13
                    ),
                    PreferencesMigration(
                        component.host.context,
                        component.lazyProperty26.get().preferencesName,
                        ArticleShowedLatestDateKey.entries.toSet(),
                        0
                    ),
                    PreferencesMigration(
                        component.host.context,
                        component.lazyProperty27.get().preferencesName,
                        ConciergeCoachMarkKey.entries.toSet(),
                        2
                    ),
                    PreferencesMigration(
                        component.host.context,
                        component.lazyProperty28.get().preferencesName,
                        ChildBirthdayAddPopupKey.entries.toSet(),
                        5
                    ),
                    PreferencesMigration(
                        component.host.context,
                        component.lazyProperty29.get().preferencesName,
                        QuestionGuidePrefKey.entries.toSet(),
                        6
                    ),
                    PreferencesMigration(
                        component.host.context,
                        component.lazyProperty30.get().preferencesName,
                        NicknameEditPrefKey.entries.toSet(),
                        7
                    ),
                    PreferencesMigration(
                        component.host.context,
                        component.lazyProperty31.get().preferencesName,
                        NavigationPrefKey.entries.toSet(),
                        9
                    ),
                    PreferencesMigration(
                        component.host.context,
                        component.lazyProperty32.get().preferencesName,
                        OtokuActionHistoryKey.entries.toSet(),
                        10
                    ),
                    PreferencesMigration(
                        component.host.context,
                        component.lazyProperty33.get().preferencesName,
                        SearchLatestQuestionAppealKey.entries.toSet(),
                        11
                    ),
                    PreferencesMigration(
                        component.host.context,
                        component.lazyProperty34.get().preferencesName,
                        SuicidePreventionHeaderKey.entries.toSet(),
                        12
                    ),
                    PreferencesMigration(
                        component.host.context,
                        component.lazyProperty35.get().preferencesName,
                        DayNightStatusKey.entries.toSet(),
                        3
                    ),
                    PreferencesMigration(
                        component.host.context,
                        component.lazyProperty36.get().preferencesName,
                        UtmKey.entries.toSet(),
                        4
                    ),
                    PrefsToProtoMigration(
                        component.host.context,
                        component.lazyProperty22.get(),
                        component.lazyProperty37.get()
                    ),
                    PrefsToProtoMigration(
                        component.host.context,
                        component.lazyProperty22.get(),
                        component.lazyProperty38.get(),
                        5
                    ),
                    PrefsToProtoMigration(
                        component.host.context,
                        component.lazyProperty22.get(),
                        component.lazyProperty38.get(),
                        4
                    ),
                    PrefsToProtoMigration(
                        component.host.context,
                        component.lazyProperty22.get(),
                        component.lazyProperty39.get()
                    ),
                    PreferencesMigration(
                        component.host.context,
                        component.lazyProperty40.get().preferencesName,
                        MailMagazinePrefKey.entries.toSet(),
                        8
                    ),
                    PrefsToProtoMigration(
                        component.host.context,
                        component.lazyProperty22.get(),
                        component.lazyProperty41.get()
                    ),
                    PrefsToProtoMigration(
                        component.host.context,
                        component.lazyProperty22.get(),
                        component.lazyProperty42.get()
                    ),
                    PrefsToProtoMigration(
                        component.host.context,
                        component.lazyProperty22.get(),
                        component.lazyProperty43.get()
                    )
                )
            }

            22 -> {
                com.amazon.device.ads.r.a(SwitchLambda(17))
            }

            23 -> {
                app.prefs.migration.ActiveConciergeListMigration(
                    component.host.context,
                    "active_concierge_list"
                )
            }

            24 -> {
                app.prefs.migration.AuIdDataMigration(
                    component.host.context,
                    "au_id_data"
                )
            }

            25 -> {
                app.prefs.migration.UserActionDataStore(
                    component.host.context,
                    "user_action_history"
                )
            }

            26 -> {
                app.prefs.migration.ArticleDataMigration(
                    component.host.context,
                    "article_data"
                )
            }

            27 -> {
                app.prefs.migration.ConciergeCoachMarkMigration(
                    component.host.context,
                    "concierge_coach_mark"
                )
            }

            28 -> {
                app.prefs.migration.LatestDisplayedChildBirthdayPopupDateMigration(
                    component.host.context,
                    "latest_displayed_child_birthday_add_popup_date"
                )
            }

            29 -> {
                app.prefs.migration.LatestDisplayedFirstQuestionGuidePopupDateMigration(
                    component.host.context,
                    "latest_displayed_first_question_guide_popup_date"
                )
            }

            30 -> {
                app.prefs.migration.LatestDisplayedDefaultNicknameEditPopupDateMigration(
                    component.host.context,
                    "latest_displayed_default_nickname_edit_popup_date"
                )
            }

            31 -> {
                app.prefs.migration.NavigationGestureMigration(
                    component.host.context,
                    "navigation_gesture"
                )
            }

            32 -> {
                app.prefs.migration.OtokuActionHistoryMigration(
                    component.host.context,
                    "otoku_action_history"
                )
            }

            33 -> {
                app.prefs.migration.SearchLatestQuestionAppealMigration(
                    component.host.context,
                    "is_showed_search_latest_question_appeal"
                )
            }

            34 -> {
                app.prefs.migration.SuicidePreventionHeaderMigration(
                    component.host.context,
                    "suicide_prevention_header_closed_date"
                )
            }

            35 -> {
                app.prefs.migration.NoOpPreferenceMigration(
                    component.host.context,
                    "day_night"
                )
            }

            36 -> {
                app.prefs.migration.NoOpPreferenceMigrationAlt(
                    component.host.context,
                    "install_referrer"
                )
            }

            37 -> {
                app.prefs.migration.PointRewardActionsMigration(
                    component.host.context,
                    "point_reward_actions_data"
                )
            }

            38 -> {
                app.prefs.migration.PushPrePermissionMigration(
                    component.host.context,
                    "push_notification"
                )
            }

            39 -> {
                prefs.UserLinkedAccountDataMigration(
                    component.host.context,
                    "user_linked_account_data"
                )
            }

            40 -> {
                app.prefs.migration.MailMagazineMigration(
                    component.host.context,
                    "mail_magazine"
                )
            }

            41 -> {
                app.prefs.migration.DraftQuestionMigration(
                    component.host.context,
                    "draft_question"
                )
            }

            42 -> {
                app.prefs.migration.UserDataMigration(
                    component.host.context,
                    "user_data"
                )
            }

            43 -> {
                app.prefs.migration.PurchaseDataMigration(
                    component.host.context,
                    "purchase_data"
                )
            }

            44 -> {
                val json = component.lazyProperty20.get()
                val defaultValue = UuidDefaults.defaultValue
                // No produceMigrations argument is passed, so the MigrationList from 21 is not
                // handed to this store.
                UuidDataStore(
                    component.host.context,
                    "uuid",
                    defaultValue,
                    JsonDataSerializer(JsonCodec(json, 26), JsonCodec(json, 27), defaultValue),
                )
            }

            45 -> {
                // Level NONE passes traffic through without logging. Clients 16, 95 and 176 all
                // take this interceptor through lazyProperty45, so raising the level here changes
                // logging on all three at once.
                val httpLoggingInterceptor = HttpLoggingInterceptor()
                httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
                httpLoggingInterceptor
            }

            46 -> {
                // "application/json" becomes the Content-Type of request bodies this converter
                // writes. toMediaType throws IllegalArgumentException on a malformed string. The
                // same factory goes to both Retrofit instances, 15 and 175. The Json in
                // lazyProperty47 also goes to 65 and 98, so all of them share its settings.
                val factory = component.lazyProperty47.get().asConverterFactory("application/json".toMediaType())
                DateUtils.checkProvided(factory)
                factory
            }

            47 -> {
                com.amazon.device.ads.r.a(SwitchLambda(19))
            }

            48 -> {
                androidx.media3.common.util.b_2.g(
                    component.lazyProperty15.get(),
                    "retrofit",
                    com.mivalin.meldevel.infra.network.api.user.UserLinkedAccountsApi::class.java,
                    "create(...)",
                )
            }

            49 -> {
                androidx.media3.common.util.b_2.g(
                    component.lazyProperty15.get(),
                    "retrofit",
                    com.mivalin.meldevel.infra.network.api.user.UserTransferTokenApi::class.java,
                    "create(...)",
                )
            }

            50 -> {
                androidx.media3.common.util.b_2.g(
                    component.lazyProperty15.get(),
                    "retrofit",
                    com.mivalin.meldevel.infra.network.api.question.QuestionApi::class.java,
                    "create(...)",
                )
            }

            51 -> {
                androidx.media3.common.util.b_2.g(
                    component.lazyProperty15.get(),
                    "retrofit",
                    com.mivalin.meldevel.infra.network.api.user.feature.UserFeatureApi::class.java,
                    "create(...)",
                )
            }

            52 -> {
                val json = component.lazyProperty20.get()
                val defaultValue = ActiveConciergeListDefaults.defaultValue
                ActiveConciergeListDataStore(
                    component.host.context,
                    "active_concierge_list",
                    defaultValue,
                    JsonDataSerializer(JsonCodec(json, 0), JsonCodec(json, 1), defaultValue),
                    produceMigrations = StorageMigrationsProducer(component.lazyProperty21.get(), 0),
                )
            }

            53 -> {
                val json = component.lazyProperty20.get()
                val defaultValue = AuIdDefaults.defaultValue
                AuIdDataStore(
                    component.host.context,
                    "au_id",
                    defaultValue,
                    JsonDataSerializer(JsonCodec(json, 4), JsonCodec(json, 5), defaultValue),
                    produceMigrations = StorageMigrationsProducer(component.lazyProperty21.get(), 2),
                )
            }

            54 -> {
                val json = component.lazyProperty20.get()
                val defaultValue = DraftQuestionDefaults.defaultValue
                DraftQuestionDataStore(
                    component.host.context,
                    "draft_question",
                    defaultValue,
                    JsonDataSerializer(JsonCodec(json, 6), JsonCodec(json, 7), defaultValue),
                    produceMigrations = StorageMigrationsProducer(component.lazyProperty21.get(), 3),
                )
            }

            55 -> {
                val json = component.lazyProperty20.get()
                val defaultValue = DataStoreDefaults.mailMagazine
                MailMagazineDataStore(
                    component.host.context,
                    "mail_magazine",
                    defaultValue,
                    JsonDataSerializer(JsonCodec(json, 12), JsonCodec(json, 13), defaultValue),
                    produceMigrations = StorageMigrationsProducer(component.lazyProperty21.get(), 5),
                )
            }

            56 -> {
                val json = component.lazyProperty20.get()
                val defaultValue = PurchasesDefaults.defaultValue
                PurchasesDataStore(
                    component.host.context,
                    "purchases",
                    defaultValue,
                    JsonDataSerializer(JsonCodec(json, 16), JsonCodec(json, 17), defaultValue),
                    produceMigrations = StorageMigrationsProducer(component.lazyProperty21.get(), 7),
                )
            }

            57 -> {
                val json = component.lazyProperty20.get()
                val defaultValue = PushNotificationDefaults.defaultValue
                PushNotificationDataStore(
                    component.host.context,
                    "push_notification",
                    defaultValue,
                    JsonDataSerializer(JsonCodec(json, 18), JsonCodec(json, 19), defaultValue),
                    produceMigrations = StorageMigrationsProducer(component.lazyProperty21.get(), 8),
                )
            }

            58 -> {
                val json = component.lazyProperty20.get()
                val defaultValue = DataStoreDefaults.userLinkedAccounts
                UserLinkedAccountsDataStore(
                    component.host.context,
                    "user_linked_accounts",
                    defaultValue,
                    JsonDataSerializer(JsonCodec(json, 22), JsonCodec(json, 23), defaultValue),
                    produceMigrations = StorageMigrationsProducer(component.lazyProperty21.get(), 11),
                )
            }

            59 -> {
                val json = component.lazyProperty20.get()
                val defaultValue = UserActionRecordDefaults.defaultValue
                val serializer = JsonDataSerializer(JsonCodec(json, 20), JsonCodec(json, 21), defaultValue)
                val migrations = component.lazyProperty21.get()
                // This is the only store in this file given a ReplaceFileCorruptionHandler. When
                // DataStore hits a CorruptionException while reading, it writes the value produced
                // by the handler over the unreadable data and continues, instead of passing the
                // exception to readers. The arguments here are positional rather than named, so
                // their order must match the constructor's.
                UserActionRecordDataStore(
                    component.host.context,
                    "user_action",
                    defaultValue,
                    serializer,
                    ReplaceFileCorruptionHandler(ComposeCallbackDispatcher(12)),
                    StorageMigrationsProducer(migrations, 9),
                )
            }

            60 -> {
                val json = component.lazyProperty20.get()
                val defaultValue = DataStoreDefaults.appSettings
                AppSettingsDataStore(
                    component.host.context,
                    "app_settings",
                    defaultValue,
                    JsonDataSerializer(JsonCodec(json, 2), JsonCodec(json, 3), defaultValue),
                    produceMigrations = StorageMigrationsProducer(component.lazyProperty21.get(), 1),
                )
            }

            61 -> {
                val json = component.lazyProperty20.get()
                val defaultValue = PointRewardActionsDefaults.defaultValue
                PointRewardActionsDataStore(
                    component.host.context,
                    "point_reward_actions",
                    defaultValue,
                    JsonDataSerializer(JsonCodec(json, 14), JsonCodec(json, 15), defaultValue),
                    produceMigrations = StorageMigrationsProducer(component.lazyProperty21.get(), 6),
                )
            }

            62 -> {
                val json = component.lazyProperty20.get()
                val defaultValue = DataStoreDefaults.homeTabSetting
                // This is the only store whose migrations producer is
                // ComposeCallbackDispatcher(11) instead of a StorageMigrationsProducer over
                // lazyProperty21, so the MigrationList from 21 is not handed to it.
                HomeTabSettingDataStore(
                    component.host.context,
                    "home_tab_setting",
                    defaultValue,
                    JsonDataSerializer(JsonCodec(json, 8), JsonCodec(json, 9), defaultValue),
                    produceMigrations = ComposeCallbackDispatcher(11),
                )
            }

            63 -> {
                com.mivalin.meldevel.infra.repository.UserLinkedAccountsRepository(
                    component.lazyProperty48.get(),
                    component.lazyProperty58.get(),
                    component.lazyProperty59.get(),
                )
            }

            64 -> {
                com.mivalin.meldevel.infra.repository.DateTimeRepository(
                    component.lazyProperty53.get(),
                )
            }

            65 -> {
                // Takes the string reader from lazyProperty66, which forwards to 67, and the same
                // Json from lazyProperty47 that backs the converters in 46 and 98.
                com.mivalin.meldevel.infra.network.remoteconfig.RemoteConfigRepository(
                    component.lazyProperty66.get(),
                    component.lazyProperty47.get()
                )
            }

            66 -> {
                // Forwards lazyProperty67; no separate object is built for this id.
                component.lazyProperty67.get()
            }

            67 -> {
                com.mivalin.meldevel.infra.network.remoteconfig.RemoteConfigStringReader()
            }

            68 -> {
                com.mivalin.meldevel.infra.repository.HomeTabRepository(
                    component.lazyProperty62.get()
                )
            }

            69 -> {
                AnalyticsLogger(
                    component.lazyProperty6.get(),
                    component.lazyProperty4.get(),
                    component.lazyProperty9.get(),
                    component.lazyProperty7.get(),
                )
            }

            70 -> {
                com.mivalin.meldevel.feature.analytics.installreferrer.InstallReferrerHandler(
                    ApplicationHelper.getApplication(component.host.context),
                    component.lazyProperty71.get(),
                    component.lazyProperty1.get(),
                )
            }

            71 -> {
                // The handler in 70, the initializer in 108 and the use case in 183 all read this
                // repository through lazyProperty71.
                com.mivalin.meldevel.infra.repository.InstallReferrerRepository(
                    component.lazyProperty72.get()
                )
            }

            72 -> {
                val json = component.lazyProperty20.get()
                val defaultValue = InstallReferrerDefaults.defaultValue
                InstallReferrerDataStore(
                    component.host.context,
                    "install_referrer",
                    defaultValue,
                    JsonDataSerializer(JsonCodec(json, 10), JsonCodec(json, 11), defaultValue),
                    produceMigrations = StorageMigrationsProducer(component.lazyProperty21.get(), 4),
                )
            }

            73 -> {
                PreferencesHolder(
                    component.lazyProperty74.get()
                )
            }

            74 -> {
                // Receives every holder from 23 to 43 plus 75. Of these, 75 is the only one not
                // passed into the MigrationList in 21.
                app.prefs.migration.AppStorages(
                    component.lazyProperty23.get(),
                    component.lazyProperty26.get(),
                    component.lazyProperty24.get(),
                    component.lazyProperty27.get(),
                    component.lazyProperty41.get(),
                    component.lazyProperty36.get(),
                    component.lazyProperty75.get(),
                    component.lazyProperty28.get(),
                    component.lazyProperty29.get(),
                    component.lazyProperty30.get(),
                    component.lazyProperty40.get(),
                    component.lazyProperty31.get(),
                    component.lazyProperty32.get(),
                    component.lazyProperty37.get(),
                    component.lazyProperty43.get(),
                    component.lazyProperty38.get(),
                    component.lazyProperty33.get(),
                    component.lazyProperty34.get(),
                    component.lazyProperty25.get(),
                    component.lazyProperty39.get(),
                    component.lazyProperty42.get(),
                    component.lazyProperty35.get()
                )
            }

            75 -> {
                app.prefs.migration.LatestDisplayedArticleVideoTabDateMigration(
                    component.host.context,
                    "latest_displayed_article_video_tab_date"
                )
            }

            76 -> {
                ImageLoaderConfig(
                    component.host.context,
                    component.lazyProperty77.get()
                )
            }

            77 -> {
                // This client is handed to the image loader in 76. It has neither a header
                // interceptor nor NoContentInterceptor, so image requests carry none of the
                // headers added through 17 or 177. Connect and read timeouts are both 60 seconds.
                // Its logging interceptor is its own instance rather than lazyProperty45, so
                // changing the level in 45 does not reach it.
                val builder = OkHttpClient.Builder()
                val httpLoggingInterceptor = HttpLoggingInterceptor()
                httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
                val unit = TimeUnit.SECONDS
                val client = builder.addInterceptor(httpLoggingInterceptor)
                    .connectTimeout(60L, unit).readTimeout(60L, unit).build()
                DateUtils.checkProvided(client)
                client
            }

            78 -> {
                com.mivalin.meldevel.util.FeatureAvailability(
                    component.lazyProperty13.get(),
                    component.lazyProperty79.get(),
                    component.lazyProperty68.get(),
                    component.lazyProperty65.get(),
                )
            }

            79 -> {
                com.mivalin.meldevel.infra.repository.ConciergeRepository(
                    component.lazyProperty80.get(),
                    component.lazyProperty52.get(),
                    component.lazyProperty59.get(),
                )
            }

            80 -> {
                androidx.media3.common.util.b_2.g(
                    component.lazyProperty15.get(),
                    "retrofit",
                    com.mivalin.meldevel.infra.network.api.concierge.ConciergeApi::class.java,
                    "create(...)"
                )
            }

            81 -> {
                com.mivalin.meldevel.infra.usecase.app.AppDependencies(
                    component.lazyProperty82.get(),
                    component.lazyProperty13.get(),
                    component.lazyProperty63.get(),
                    component.lazyProperty65.get(),
                    component.lazyProperty1.get(),
                    component.lazyProperty79.get(),
                )
            }

            82 -> {
                // Both this decider and the registry in 83 read lazyProperty65, so group decisions
                // and the registry draw on the same remote config repository.
                AbTestGroupDecider(
                    component.lazyProperty65.get(),
                    component.lazyProperty83.get(),
                    component.lazyProperty1.get(),
                )
            }

            83 -> {
                AbTest(
                    AbTestRegistry(
                        component.lazyProperty65.get(),
                    ),
                )
            }

            84 -> {
                com.mivalin.meldevel.infra.repository.AppSettingsRepository(
                    component.lazyProperty60.get()
                )
            }

            85 -> {
                com.mivalin.meldevel.infra.repository.NotificationRepositoryImpl(
                    component.lazyProperty86.get()
                )
            }

            86 -> {
                androidx.media3.common.util.b_2.g(
                    component.lazyProperty15.get(),
                    "retrofit",
                    com.mivalin.meldevel.infra.network.api.notification.NotificationApi::class.java,
                    "create(...)"
                )
            }

            87 -> {
                AppUtils.getInstance(component.host.context)
            }

            88 -> {
                com.mivalin.meldevel.infra.repository.ArticleRepositoryImpl(
                    component.lazyProperty89.get(),
                    component.lazyProperty59.get(),
                )
            }

            89 -> {
                androidx.media3.common.util.b_2.g(
                    component.lazyProperty15.get(),
                    "retrofit",
                    com.mivalin.meldevel.infra.network.api.article.ArticleApi::class.java,
                    "create(...)"
                )
            }

            90 -> {
                com.mivalin.meldevel.infra.repository.PurchaseRepository(
                    component.lazyProperty56.get()
                )
            }

            91 -> {
                com.mivalin.meldevel.infra.repository.PointRewardRepositoryImpl(
                    component.lazyProperty92.get(),
                    component.lazyProperty61.get(),
                )
            }

            92 -> {
                androidx.media3.common.util.b_2.g(
                    component.lazyProperty15.get(),
                    "retrofit",
                    com.mivalin.meldevel.infra.network.api.miletro.MileTroApi::class.java,
                    "create(...)"
                )
            }

            93 -> {
                com.mivalin.meldevel.util.ActivityNavigator(
                    component.lazyProperty78.get()
                )
            }

            94 -> {
                com.mivalin.meldevel.infra.usecase.user.UpdateUserUseCase(
                    component.getResources2(),
                    component.lazyProperty1.get(),
                    component.lazyProperty13.get()
                )
            }

            95 -> {
                val headerInterceptor = component.lazyProperty17.get()
                val loggingInterceptor = component.lazyProperty45.get()
                // Same interceptor order as 16 but with no read timeout set, so OkHttp's 10-second
                // default applies. 300000 ms = 300 s = 5 minutes between pings. OkHttp sends web
                // socket pings at this interval and fails the socket if the pong for one ping has
                // not arrived when the next is due.
                val client = OkHttpClient.Builder().addInterceptor(headerInterceptor)
                    .addInterceptor(NoContentInterceptor.instance)
                    .addInterceptor(loggingInterceptor).pingInterval(300000L, TimeUnit.MILLISECONDS).build()
                DateUtils.checkProvided(client)
                client
            }

            96 -> {
                "wss://realtime-api.example/prd"
            }

            97 -> {
                // Request.Builder is mutable. A new one is returned on every call, so a url or
                // header set by one caller never reaches another.
                Request.Builder()
            }

            98 -> {
                // Wraps the same Json from lazyProperty47 that the converter factory in 46 uses.
                JsonConverterFactory(component.lazyProperty47.get())
            }

            99 -> {
                FlowCallAdapterFactory()
            }

            else -> throw AssertionError(id)
        } as T
    }
}

/*
 * Sends the app's analytics events and user properties to several tracking backends, choosing the
 * receivers of each call from a set of AnalyticsDestination values. Event methods build a
 * parameter map and pass it to sendEvent, either directly or through trackEvent. sendEvent
 * converts the map for each backend: JSON for Mixpanel, a Bundle for Firebase, booleans as 1/0 for
 * Repro, and for Karte only event names on a fixed list. User properties go through the
 * sendXProperty methods, but Karte values are only gathered in karteUserProperties. They reach
 * Karte when updateUserProperties publishes that object on userPropertiesFlow, whose collector in
 * init calls karte.identify. Each user emitted by the repository reruns updateUserProperties,
 * while previousPage and purchaseStatus carry state from one call to the next.
 */
package com.mivalin.meldevel.util

import app.abtest.VariantParser
import dorratia.Id as InFeedAdId
import contextholder.KarteWrapper as AnalyticsTrackerKarte
import contextholder.FirebaseAnalyticsWrapper as AnalyticsTrackerFirebase
import contextholder.GoogleAnalyticsWrapper as AnalyticsTrackerGoogle
import contextholder.MixpanelWrapper as AnalyticsTrackerMixpanel
import contextholder.ReproProfileSetter as AnalyticsTrackerRepro
import android.app.NotificationManager
import android.os.Bundle
import android.telephony.TelephonyManager
import app.model4.Banner
import app.user.api.UserPurchaseStatusApiResponse as PurchaseStatus
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.mivalin.meldevel.MainApplication
import com.mivalin.meldevel.domain.entity.TabCategory
import com.mivalin.meldevel.domain.model.answer.AnswerId
import com.mivalin.meldevel.domain.model.app.ServiceAvailabilityStatus
import com.mivalin.meldevel.domain.model.cheerletter.CheerLetter
import com.mivalin.meldevel.domain.model.child.Child
import com.mivalin.meldevel.domain.model.child.ChildBirthdayFactory
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.model.region.Prefecture
import com.mivalin.meldevel.domain.model.region.ZipCode
import com.mivalin.meldevel.domain.model.search.SearchQuery
import com.mivalin.meldevel.domain.model.time.DateTime
import com.mivalin.meldevel.domain.model.time.Date as ModelDate
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import com.mivalin.meldevel.domain.old.valueobject.toAnalyticsParams
import com.mivalin.meldevel.infra.network.remoteconfig.RemoteConfigRepository
import com.mivalin.meldevel.infra.network.resource.ChildFullResource
import com.mivalin.meldevel.infra.repository.DateTimeRepository
import com.mivalin.meldevel.infra.repository.HomeTabRepository
import com.mivalin.meldevel.infra.repository.UserLinkedAccountsRepository
import com.mivalin.meldevel.infra.repository.UserRepositoryImpl
import com.mivalin.meldevel.util.AnalyticsDestination.FIREBASE
import com.mivalin.meldevel.util.AnalyticsDestination.KARTE
import com.mivalin.meldevel.util.AnalyticsDestination.MIXPANEL
import com.mivalin.meldevel.util.AnalyticsDestination.REPRO
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.StandardExceptionParser
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter
import dateconvert.toJavaDate
import dateformat.formatDate
import dateutil.daysSince
import io.karte.android.tracking.Tracker as KarteTracker
import io.repro.android.Repro
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import launchsource.LaunchSource
import mapper.toUser
import org.json.JSONArray
import org.json.JSONObject
import org.threeten.bp.Instant
import org.threeten.bp.MonthDay
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.temporal.ChronoUnit
import app.config.InstallReferrer
import app.repository.ResponseFetcher as UserRepository
import app.resource.HomeTabState
import app.network.resource.UserFullResource
import app.history.SuggestSearchQueries
import app.history.SuggestSearchQuery
import timber.log.Timber
import app.date.DateFormat
import datetime.millisToDateTime
import app.model3.TrackingToken as AdjustEventType
import app.model3.ArticleFeed
import app.model3.AnswerPostMethod as CategorySetOperation
import tracking.LaunchSourceContent
import app.model3.NetworkType
import app.model3.LoginErrorKind as PointRewardCheckinableErrorReason
import app.model3.OnboardingScreen as TutorialScreenType
import app.model3.VideoMode
import app.model3.ContentType as VideoSection
import analytics.AnalyticsTracker as AnalyticsProperty
import analytics.Sources
import java.util.Date
import kotlin.math.roundToInt

/**
 * Every use of userRepository first casts it to UserRepositoryImpl, so the instance passed in must
 * be of that class. Otherwise the casts in init, trackLaunch and updateUserProperties throw
 * ClassCastException.
 */
class AnalyticsTracker internal constructor(
    val telephonyManager: TelephonyManager,
    val notificationManager: NotificationManager,
    val firebaseAnalytics: AnalyticsTrackerFirebase,
    val mixpanel: AnalyticsTrackerMixpanel,
    val karte: AnalyticsTrackerKarte,
    val repro: AnalyticsTrackerRepro,
    val googleAnalytics: AnalyticsTrackerGoogle,
    val userRepository: UserRepository,
    val userLinkedAccountRepository: UserLinkedAccountsRepository,
    val auIdRepository: DateTimeRepository,
    val remoteConfig: RemoteConfigRepository,
    val homeTabRepository: HomeTabRepository,
    internal val property: AnalyticsProperty
) {
    /**
     * Cached result of the purchase-status request. While it is null, each updateUserProperties
     * call issues the request again; once one succeeds, later calls reuse the stored result.
     */
    var purchaseStatus: PurchaseStatus? = null
    /**
     * Page given to the last trackPageView call, sent as prev_page by the next one. It stays null
     * until the first page view.
     */
    var previousPage: String? = null

    // User properties collected for Karte, rebuilt on every updateUserProperties call
    var karteUserProperties = JSONObject()
    /**
     * Holds the last Karte property object published. It starts as null, which filterNotNull in
     * init skips, so Karte is not identified before the first updateUserProperties run finishes.
     */
    val userPropertiesFlow = MutableStateFlow<JSONObject?>(null)
    /**
     * Destination set used where a property goes to all four backends named here.
     */
    val defaultDestinations = setOf(MIXPANEL, FIREBASE, REPRO, KARTE)

    init {
        // Both collectors run on the main dispatcher. The SupervisorJob keeps a failure in one
        // collector from cancelling the other.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        scope.launch {
            // Each updateUserProperties run publishes a freshly built JSONObject. Since JSONObject
            // does not override equals, the StateFlow emits every one of them, and Karte is
            // identified with the whole set each time.
            userPropertiesFlow.filterNotNull().collect { properties ->
                karte.identify(properties)
            }
        }
        // Reruns the full property sync for every user the repository emits. A null emission makes
        // updateUserProperties read the user from the cache instead.
        scope.launch {
            (userRepository as UserRepositoryImpl).userFlow.collect { user ->
                updateUserProperties(user)
            }
        }
    }

    fun trackFeatureShare(action: String, content: String) {
        mapOf("Action" to action, "Content" to content)
        trackEvent("FeatureShare", mapOf("Action" to action, "Content" to content))
    }

    /**
     * Goes to Mixpanel and Firebase only. QuestionShowReferrer carries the enum constant's name.
     */
    fun trackHelpfulAdd(answerId: AnswerId, questionId: Question.Id, questionShowReferrer: ReferrerType) {
        sendEvent(
            "HelpfulAdd",
            mutableMapOf(
                "AnswerId" to answerId.value,
                "QuestionId" to questionId.value,
                "QuestionShowReferrer" to questionShowReferrer.name
            ),
            setOf(MIXPANEL, FIREBASE)
        )
    }

    /**
     * Same keys and destinations as trackHelpfulAdd; only the event name differs.
     */
    fun trackHelpfulRemove(answerId: AnswerId, questionId: Question.Id, questionShowReferrer: ReferrerType) {
        sendEvent(
            "HelpfulRemove",
            mutableMapOf(
                "AnswerId" to answerId.value,
                "QuestionId" to questionId.value,
                "QuestionShowReferrer" to questionShowReferrer.name
            ),
            setOf(MIXPANEL, FIREBASE)
        )
    }

    fun trackInFeedAdClick(
        inFeedAdId: InFeedAdId,
        prefectureId: Prefecture.Id,
        childBirthday: Child.Birthday,
        referrerType: ReferrerType
    ) {
        // A LinkedHashMap keeps keys in insertion order, which is the order the debug log in
        // sendEvent prints them.
        val params = LinkedHashMap<String, Any?>()
        params["InFeedAdId"] = inFeedAdId.value
        val prefectureValue = prefectureId.value
        // Optional fields are left out instead of being sent as placeholders. An INVALID
        // prefecture, the unknown-birthday sentinel and ReferrerType.Invalid each drop their key.
        if (prefectureValue != Prefecture.Id.INVALID.value) {
            params["PrefectureId"] = prefectureValue
        }
        if (childBirthday != ChildBirthdayFactory.unknownBirthday()) {
            // The birthday is formatted with DateFormat.DateHyphen, and IsBorn is sent only
            // together with it.
            params["ChildBirthday"] = childBirthday.date.formatAs(DateFormat.DateHyphen)
            params["IsBorn"] = childBirthday.isBorn
        }
        if (referrerType != ReferrerType.Invalid) {
            params["Referrer"] = referrerType.name
        }
        sendEvent("InFeedAdClick", params, setOf(MIXPANEL, FIREBASE, KARTE))
    }

    fun trackLaunch(isLogin: Boolean, launchSource: LaunchSource) {
        val params = hashMapOf<String, Any?>("IsLogin" to isLogin, "LaunchSource" to launchSource.name)
        // Content is added only for LaunchSourceContent sources, as the toString of their content.
        if (launchSource is LaunchSourceContent) {
            params["Content"] = launchSource.content.toString()
        }
        trackEvent("Launch", params)
        // blockingSingle blocks the calling thread until the user observable emits. Its value may
        // be null, in which case no Adjust event is sent.
        val user = (userRepository as UserRepositoryImpl).fetchUser().blockingSingle().value
        if (user != null) {
            val createdAt = user.created
            // Adjust retention marks fire only when daysSinceCreated returns 1 or 7. Any other
            // day, including 0, sends nothing, and every launch on day 1 or day 7 sends the event
            // again.
            when (createdAt.daysSinceCreated()) {
                1L -> trackAdjustEvent(AdjustEventType.ONE_DAY_RETENTION)
                7L -> trackAdjustEvent(AdjustEventType.SEVEN_DAYS_RETENTION)
            }
        }
    }

    fun trackLikeAdd(answerId: AnswerId, questionId: Question.Id, questionShowReferrer: ReferrerType) {
        // Goes to the default destinations through trackEvent, with the same three keys as the
        // helpful events.
        trackEvent(
            "LikeAdd",
            mutableMapOf(
                "AnswerId" to answerId.value,
                "QuestionId" to questionId.value,
                "QuestionShowReferrer" to questionShowReferrer.name
            )
        )
    }

    fun trackLikeRemove(answerId: AnswerId, questionId: Question.Id, questionShowReferrer: ReferrerType) {
        trackEvent(
            "LikeRemove",
            mutableMapOf(
                "AnswerId" to answerId.value,
                "QuestionId" to questionId.value,
                "QuestionShowReferrer" to questionShowReferrer.name
            )
        )
    }

    /**
     * titleForKarte defaults to blank, which skips the Karte view call below.
     */
    fun trackPageView(page: String, titleForKarte: String = "") {
        Timber.tag("TrackPageView").d("current:$page prev:$previousPage titleForKarte:$titleForKarte")
        // The Google Analytics screen name is set on the tracker before the hit, so the screen
        // view is credited to page. The hit carries custom dimension 1 set to "1".
        googleAnalytics.googleAnalytics.set("&cd", page)
        googleAnalytics.sendHit(HashMap(HitBuilders.ScreenViewBuilder().setCustomDimension(1, "1").build()))
        // prev is read before previousPage is overwritten at the end, so the event names the page
        // shown before this one. Views of A then B send B with prev_page A, while the very first
        // view sends page alone.
        val prev = previousPage
        sendEvent(
            "PageView",
            if (prev != null) hashMapOf("page" to page, "prev_page" to prev) else hashMapOf("page" to page),
            setOf(FIREBASE, REPRO, MIXPANEL)
        )
        if (!titleForKarte.isBlank()) {
            // Karte view names use underscores in place of slashes, so "question/detail" becomes
            // "question_detail".
            KarteTracker.view(page.replace("/", "_"), titleForKarte)
        }
        previousPage = page
    }

    fun trackPersonalDataPermission(isAgreed: Boolean) {
        // Agreement is sent as the strings Agree or Disagree rather than a boolean, so Repro
        // receives it without the 1/0 conversion.
        sendEvent(
            "PersonalDataPermission",
            mapOf("Permission" to if (isAgreed) "Agree" else "Disagree"),
            setOf(MIXPANEL, FIREBASE, REPRO)
        )
    }

    fun trackPointRewardCheckinableError(reason: PointRewardCheckinableErrorReason) {
        trackEvent("PointRewardCheckinableError", mapOf("Reason" to reason.rawValue))
    }

    fun trackProfilePrefectureEdit(
        referrerType: ReferrerType,
        isNew: Boolean,
        beforePrefectureId: Prefecture.Id,
        afterPrefectureId: Prefecture.Id
    ) {
        val beforeValue = beforePrefectureId.value
        // A before-value equal to INVALID is sent as null, marking that no prefecture was set
        // before this edit.
        val before = if (beforeValue == Prefecture.Id.INVALID.value) null else beforeValue
        sendEvent(
            "ProfilePrefectureEdit",
            mapOf(
                "Referrer" to referrerType.name,
                "IsNew" to isNew,
                "BeforePrefectureId" to before,
                "AfterPrefectureId" to afterPrefectureId.value
            ),
            setOf(MIXPANEL, FIREBASE)
        )
    }

    fun trackQuestionAdd(
        questionId: Int,
        isContainImage: Boolean,
        categoryId: Int,
        referrer: ReferrerType,
        isAnswerRequest: Boolean,
        isUseDraft: Boolean,
        categorySetOperation: CategorySetOperation?
    ) {
        // The referrer key is lower-case here, unlike Referrer in most other events.
        // categorySetOperation is added, as its type, only when one is given.
        val params = mutableMapOf<String, Any?>(
            "QuestionId" to questionId,
            "IsContainImage" to isContainImage,
            "CategoryId" to categoryId,
            "referrer" to referrer.name,
            "IsAnswerRequest" to isAnswerRequest,
            "IsUseDraft" to isUseDraft
        )
        if (categorySetOperation != null) {
            params["categorySetOperation"] = categorySetOperation.type
        }
        trackEvent("QuestionAdd", params)
        // After the event, the Mixpanel people counter QuestionCount goes up by one for each added
        // question.
        mixpanel.mixpanel.people.increment(mapOf("QuestionCount" to 1))
    }

    fun trackQuestionDetailLinkAlertClick(answerId: AnswerId?, questionId: Question.Id, url: String, userAllowed: Boolean) {
        // answerId is optional, and a null one is passed through as a null AnswerId value.
        val answerValue = answerId?.value
        sendEvent(
            "QuestionDetailLinkAlertClick",
            mutableMapOf(
                "AnswerId" to answerValue,
                "QuestionId" to questionId.value,
                "URL" to url,
                "UserAllowed" to userAllowed
            ),
            setOf(MIXPANEL, FIREBASE)
        )
    }

    fun trackRegionZipCodeSearch(zipCode: ZipCode) {
        sendEvent("RegionSettingZipCodeSearch", mapOf("ZipCode" to zipCode.value), setOf(MIXPANEL, FIREBASE, KARTE))
    }

    fun trackSponsoredArticleClick(articleId: Int, referrerType: ReferrerType, position: Int?) {
        // toBundle().getString("name")!! throws NullPointerException if the referrer's bundle
        // holds no name string. Position is added only when it is known.
        val params = mutableMapOf<String, Any?>(
            "ArticleId" to articleId,
            "Referrer" to referrerType.toBundle().getString("name")!!
        )
        if (position != null) {
            params["Position"] = position
        }
        trackEvent("SponsoredArticleClick", params)
    }

    fun trackSponsoredVideoConversionLinkClick(videoId: Int, referrerType: ReferrerType) {
        sendEvent(
            "SponsoredVideoConversionLinkClick",
            mapOf("VideoId" to videoId, "Referrer" to referrerType.name),
            setOf(MIXPANEL, FIREBASE, KARTE)
        )
    }

    fun trackTrendArticleClick(articleId: Int, referrerType: ReferrerType) {
        sendEvent(
            "TrendArticleClick",
            mapOf("ArticleId" to articleId.toString(), "Referrer" to referrerType.name),
            setOf(MIXPANEL, FIREBASE)
        )
    }

    fun sendTutorialBegin(params: Map<String, Any?>?) {
        // A null map sends the event with no parameters.
        trackEvent("tutorial_begin", params.orEmpty())
    }

    fun trackTutorialScreen(type: TutorialScreenType) {
        trackEvent("TutorialScreen", mapOf("ScreenType" to type.screen))
    }

    fun trackUnblockUser(userId: User.Id, referrerType: ReferrerType) {
        trackEvent("UnblockUser", mutableMapOf("userId" to userId.value, "Referrer" to referrerType.name))
    }

    fun trackVideoClick(videoId: Int, isSponsored: Boolean, referrerType: ReferrerType) {
        sendEvent(
            "VideoClick",
            mapOf("Referrer" to referrerType.name, "VideoId" to videoId, "IsSponsored" to isSponsored),
            setOf(MIXPANEL, FIREBASE, REPRO)
        )
    }

    fun trackVideoWatch(
        videoId: Int,
        durationMillis: Long,
        watchedMillis: Long,
        watchedDatetime: Date,
        connectionType: NetworkType,
        playType: VideoMode,
        referrer: ReferrerType,
        videoSection: VideoSection?,
        isSponsored: Boolean
    ) {
        // watchedDatetime is converted from its epoch millis and formatted with
        // DateFormat.ZonedDateHyphenTime before sending.
        val watchedAt = millisToDateTime(watchedDatetime.time)
        val watchedAtText = watchedAt.formatAs(DateFormat.ZonedDateHyphenTime)
        // Percent of the video watched, rounded to the nearest whole number. Watching 30000 of
        // 120000 ms gives 25. A zero or negative duration yields 0 instead of being divided by,
        // and a watch time longer than the duration gives more than 100.
        val audienceRetention = if (0L >= durationMillis) 0 else (watchedMillis.toFloat() / durationMillis * 100.0f).roundToInt()
        val params = hashMapOf<String, Any?>(
            "VideoId" to videoId,
            "VideoWatchedMilliSecond" to watchedMillis,
            "VideoWatchedDatetime" to watchedAtText,
            "ConnectionType" to connectionType.id,
            "PlayType" to playType.id,
            "Referrer" to referrer.name,
            "AudienceRetention" to audienceRetention,
            "IsSponsored" to isSponsored
        )
        // VideoContentType is added only for views coming from ArticleTop that have a section.
        if (referrer == ReferrerType.ArticleTop && videoSection != null) {
            params["VideoContentType"] = videoSection.id
        }
        sendEvent("VideoWatch", params, setOf(MIXPANEL, FIREBASE, KARTE))
    }

    fun trackUtmParams(referrer: InstallReferrer) {
        // For KARTE these values only go into karteUserProperties and are not sent to Karte by
        // this call itself.
        sendStringProperty("UtmSource", setOf(MIXPANEL, KARTE, REPRO), referrer.utmSource.value)
        sendStringProperty("UtmMedium", setOf(MIXPANEL, KARTE, REPRO), referrer.utmMedium.value)
        sendStringProperty("UtmCampaign", setOf(MIXPANEL, KARTE, REPRO), referrer.utmCampaign.value)
    }

    /**
     * Clears the property at Mixpanel and Repro and passes the name to Firebase with a null value
     * through the wrapper. The buffered Karte copy in karteUserProperties is not touched here.
     */
    fun unsetUserProperty(name: String) {
        mixpanel.mixpanel.people.unset(name)
        firebaseAnalytics.logEvent(name, null)
        repro.setStringProfile(name, "")
    }

    fun updateUser(user: User) {
        // The user is identified on every backend first, and only then handed to property.update.
        identifyUser(user.id.value)
        property.update(Sources(user))
    }

    /**
     * Routes one Int property to each chosen destination: a Mixpanel people property, the Firebase
     * wrapper with the value as text, a Repro int profile, and for Karte only an entry in
     * karteUserProperties.
     */
    fun sendIntProperty(name: String, value: Int, destinations: Set<AnalyticsDestination>) {
        Timber.tag("Tracker").d("$name:$value send " + destinations.joinToString(", ") { it.name })
        if (destinations.contains(MIXPANEL)) {
            mixpanel.setPeopleProperty(value, name)
        }
        if (destinations.contains(FIREBASE)) {
            firebaseAnalytics.logEvent(name, value.toString())
        }
        if (destinations.contains(REPRO)) {
            Repro.setIntUserProfile(name, value)
        }
        if (destinations.contains(KARTE)) {
            karteUserProperties.put(name, value)
        }
    }

    /**
     * Same routing as sendIntProperty. Repro has only an int profile here, so value.toInt() keeps
     * the low 32 bits, while the other backends get the full Long.
     */
    fun sendLongProperty(name: String, value: Long, destinations: Set<AnalyticsDestination>) {
        Timber.tag("Tracker").d("$name:$value send " + destinations.joinToString(", ") { it.name })
        if (destinations.contains(MIXPANEL)) {
            mixpanel.setPeopleProperty(value, name)
        }
        if (destinations.contains(FIREBASE)) {
            firebaseAnalytics.logEvent(name, value.toString())
        }
        if (destinations.contains(REPRO)) {
            Repro.setIntUserProfile(name, value.toInt())
        }
        if (destinations.contains(KARTE)) {
            karteUserProperties.put(name, value)
        }
    }

    /**
     * Unlike the Int, Long and Boolean variants, this one reaches Repro through the repro
     * wrapper's setStringProfile instead of the static Repro call.
     */
    fun sendStringProperty(name: String, destinations: Set<AnalyticsDestination>, value: String) {
        Timber.tag("Tracker").d("$name:$value send " + destinations.joinToString(", ") { it.name })
        if (destinations.contains(MIXPANEL)) {
            mixpanel.setPeopleProperty(value, name)
        }
        if (destinations.contains(FIREBASE)) {
            firebaseAnalytics.logEvent(name, value)
        }
        if (destinations.contains(REPRO)) {
            repro.setStringProfile(name, value)
        }
        if (destinations.contains(KARTE)) {
            karteUserProperties.put(name, value)
        }
    }

    fun sendBooleanProperty(name: String, destinations: Set<AnalyticsDestination>, value: Boolean) {
        // true becomes "1" for the log and Firebase and 1 for Repro, while Mixpanel and Karte
        // receive the boolean itself.
        val flag = if (value) "1" else "0"
        val flagValue = flag.toInt()
        Timber.tag("Tracker").d("$name:$flag send " + destinations.joinToString(", ") { it.name })
        if (destinations.contains(MIXPANEL)) {
            mixpanel.setPeopleProperty(value, name)
        }
        if (destinations.contains(FIREBASE)) {
            firebaseAnalytics.logEvent(name, flag)
        }
        if (destinations.contains(REPRO)) {
            Repro.setIntUserProfile(name, flagValue)
        }
        if (destinations.contains(KARTE)) {
            karteUserProperties.put(name, value)
        }
    }

    /**
     * Rebuilds and sends the whole user profile in order. It resolves the resource, resets the
     * Karte buffer, identifies the user, sends each property to its own destination set, registers
     * the Mixpanel super properties and finally publishes the Karte buffer on userPropertiesFlow.
     */
    fun updateUserProperties(userResource: UserFullResource?) {
        // With a null argument the resource is read from the repository's user cache, and the cast
        // throws if the cache holds anything else.
        val resource = userResource ?: (userRepository as UserRepositoryImpl).userCache.get() as UserFullResource
        // An id of -1 stands for no real user. Nothing is sent and the Karte buffer keeps its
        // previous contents.
        if (resource.id == -1) {
            return
        }
        // created is turned into an ISO-8601 instant string in UTC by Instant.toString.
        val created = Instant.ofEpochMilli(resource.created.toJavaDate().time).toString()
        // The buffer is reset before identifyUser runs, so user_id lands in the new object.
        // Resetting it after the identify call would drop that key from what Karte receives.
        karteUserProperties = JSONObject()
        Timber.tag("Tracker").d("============================== User Property ==============================")
        identifyUser(resource.id)
        sendStringProperty("name", setOf(MIXPANEL, KARTE, REPRO), resource.name)
        sendStringProperty("created", setOf(MIXPANEL, KARTE, REPRO), created)
        val birthdayFormat = resource.birthday
        if (birthdayFormat != null) {
            // Only year, month and day of the birthday are kept. The string is sent to Karte
            // alone, in yyyy-MM-dd form.
            val birthday = birthdayFormat.value.let { ModelDate(it.year, it.monthValue, it.dayOfMonth) }
            User.Birthday(birthday)
            sendStringProperty("birthday", setOf(KARTE), birthday.format("yyyy-MM-dd"))
            val birthDate = birthday.toLocalDate()
            val today = ModelDate.today().toLocalDate()
            // A Feb 29 birthday counts as March 1 in non-leap years
            val daysAfterBirthday = if (
                birthDate.monthValue == 2 && birthDate.dayOfMonth == 29 && !today.isLeapYear &&
                today.monthValue == 3 && today.dayOfMonth == 1 ||
                MonthDay.from(birthDate) == MonthDay.from(today)
            ) {
                0L
            } else {
                // Otherwise the count starts from the most recent past birthday: this year's if it
                // is already behind today, else last year's. With a birthday on the 10th of a
                // month, the 15th of that month uses this year's and the 5th uses last year's.
                // daysFromToday then gives the value sent.
                val current = ModelDate.today()
                val year = current.year
                var lastBirthday = birthday.withYear(year)
                if (current.toLocalDate() <= lastBirthday.toLocalDate()) {
                    lastBirthday = birthday.withYear(year - 1)
                }
                lastBirthday.daysFromToday()
            }
            sendLongProperty("DaysAfterBirthdayCount", daysAfterBirthday, setOf(KARTE, MIXPANEL))
        }
        // created_date goes to Karte as a Date, alongside the created string sent above.
        karteUserProperties.put("created_date", resource.created.toJavaDate())
        sendStringProperty("market_id", setOf(MIXPANEL, REPRO, KARTE), "1")
        sendIntProperty("billing_status", resource.billingStatus, defaultDestinations)
        val serviceStatus = MainApplication.instance.serviceAvailability().status.value
        val notificationsEnabled = notificationManager.areNotificationsEnabled()
        // Notifications count as enabled only if the system setting allows them and the service is
        // either Available or unavailable for force update, no login or missing consent. A
        // suspended user, an Unknown status or a null status all report false.
        val systemNotificationStatus = when (serviceStatus) {
            is ServiceAvailabilityStatus.Available -> notificationsEnabled
            is ServiceAvailabilityStatus.Unavailable -> when (serviceStatus.cause) {
                ServiceAvailabilityStatus.Unavailable.Cause.ForceUpdateApp,
                ServiceAvailabilityStatus.Unavailable.Cause.NotLoggedIn,
                ServiceAvailabilityStatus.Unavailable.Cause.UnansweredPersonalDataToThirdPartyConsent -> notificationsEnabled
                ServiceAvailabilityStatus.Unavailable.Cause.UserSuspended -> false
            }
            is ServiceAvailabilityStatus.Unknown, null -> false
        }
        sendBooleanProperty("SystemNotificationStatus", setOf(MIXPANEL, KARTE, REPRO), systemNotificationStatus)
        // Splits users by id parity: 42 gives Even and 7 gives Odd. A negative odd id also gives
        // Odd, since its remainder is -1 and not 0.
        sendStringProperty("OddEvenGroup", setOf(MIXPANEL, REPRO, KARTE), if (resource.id % 2 == 0) "Even" else "Odd")
        sendIntProperty("AppBuildNumber", 523, setOf(REPRO, KARTE))
        // The purchase fields use the cached status when there is one. Otherwise the request's
        // result is cached and sent when it arrives, possibly after this method has returned. A
        // failed request is only logged and leaves the cache null, so the next call asks again.
        val status = purchaseStatus
        if (status != null) {
            sendBooleanProperty("IsAvailableSpecialOffer", setOf(MIXPANEL, REPRO, KARTE), status.isAvailableSpecialOffer)
            sendBooleanProperty("IsBillingRetryOnStore", setOf(MIXPANEL, REPRO, KARTE), status.isBillingRetryOnStore)
        } else {
            (userRepository as UserRepositoryImpl).apiService.purchaseStatus().subscribe(
                { result ->
                    purchaseStatus = result
                    sendBooleanProperty("IsAvailableSpecialOffer", setOf(MIXPANEL, REPRO, KARTE), result.isAvailableSpecialOffer)
                    sendBooleanProperty("IsBillingRetryOnStore", setOf(MIXPANEL, REPRO, KARTE), result.isBillingRetryOnStore)
                },
                { error -> Timber.e(error) }
            )
        }
        val networkOperatorName = telephonyManager.networkOperatorName
        // The network operator name goes to Karte only.
        sendStringProperty("CarrierName", setOf(KARTE), networkOperatorName)
        val prefectureId = resource.prefectureId
        if (prefectureId != null) {
            // PrefectureId is an Int for Mixpanel and Repro but a String for Karte, and neither is
            // sent when the resource has no prefecture.
            sendIntProperty("PrefectureId", prefectureId, setOf(MIXPANEL, REPRO))
            sendStringProperty("PrefectureId", setOf(KARTE), prefectureId.toString())
        }
        val cityCode = resource.cityCode
        if (cityCode != null) {
            sendStringProperty("CityCode", setOf(MIXPANEL, KARTE, REPRO), cityCode)
        }
        sendIntProperty("MamariPoint", resource.point, setOf(REPRO))
        // Sorted with the latest birthday first, so firstOrNull gives the youngest child and the
        // last born entry gives the oldest born child.
        val children = resource.children.sortedWith(compareByDescending<ChildFullResource> { it.birthday.toJavaDate() })
        for (key in listOf(
            "YoungestChildAgeInMonth",
            "YoungestChildSex",
            "YoungestChildBirthday",
            "UnbornedChildAgeInMonth"
        )) {
            // These keys are cleared before being resent, so a user without a youngest or unborn
            // child loses the old values instead of keeping them from an earlier run.
            unsetUserProperty(key)
        }
        // ChildCount counts every child, while BornChildCount counts only those already born.
        sendIntProperty("ChildCount", resource.children.size, defaultDestinations)
        sendIntProperty("BornChildCount", children.filter { it.isBorn }.size, setOf(MIXPANEL, KARTE))
        // Karte always gets five birthday slots, Child_1 to Child_5, in the resource's own order
        // rather than the sorted one. Empty slots hold Date(0), the epoch, and children past the
        // fifth are not sent.
        for (index in 0 until 5) {
            val child = resource.children.getOrNull(index)
            if (child != null) {
                karteUserProperties.put("Child_${index + 1}_Birthday_date", child.birthday.toJavaDate())
            } else {
                karteUserProperties.put("Child_${index + 1}_Birthday_date", Date(0L))
            }
        }
        runBlocking {
            userLinkedAccountRepository.fetchStatus()
        }
        // Preset to the epoch so a user without children still sends the key. It is overwritten
        // below when a youngest child exists.
        karteUserProperties.put("YoungestChildBirthday_date", Date(0L))
        val youngestChild = children.firstOrNull()
        if (youngestChild != null) {
            val sex = youngestChild.sex
            val birthday = youngestChild.birthday
            // Sex is sent as an Int to Mixpanel and Repro and as a String to Karte.
            sendIntProperty("YoungestChildSex", sex, setOf(MIXPANEL, REPRO))
            sendStringProperty("YoungestChildSex", setOf(KARTE), sex.toString())
            sendStringProperty("YoungestChildBirthday", setOf(MIXPANEL, REPRO, KARTE), formatDate(birthday.toJavaDate()))
            karteUserProperties.put("YoungestChildBirthday_date", birthday.toJavaDate())
            if (youngestChild.isBorn) {
                // Months are days divided by 30 and truncated, so 95 days gives 3.
                sendIntProperty("YoungestChildAgeInMonth", daysSince(birthday.toJavaDate()) / 30, defaultDestinations)
            } else {
                // Both dates are taken as local dates in the device's zone, so the time of day has
                // no effect on the day count.
                val birthDate = ZonedDateTime.ofInstant(
                    Instant.ofEpochMilli(birthday.toJavaDate().time),
                    ZoneId.systemDefault()
                ).toLocalDate()
                val today = ZonedDateTime.ofInstant(Instant.ofEpochMilli(Date().time), ZoneId.systemDefault()).toLocalDate()
                // For example, 100 days left gives (280 - 100) / 30 + 1 = 7 and 0 days left gives
                // 10. With 300 days left the result is (-20) / 30 + 1 = 1, because Int division
                // truncates toward zero.
                val daysUntilBirth = today.until(birthDate, ChronoUnit.DAYS)
                // Pregnancy month counted from a 280-day term; 10 once the due date has passed
                sendIntProperty(
                    "UnbornedChildAgeInMonth",
                    if (daysUntilBirth < 0L) 10 else (280 - daysUntilBirth.toInt()) / 30 + 1,
                    defaultDestinations
                )
            }
        }
        // The key is cleared first and then resent only for a born child whose daysSince value is
        // not negative.
        unsetUserProperty("OldestChildAgeInMonth")
        // On the list sorted latest-first, lastOrNull picks the born child with the earliest
        // birthday.
        val oldestBornChild = children.lastOrNull { it.isBorn }
        if (oldestBornChild != null) {
            val birthday = oldestBornChild.birthday
            if (daysSince(birthday.toJavaDate()) >= 0) {
                sendIntProperty("OldestChildAgeInMonth", daysSince(birthday.toJavaDate()) / 30, defaultDestinations)
            }
        }
        // is_mother and pregnancy_type follow the same clear-then-resend pattern, so a null field
        // in the resource leaves the property unset.
        unsetUserProperty("is_mother")
        val isMother = resource.isMother
        if (isMother != null) {
            sendBooleanProperty("is_mother", setOf(MIXPANEL, REPRO, KARTE), isMother)
        }
        unsetUserProperty("pregnancy_type")
        val pregnancyType = resource.pregnancyType
        if (pregnancyType != null) {
            // pregnancy_type is an Int for Mixpanel, Firebase and Repro and a String for Karte.
            sendIntProperty("pregnancy_type", pregnancyType, setOf(MIXPANEL, FIREBASE, REPRO))
            sendStringProperty("pregnancy_type", setOf(KARTE), pregnancyType.toString())
        }
        sendIntProperty("PersonalDataToThirdParties", resource.personalDataToThirdParties, setOf(MIXPANEL, KARTE))
        // runBlocking waits for the stored home-tab setting, and the cast requires the data store
        // to return a HomeTabState.
        val isHomeTabDefault = runBlocking { (homeTabRepository.homeTabSettingDataStore.readData() as HomeTabState).isInitTabHome }
        sendBooleanProperty("IsHomeTabDefault", setOf(MIXPANEL, KARTE), isHomeTabDefault)
        val user = toUser(resource)
        // ElapsedDaysFromUserCreated is skipped while isNow holds for the creation time.
        if (!user.created.value.isNow()) {
            sendLongProperty("ElapsedDaysFromUserCreated", user.created.daysSinceCreated(), setOf(MIXPANEL, FIREBASE))
        }
        val childcareStage = resource.childcareStage
        if (childcareStage != null) {
            sendStringProperty("ChildcareStage", setOf(MIXPANEL, KARTE), childcareStage)
        }

        // Mixpanel attaches registered super properties to the events that follow, and this set is
        // rebuilt from scratch on every run.
        val superProperties = JSONObject()
        superProperties.put("MarketId", 1)
        superProperties.put("BillingStatus", resource.billingStatus)
        // The billing status is registered under both BillingStatus and billing_status.
        superProperties.put("billing_status", resource.billingStatus)
        // With org.json, put with a null value removes the key. A null PregnancyType,
        // PrefectureId, ChildDayOld or YoungestChildBirthday therefore leaves its key out, and the
        // cleanup loop below unregisters it.
        superProperties.put("PregnancyType", resource.pregnancyType)
        // ChildDayOld uses the first child in the resource's order and counts whole days since
        // birth, so 36 hours gives 1.
        val firstChild = resource.children.getOrNull(0)
        superProperties.put(
            "ChildDayOld",
            if (firstChild != null) ((Date().time - firstChild.birthday.toJavaDate().time) / 86400000).toInt() else null
        )
        // maxByOrNull on the birthday picks the same youngest child as the sorted list above.
        val latestBornChild = resource.children.maxByOrNull { it.birthday.toJavaDate() }
        superProperties.put(
            "YoungestChildBirthday",
            if (latestBornChild != null) formatDate(latestBornChild.birthday.toJavaDate()) else null
        )
        superProperties.put("AutoplaySetting", resource.autoplaySetting)
        superProperties.put("MamariPoint", resource.point)
        // The remote-config string is parsed by VariantParser and registered under its variant
        // name.
        val recommendFeedTitle = remoteConfig.remoteConfig.getString("ab_recommend_feed_title")
        superProperties.put("ABRecommendFeedTitle", VariantParser.fromName(recommendFeedTitle).variantName)
        // The value is 1 unless the result fetched from auIdRepository reports isExpired, in which
        // case it is 0. runBlocking waits for that fetch to finish.
        superProperties.put(
            "AuIdLoginStatus",
            if (runBlocking { auIdRepository.fetchDateTime() }.isExpired()) 0 else 1
        )
        val childcareStageValue = resource.childcareStage
        if (childcareStageValue != null) {
            superProperties.put("ChildcareStage", childcareStageValue)
        }
        superProperties.put("PrefectureId", resource.prefectureId)
        mixpanel.mixpanel.registerSuperProperties(superProperties)
        // Drop super properties that are no longer part of the current set
        val registeredKeys = mixpanel.mixpanel.superProperties.keys()
        while (registeredKeys.hasNext()) {
            val key = registeredKeys.next()
            if (!superProperties.has(key)) {
                mixpanel.unregisterSuperProperty(key)
            }
        }
        Timber.tag("MixPanel").d("super properties:" + mixpanel.mixpanel.superProperties)
        // Publishing the buffer triggers karte.identify in the init collector. Karte puts made
        // after this line change the already published object without causing a new emission.
        userPropertiesFlow.update { karteUserProperties }
        Timber.tag("Tracker").d("===========================================================================")
    }

    /**
     * The same id string goes to Mixpanel, Firebase, Crashlytics, Repro, Google Analytics (as
     * &uid) and the Karte buffer.
     */
    fun identifyUser(userId: Int) {
        mixpanel.mixpanel.identify(userId.toString())
        firebaseAnalytics.analytics.setUserId(userId.toString())
        CrashReporter.getInstance().setUserId(userId.toString())
        Repro.setUserID(userId.toString())
        googleAnalytics.googleAnalytics.set("&uid", userId.toString())
        karteUserProperties.put("user_id", userId.toString())
    }

    fun trackAccountAttachError(code: Int?, accountType: String) {
        val params = hashMapOf<String, Any?>("AccountType" to accountType)
        // The error code is sent as a String under the lower-case key code, and only when one is
        // given.
        if (code != null) {
            params["code"] = code.toString()
        }
        trackEvent("AccountAttachError", params)
    }

    fun trackAccountAttached(referrerBundle: Bundle?, accountType: String) {
        val params = hashMapOf<String, Any?>("AccountType" to accountType)
        // A bundle that is given must hold a name string, or !! throws. A null bundle only leaves
        // Referrer out.
        if (referrerBundle != null) {
            params["Referrer"] = referrerBundle.getString("name")!!
        }
        trackEvent("AccountAttached", params)
    }

    fun trackAnswerAdd(
        isContainImage: Boolean,
        isQuick: Boolean,
        previousPage: String?,
        isAnswerRequest: Boolean,
        questionId: Int,
        questionerId: Int,
        referrerBundle: Bundle?
    ) {
        // referrerBundle is typed as nullable, but !! requires it to be non-null and to hold a
        // name string, or NullPointerException is thrown. The previousPage parameter shadows the
        // field of the same name.
        trackEvent(
            "AnswerAdd",
            mapOf(
                "IsContainImage" to isContainImage,
                "IsQuick" to isQuick,
                "PrevPage" to previousPage,
                "IsAnswerRequest" to isAnswerRequest,
                "QuestionId" to questionId,
                "QuestionerId" to questionerId,
                "Referrer" to referrerBundle!!.getString("name")!!
            )
        )
        // After the event, the Mixpanel people counter AnswerAddCount goes up by one.
        val counts = LinkedHashMap<String, Int>()
        counts["AnswerAddCount"] = 1
        mixpanel.mixpanel.people.increment(counts)
    }

    fun trackArticleClick(articleId: Int, referrerType: ReferrerType, articleFeed: ArticleFeed?) {
        val params = mutableMapOf<String, Any?>(
            "ArticleId" to articleId,
            "Referrer" to referrerType.toBundle().getString("name")!!
        )
        // ArticleContentType is added only when a feed is given.
        if (articleFeed != null) {
            params["ArticleContentType"] = articleFeed.id
        }
        trackEvent("ArticleClick", params)
    }

    fun trackArticleShare(action: String, content: String) {
        trackEvent("ArticleShare", mapOf("Action" to action, "Content" to content))
    }

    fun trackBlockUser(userId: User.Id, referrerType: ReferrerType) {
        trackEvent("BlockUser", mutableMapOf("userId" to userId.value, "Referrer" to referrerType.name))
    }

    fun trackCheerLetterClick(cheerLetter: CheerLetter, referrerType: ReferrerType) {
        val params = mutableMapOf<String, Any?>("LetterId" to cheerLetter.id.value)
        val senderId = cheerLetter.sender.userId
        // The sender id is added only when it is valid, and Referrer only when it is not Invalid.
        if (senderId.isValid()) {
            params["SenderUserId"] = senderId.value
        }
        if (referrerType != ReferrerType.Invalid) {
            params["Referrer"] = referrerType.name
        }
        sendEvent("CheerLetterClick", params, setOf(MIXPANEL, FIREBASE, KARTE))
    }

    fun trackConciergeAnswerAdd(conciergeId: Int, questionId: Int) {
        sendEvent(
            "ConciergeAnswerAdd",
            mapOf("ConciergeId" to conciergeId, "QuestionId" to questionId),
            setOf(FIREBASE, MIXPANEL, KARTE)
        )
    }

    fun trackContentSearch(query: String, referrerBundle: Bundle, category: TabCategory?, bestAnswer: Boolean?) {
        val params = hashMapOf<String, Any?>(
            "Query" to query,
            "Referrer" to referrerBundle.getString("name")!!
        )
        // A category with id 0 counts as no filter. Otherwise its id is sent as a String.
        if (category != null && category.id != 0) {
            params["FilterCategoryId"] = category.id.toString()
        }
        if (bestAnswer != null) {
            params["BestAnswer"] = bestAnswer
        }
        trackEvent("ContentSearch", params)
    }

    fun trackContentSearchSuggestion(
        selectedSuggestSearchQuery: SuggestSearchQuery,
        suggestSearchQueries: SuggestSearchQueries,
        typingSearchQuery: SearchQuery
    ) {
        // The suggestions are joined with commas, for example "a,b,c".
        var suggestList = suggestSearchQueries.value.map { it.value }.joinToString(",")
        // Keep at most 100 characters, cut back to the last separator
        if (suggestList.length > 100) {
            // If the joined text is 120 characters long and the last comma in its first 100 sits
            // at index 97, 97 characters remain, so no partial word is sent. With no comma in the
            // first 100, lastIndexOf gives -1, which is coerced to 0, and the list becomes empty.
            val truncated = suggestList.substring(0 until 100)
            suggestList = truncated.substring(0 until truncated.lastIndexOf(",").coerceAtLeast(0))
        }
        val params = LinkedHashMap<String, Any?>()
        params["SelectedWord"] = selectedSuggestSearchQuery.value
        params["SuggestList"] = suggestList
        params["InputText"] = typingSearchQuery.value
        sendEvent("ContentSearchSuggestion", params, setOf(FIREBASE))
    }

    fun trackDailyMessageShow(bundle: Bundle?) {
        // A null bundle sends the event with no parameters.
        trackEvent(
            "DailyMessageShow",
            if (bundle != null) bundle.toAnalyticsParams().toMap() else emptyMap()
        )
    }

    fun trackEditUserPrivateInfo(referrerType: ReferrerType?) {
        // A null referrer sends the event with no parameters.
        val params: Map<String, Any?> = if (referrerType != null) {
            mapOf("Referrer" to referrerType.toBundle().getString("name")!!)
        } else {
            emptyMap()
        }
        sendEvent("EditUserPrivateInfo", params, setOf(MIXPANEL, FIREBASE, REPRO))
    }

    /**
     * Shorthand for sendEvent with the four default destinations.
     */
    fun trackEvent(name: String, params: Map<String, Any?>) {
        sendEvent(name, params, setOf(MIXPANEL, FIREBASE, REPRO, KARTE))
    }

    /**
     * Each destination gets its own conversion of the same params, and destinations not in the set
     * are skipped. Karte also requires the event name to be on the list below.
     */
    fun sendEvent(name: String, params: Map<String, Any?>, destinations: Set<AnalyticsDestination>) {
        Timber.tag("TrackEvent").d("$name kinds:$destinations params:$params")
        if (destinations.contains(MIXPANEL)) {
            mixpanel.mixpanel.track(name, JSONObject(params))
        }
        if (destinations.contains(FIREBASE)) {
            // Building the Bundle from JSON: null values become null strings, and Boolean, String,
            // Int, Long and Double keep their type. A JSONArray becomes its JSON text, and a value
            // of any other type is left out of the bundle.
            val json = JSONObject(params)
            val bundle = Bundle()
            val keys = json.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                if (json.isNull(key)) {
                    bundle.putString(key, null)
                    continue
                }
                when (val value = json.opt(key)) {
                    is Boolean -> bundle.putBoolean(key, value)
                    is String -> bundle.putString(key, value)
                    is Int -> bundle.putInt(key, value)
                    is Long -> bundle.putLong(key, value)
                    is Double -> bundle.putDouble(key, value)
                    is JSONArray -> bundle.putString(key, value.toString())
                }
            }
            // Logged as an error when the conversion dropped every parameter. The event is still
            // sent with the empty bundle.
            if (bundle.isEmpty && params.isNotEmpty()) {
                Timber.e("JSONObject.toBundle() is empty. [event]: $name, [params]: $params, [toBundle]: $bundle")
            }
            firebaseAnalytics.analytics.logEvent(name, bundle)
        }
        if (destinations.contains(REPRO)) {
            // Repro receives booleans as 1 / 0
            val reproParams = params.toMutableMap()
            for (key in params.keys) {
                val value = params[key]
                if (value is Boolean) {
                    reproParams[key] = if (value) 1 else 0
                }
            }
            Repro.track(name, reproParams)
        }
        if (destinations.contains(KARTE)) {
            val json = JSONObject(params)
            // Events whose names are not on this list are not sent to Karte, even when KARTE is
            // among the destinations.
            if (listOf(
                    "ContentSearch", "ArticleClick", "FavoriteArticle", "QuestionAdd",
                    "AnswerAdd", "ReplyAdd", "FavoriteAdd", "BestAnswer", "TutorialEnd", "Registered", "StartToUse",
                    "Launch", "DraftQuestionSave", "EditUserProfile", "PopularQuestionClick", "SubscribeShow",
                    "SubscribeStart", "TopBannerTap", "ViolateQuestion", "ViolateAnswer", "ConciergeQuestionAdd",
                    "ConciergeQuestionAddShow", "ConciergeConversionLinkClick", "ConciergeAnswerLinkClick",
                    "ConciergeQuestionShow", "ConciergeAnswerAdd", "ConciergeDetailLinkClick",
                    "ConciergeQuestionDelete", "ConciergeTabBannerClick", "VideoWatch", "QuestionShow",
                    "RegionSettingZipCodeShow", "RegionSettingZipCodeSearch", "RegionSettingRegionAdd",
                    "RegionFeedBannerClick", "RegionFeedFilterClick", "RegionSettingShow", "CheerLetterClick"
                ).contains(name)
            ) {
                // Karte receives integer ids as strings
                val karteParams = JSONObject()
                val keys = json.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    karteParams.put(key, json.get(key))
                    // Matching is case-sensitive, and only Int values are converted. QuestionId 42
                    // becomes "42", while a Long id or a key ending in ID stays as it is.
                    if (key.endsWith("Id", false)) {
                        val number = json.get(key) as? Int
                        if (number != null) {
                            karteParams.put(key, number.toString())
                        }
                    }
                }
                KarteTracker.track(name, karteParams)
            }
        }
    }

    fun trackError(description: String) {
        // Reported to Google Analytics as a fatal exception hit carrying the given description.
        val params = HitBuilders.ExceptionBuilder()
            .setDescription(description)
            .setFatal(true)
            .build()
        googleAnalytics.sendHit(HashMap(params))
    }

    fun trackException(throwable: Throwable?) {
        val application = MainApplication.instance
        // The description is built by StandardExceptionParser from the current thread's name and
        // the throwable, and the hit is marked non-fatal.
        val description = StandardExceptionParser(application, emptyList())
            .getDescription(Thread.currentThread().name, throwable)
        val params = HitBuilders.ExceptionBuilder()
            .setDescription(description)
            .setFatal(false)
            .build()
        googleAnalytics.sendHit(HashMap(params))
    }

    companion object {
        @JvmStatic
        fun pickupFeedBannerParams(banner: Banner, user: User): Map<String, Any> {
            if (banner.isNotPlaceholderId) {
                val userId = user.id
                val region = user.region
                if (!userId.isInvalid) {
                    val referrer: ReferrerType = ReferrerType.PickupFeed
                    if (referrer != ReferrerType.Invalid) {
                        val params = LinkedHashMap<String, Any>()
                        params["BannerId"] = banner.id.value
                        if (region.prefecture.isNotInvalid) {
                            // The key is spelled PrefectureID here, unlike PrefectureId in the
                            // events above.
                            params["PrefectureID"] = region.prefecture.id.value
                        }
                        // The youngest child is the one with the latest birthday.
                        val child = user.children.value.maxOrNull()
                        val birthday = child?.birthday
                        // A missing child and the unknown-birthday sentinel both leave out
                        // ChildBirthday and IsBorn.
                        if (birthday != null && birthday != ChildBirthdayFactory.unknownBirthday()) {
                            params["ChildBirthday"] = birthday.date.formatAs(DateFormat.DateHyphen)
                            params["IsBorn"] = birthday.isBorn
                        }
                        if (referrer != ReferrerType.Invalid) {
                            params["From"] = "PickupFeed"
                        }
                        return params
                    }
                }
            }
            return emptyMap()
        }

        @JvmStatic
        fun trackAdjustEvent(event: AdjustEventType) {
            Adjust.trackEvent(AdjustEvent(event.token))
        }
    }
}

/** The same tracker, under the name that part of the app imports it by. */
typealias EventTracker = AnalyticsTracker

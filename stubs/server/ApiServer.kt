// Stand-in for the app's API server, which can't be had here: not part of the app (built on the test class path
// only). It answers the app's calls with the app's own request and response models, keeps in memory what the app
// posts and answers from it; read-only content comes from data.json beside this file.
package server

import answer.api.Answer
import answer.api.AnswerAddApiResponse
import answer.api.AnswerAddRequestBody
import answer.api.AnswerBestApiResponse
import answer.api.AnswerContent
import answer.api.HelpfulAnswerListApiResponse
import answer.api.LikeAnswerListApiResponse
import answer.api.AnswerListApiResponse
import answer.api.HelpfulAnswerAddApiResponse
import answer.api.HelpfulAnswerAddRequestBodySerializer
import answer.api.LikeAnswerAddApiResponse
import answer.api.LikeAnswerAddApiRequestBodySerializer
import answer.api.LikeAnswerRemoveApiResponse
import answer.api.LikeAnswerRemoveRequestBodySerializer
import answer.api.LikeAnswerRemoveResponseSerializer
import answer.api.HelpfulAnswerRemoveApiRequestBodySerializer
import answer.api.HelpfulAnswerRemoveApiResponse
import api.article.ArticleDailyMessageRelatedApiResponse
import api.article.ArticleIsExistsNewArrivalApiResponse
import api.article.ArticleIsExistsNewArrivalApiResponseSerializer
import api.article.ArticleDailyMessageApiResponse
import api.article.ArticleDailyMessageApiResponseSerializer
import api.article.ArticleTrendApiResponse
import api.article.ArticleTrendApiResponseSerializer
import api.article.FavoriteArticleApiRequestSerializer
import api.article.FavoriteArticleApiResponse
import api.article.FavoriteArticleApiResponseSerializer
import api.article.FavoriteArticleListApiResponse
import api.article.FavoriteArticleListApiResponseSerializer
import api.error.ApiErrorDescription
import api.sakura.SakuraUnansweredMatchingResponse
import api.question.FavoriteQuestionAddApiResponse
import api.question.FavoriteQuestionAddApiResponseSerializer
import api.question.FavoriteQuestionAddApiRequestBodySerializer
import api.question.FavoriteQuestionListApiResponse
import api.question.FavoriteQuestionListApiResponseSerializer
import api.question.FavoriteQuestionRemoveApiRequestBodySerializer
import api.question.FavoriteQuestionRemoveApiResponse
import api.question.FavoriteQuestionRemoveApiResponseSerializer
import api.question.QuestionAddApiResponse
import api.question.QuestionAnswerRequestFeedApiResponse
import api.question.QuestionRegionFeedApiResponse
import api.question.QuestionRegionFeedApiResponseSerializer
import api.question.QuestionAddApiResponseSerializer
import api.question.QuestionCategoryFeedApiResponse
import api.question.QuestionCategoryFeedApiResponseSerializer
import api.question.QuestionAnswererApiResponse
import api.question.QuestionContentApiResponse
import api.question.QuestionEditApiResponse
import api.question.QuestionCloseApiResource
import api.question.QuestionPickupApiResponse
import api.question.QuestionShowApiResponse
import api.question.QuestionUnansweredFeedApiResponse
import api.question.QuestionUnansweredFeedApiResponseSerializer
import api.question.QuestionQuestionerApiResponse
import api.question.QuestionSearchApiResponse
import api.question.QuestionSearchContent
import searchquery.SuggestResult
import api.question.QuestionRelatedApiResponse
import api.question.QuestionRelatedApiResponseSerializer
import app.network.ad.InFeedAdListApiResponse
import app.network.resource.AnswerRequestResource
import app.network.resource.QuameRaResource
import app.model3.ApiErrorCode
import quamera.QuameRaApiResponse
import app.network.resource.AnswerResource
import app.network.resource.InFeedAdResource
import app.network.resource.ArticleResource
import app.network.resource.ArticleResourceCompanion
import app.network.resource.FeatureResource
import app.serialization.FeatureListApiResponse
import app.api.product.ProductChildMonthRelatedApiResponse
import app.network.resource.Interests
import app.network.resource.IxvaRexResource
import ixvarex.IxvaRexAddApiRequest
import ixvarex.IxvaRexAddApiResponse
import app.network.resource.TopicResource
import app.network.resource.MaternitySupportPortalShowResource
import app.network.resource.TagResource
import network.mutetag.MuteTagEditApiRequestBodySerializer
import network.mutetag.MuteTagListApiResponse
import network.mutetag.MuteTagListApiResponseSerializer
import network.mutetag.Content as MuteTagContent
import tag.api.Content as TagSearchContent
import tag.api.TagSearchApiResponse
import citysearch.CitySearchApiResponse
import com.mivalin.meldevel.infra.TimeFormat
import coupon2.CouponIsExistNewArrivalApiResponse
import com.mivalin.meldevel.infra.network.resource.ChildFullResource
import com.mivalin.meldevel.infra.network.resource.CityResource
import ixderex.IxdeRexApiResponse
import app.network.resource.QuestionResource
import app.network.resource.QuestionResourceSerializer
import app.network.resource.UserShortResource
import app.network.resource.ConciergeQuestionResource
import api.concierge.ConciergeQuestionHistoryApiResponse
import api.concierge.ConciergeAnswerAddApiResponse
import app.network.resource.ConciergeAnswerResource
import app.network.resource.UserFullResource
import app.network.resource.UserFeatureResource
import app.user.feature.UserFeatureEditApiRequest
import app.user.feature.UserFeatureListApiResponse
import app.user.api.UserDeviceUpdateApiResponse
import app.user.api.UserDeviceUpdateApiResponseSerializer
import app.user.api.UserPurchaseStatusApiResponse
import app.user.api.UserPurchaseStatusApiResponseSerializer
import app.user.api.UserEditApiRequestBodySerializer
import app.user.api.UserEditApiResponse
import app.user.api.UserEditApiResponseSerializer
import app.user.api.UserRegisterApiResponse
import app.user.api.UserTransferApiResponse
import app.user.api.UserTransferApiResponseSerializer
import app.user.api.UserTransferCreateApiRequest
import app.user.api.UserTransferVerifyApiRequestSerializer
import blockapi.BlockApiResponse
import blockapi.BlockListApiResponse
import app.user.api.UserRegisterApiResponseSerializer
import app.user.api.UserVerifyApiResponse
import app.user.api.UserShowApiResponse
import app.user.api.UserShowApiResponseSerializer
import app.user.api.UserActivityApiResponse
import app.user.api.UserActivityApiResponseSerializer
import app.network.resource.ActivityResource
import app.network.resource.UserLinkedAccountsResource
import app.user.api.UserLinkedAccountsMeApiResponse
import app.user.api.UserLinkedAccountsAuAttachApiResponse
import app.user.api.UserLinkedAccountsAuAttachApiResponseSerializer
import app.user.api.UserLinkedAccountsAuDetachApiResponse
import app.user.api.UserLinkedAccountsAuDetachApiResponseSerializer
import app.user.api.UserLinkedAccountsAuTransferApiResponse
import app.user.api.UserLinkedAccountsAuTransferApiResponseSerializer
import app.user.api.UserLinkedAccountsGoogleAttachApiResponse
import app.user.api.UserLinkedAccountsGoogleAttachSerializer
import app.user.api.UserLinkedAccountsGoogleDetachApiResponse
import app.user.api.UserLinkedAccountsGoogleDetachSerializer
import app.user.api.UserLinkedAccountsGoogleTransfer
import app.user.api.UserLinkedAccountsGoogleTransferSerializer
import app.user.api.UserLinkedAccountsMeApiResponseSerializer
import blockapi.BlockShowApiResponse
import app.user.api.UserVerifyApiResponseSerializer
import com.mivalin.meldevel.infra.local.datastore.UserDefaults
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import searchquery.RecommendedResult
import app.circle.dto.CircleRecommendedListApiResponse
import app.circle.dto.CircleRecommendedListContent
import network.dailyquestion.DailyQuestion
import network.dailyquestion.DailyQuestionApiResponse
import kotlinx.serialization.json.Json
import app.network.resource.NotificationResource
import notification2.NotificationCountApiResponse
import notification2.NotificationCountApiResponseSerializer
import notification2.NotificationEditApiRequestBodySerializer
import notification2.NotificationEditApiResponse
import notification2.NotificationEditApiResponseSerializer
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import model.datetime.DateTime
import org.threeten.bp.LocalDate
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.ZoneId
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.io.Closeable
import app.miletro.api.MileTroCheckInApiResponse
import app.miletro.api.MileTroIsAvailableApiResponse
import app.miletro.api.MileTroPeriodApiResponse
import com.mivalin.meldevel.domain.event.mamaripoint.MamariPointGotEvent.Kind as PointKind
import com.mivalin.meldevel.infra.network.resource.GetPointResource
import java.time.temporal.ChronoUnit
import java.io.File
import java.net.InetAddress
import java.net.URLDecoder
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

class ApiServer private constructor(port: Int) : Dispatcher(), Closeable {

    /** An answer in the app's error list: [status] with one error of [code] on [field]. */
    class ApiError(val status: Int, val code: Int, val field: String?, message: String) : Exception(message)

    /** One request: its form fields, query and the signed-in user (X-Meldevel-Uuid). */
    inner class Call(val request: RecordedRequest) {
        val form: Map<String, String> by lazy {
            request.body.clone().readUtf8().split('&').filter { '=' in it }
                .associate { it.substringBefore('=').decoded() to it.substringAfter('=').decoded() }
        }
        fun query(name: String): String? = request.requestUrl?.queryParameter(name)
        val user: UserFullResource
            get() = (users[request.getHeader("X-Meldevel-Uuid").orEmpty()] ?: throw ApiError(401, 401, "uuid", "unknown user"))
                .also { if (it.uuid in suspended) throw ApiError(403, 110, "uuid", "this account is suspended") }
        /** The JSON body (@Body) read with the app's serializer. */
        /** The user whose id the query's [name] gives. */
        fun userById(name: String): UserFullResource =
            users.values.firstOrNull { it.id == query(name)?.toIntOrNull() } ?: throw ApiError(404, 404, name, "no such user")
        fun <T> body(serializer: KSerializer<T>): T = json.decodeFromString(serializer, request.body.clone().readUtf8())
        private fun String.decoded() = URLDecoder.decode(this, "UTF-8")
    }

    val json = Json { ignoreUnknownKeys = true; explicitNulls = false; encodeDefaults = true }
    private val server = MockWebServer()
    private val ids = AtomicInteger()
    /** The users by uuid. */
    val users = ConcurrentHashMap<String, UserFullResource>()
    /** The images the app uploaded, by the name the server gave them. */
    val images = ConcurrentHashMap<String, ByteArray>()
    /** The uuids of the users the service has suspended: their signed-in calls are refused (code 110). */
    val suspended: MutableSet<String> = ConcurrentHashMap.newKeySet()
    /** The uuids of the users the service offers its special premium offer: none unless a test offers it. */
    val specialOffers: MutableSet<String> = ConcurrentHashMap.newKeySet()
    /** Paths whose answers a test holds back until it counts the latch down (at most 10 s): none at the start. */
    val held = ConcurrentHashMap<String, java.util.concurrent.CountDownLatch>()
    /** The read-only content of data.json, by name. */
    val data: JsonObject = json.parseToJsonElement(File(DIR, "data.json").readText()) as JsonObject
    /** Question id to the answer request that its asker made for it. */
    val answerRequests = ConcurrentHashMap<Int, QuameRaResource>()
    /** The videos the service recommends (the question tab's pickup carousel): none at the start; a test picks them from
     *  data.json's daily_message_videos. */
    val recommendedVideos: MutableList<JsonElement> = java.util.concurrent.CopyOnWriteArrayList()
    /** The concierge questions by id (asked through the concierge's web form, not the app's API): none at the start. */
    val conciergeQuestions = ConcurrentHashMap<Int, ConciergeQuestionResource>()
    /** The answers posted to concierge questions (the question page's answer form), by id. */
    val conciergeAnswers = ConcurrentHashMap<Int, ConciergeAnswerResource>()
    /** The questions by id: data.json's, then the posted ones. */
    val questions = ConcurrentHashMap<Int, QuestionResource>(
        json.decodeFromJsonElement(ListSerializer(QuestionResourceSerializer), data.getValue("questions")).associateBy { it.id })
    private val questionIds = AtomicInteger(questions.keys.maxOrNull() ?: 0)
    /** The account-transfer tokens sent by e-mail: token -> the uuid of the account it moves. */
    val transferTokens = ConcurrentHashMap<String, String>()
    /** The Google and au ID accounts linked to each user: uuid -> the link flags (none until a link is made). */
    val linkedAccounts = ConcurrentHashMap<String, UserLinkedAccountsResource>()
    /** The users each user blocks: uuid -> user ids. */
    val blocks = ConcurrentHashMap<String, MutableSet<Int>>()
    /** The notifications sent to the user (a push carries its id): id -> read. */
    val notifications = ConcurrentHashMap<Int, Boolean>()
    /** The tags each user muted: uuid -> tag ids. */
    val mutedTags = ConcurrentHashMap<String, MutableSet<Int>>()
    /** The tags questions carry (data.json). */
    private val tags = json.decodeFromJsonElement(ListSerializer(TagResource.serializer()), data.getValue("tags"))
    /** The tags of each question (data.json's question_tags: question id -> tag ids). */
    private val questionTags = json.decodeFromJsonElement(MapSerializer(String.serializer(), ListSerializer(Int.serializer())), data.getValue("question_tags"))
    /** The features each user turned on or off: uuid -> feature type -> enabled (the daily message, type 1, starts on). */
    val features = ConcurrentHashMap<String, MutableMap<Int, Boolean>>()

    /** The words people search for (data.json). */
    private val searchQueries = json.decodeFromJsonElement(ListSerializer(String.serializer()), data.getValue("search_queries"))
    /** The topics a user may pick as interests (data.json's topic_suggest). */
    val topics: List<TopicResource> by lazy {
        json.decodeFromJsonElement(IxdeRexApiResponse.serializer(), data.getValue("topic_suggest")).contents
            .flatMap { genre -> genre.topics }.map { TopicResource(it.id, it.name.orEmpty()) }
    }

    /** The endpoints: "METHOD path under the server" to the answer's body. */
    private val routes = mutableMapOf<String, (Call) -> String>(
        "GET /api/user/verify.json" to { call ->
            encode(UserVerifyApiResponseSerializer, UserVerifyApiResponse(call.user, emptyList()))
        },
        "POST /api/user/register.json" to { call ->
            val user = register(call.form["name"].orEmpty())
            encode(UserRegisterApiResponseSerializer, UserRegisterApiResponse(user))
        },
        "POST /api/user/edit.json" to { call ->
            val edit = call.body(UserEditApiRequestBodySerializer)
            if (edit.name?.isBlank() == true) throw ApiError(400, 400, "name", "name is empty")
            // an e-mail address belongs to one account (the app's code 206, USER_ALREADY_REGISTERED_EMAIL)
            if (!edit.email.isNullOrEmpty() && users.values.any { it.email == edit.email && it.uuid != call.user.uuid }) throw ApiError(400, 206, "email", "this e-mail is registered to another account")
            val user = call.user.let {
                it.copy(name = edit.name ?: it.name, description = edit.description ?: it.description, email = edit.email ?: it.email,
                    // the tutorial's diagnosis answers
                    pregnancyType = edit.pregnancyType ?: it.pregnancyType, isMother = edit.isMother ?: it.isMother,
                    isContraceptionVisible = edit.isContraceptionVisible ?: it.isContraceptionVisible, zipCode = edit.zipCode ?: it.zipCode,
                    prefectureId = edit.prefectureId ?: it.prefectureId, cityCode = edit.cityCode ?: it.cityCode,
                    cityName1 = edit.cityName1 ?: it.cityName1, cityName2 = edit.cityName2 ?: it.cityName2,
                    interests = edit.interests?.topics?.let { ids -> Interests(topics.filter { topic -> topic.id in ids }) } ?: it.interests)
                    // the campaign profile's private details
                    .copy(firstName = edit.firstName ?: it.firstName, lastName = edit.lastName ?: it.lastName,
                        firstNameKana = edit.firstNameKana ?: it.firstNameKana, lastNameKana = edit.lastNameKana ?: it.lastNameKana,
                        address = edit.address ?: it.address, phoneNumber = edit.phoneNumber ?: it.phoneNumber,
                        jobType = edit.jobType ?: it.jobType, isMarried = edit.isMarried ?: it.isMarried)
                    // the children the edit adds, born when their birthday is past or today
                    .copy(children = it.children + edit.addChildren.orEmpty().map { child -> LocalDate.parse(child.birthday).let { day ->
                        ChildFullResource(ids.incrementAndGet(), TimeFormat.Date(day), child.sex, day.toString(), !day.isAfter(LocalDate.now())) } })
                    // the children the edit changes (a birth reported: its day, sex and born flag)
                    .let { edited -> edited.copy(children = edited.children.map { child -> edit.editChildren.orEmpty().firstOrNull { e -> e.id == child.id }?.let { e ->
                        child.copy(birthday = TimeFormat.Date(LocalDate.parse(e.birthday)), sex = e.sex, displayBirthday = e.birthday, isBorn = e.isBorn) } ?: child }) }
                    // the settings: quiet hours' start time ("" when off), video autoplay and the consent to share personal data
                    .copy(sleepTime = edit.sleepTime ?: it.sleepTime, autoplaySetting = edit.autoplaySetting ?: it.autoplaySetting,
                        personalDataToThirdParties = edit.personalDataToThirdParties ?: it.personalDataToThirdParties)
            }
            users[user.uuid] = user
            encode(UserEditApiResponseSerializer, UserEditApiResponse(user, null))
        },
        // Another user's profile: their short record and their activity counts, read from what the server holds.
        "GET /api/user/show.json" to { call ->
            val user = call.userById("user_id")
            encode(UserShowApiResponseSerializer, UserShowApiResponse(
                UserShortResource(user.id, user.name, user.description, user.image, user.imageUrl, emptyList(), user.created)))
        },
        "GET /api/user/activity.json" to { call ->
            val id = call.userById("user_id").id
            val answered = answers.values.filter { it.user?.id == id }
            encode(UserActivityApiResponseSerializer, UserActivityApiResponse(ActivityResource(
                questions.values.count { it.user?.id == id }, answered.size, 0,
                answered.sumOf { likes[it.id].orEmpty().size }, answered.sumOf { helpful[it.id].orEmpty().size }, null)))
        },
        "GET /api/user_linked_accounts/me.json" to { call ->
            encode(UserLinkedAccountsMeApiResponseSerializer, UserLinkedAccountsMeApiResponse(
                linkedAccounts[call.user.uuid] ?: UserLinkedAccountsResource(false, false)))
        },
        // Google and au ID accounts linked to a user, and logging in to that user on a new install with one. The stand-in takes
        // the sign-in's token (id_token, auone_token) as the account itself: it verifies no signature.
        "POST /api/user_linked_accounts/google_attach.json" to { call ->
            encode(UserLinkedAccountsGoogleAttachSerializer, UserLinkedAccountsGoogleAttachApiResponse(call.link("google", call.form["id_token"])))
        },
        "POST /api/user_linked_accounts/au_attach.json" to { call ->
            encode(UserLinkedAccountsAuAttachApiResponseSerializer, UserLinkedAccountsAuAttachApiResponse(call.link("au", call.form["auone_token"])))
        },
        "POST /api/user_linked_accounts/google_detach.json" to { call ->
            encode(UserLinkedAccountsGoogleDetachSerializer, UserLinkedAccountsGoogleDetachApiResponse(call.link("google", null)))
        },
        "POST /api/user_linked_accounts/au_detach.json" to { call ->
            encode(UserLinkedAccountsAuDetachApiResponseSerializer, UserLinkedAccountsAuDetachApiResponse(call.link("au", null)))
        },
        "POST /api/user_linked_accounts/google_transfer.json" to { call ->
            encode(UserLinkedAccountsGoogleTransferSerializer, UserLinkedAccountsGoogleTransfer(linkedUser("google", call.form["id_token"], "id_token")))
        },
        "POST /api/user_linked_accounts/au_transfer.json" to { call ->
            encode(UserLinkedAccountsAuTransferApiResponseSerializer, UserLinkedAccountsAuTransferApiResponse(linkedUser("au", call.form["auone_token"], "auone_token")))
        },
        "POST /api/user_transfer_token/create.json" to { call ->
            val email = call.body(UserTransferCreateApiRequest.serializer()).email
            if (email.isBlank()) throw ApiError(400, 400, "email", "email is empty")
            val user = users.values.firstOrNull { it.email == email } ?: throw ApiError(404, 404, "email", "no account has this e-mail")
            transferTokens[UUID.randomUUID().toString()] = user.uuid
            "{}"
        },
        "POST /api/user_transfer_token/verify.json" to { call ->
            val token = call.body(UserTransferVerifyApiRequestSerializer).transferToken
            val user = transferTokens.remove(token)?.let { users[it] } ?: throw ApiError(400, 400, "transfer_token", "invalid token")
            encode(UserTransferApiResponseSerializer, UserTransferApiResponse(user))
        },
        "GET /api/user/feature/list.json" to { call -> featureList(call) },
        "POST /api/user/feature/edit.json" to { call ->
            val own = features.getOrPut(call.user.uuid) { ConcurrentHashMap(mapOf(1 to true)) }
            call.body(UserFeatureEditApiRequest.serializer()).userFeatures.forEach { own[it.userFeatureType] = it.enabled }
            featureList(call)
        },
        "GET /api/tag/search.json" to { call ->
            val muted = mutedTags[call.user.uuid].orEmpty()
            encode(TagSearchApiResponse.serializer(), TagSearchApiResponse(tags.filter { it.name.contains(call.query("query").orEmpty(), true) }
                .map { TagSearchContent(it, it.id in muted) }))
        },
        // The muted tags, newest first, [count] at a time below until_id; min_id names the next page while more remain.
        "GET /api/mute_tag/list.json" to { call ->
            val until = call.query("until_id")?.toIntOrNull() ?: Int.MAX_VALUE
            val muted = mutedTags[call.user.uuid].orEmpty().filter { it < until }.sortedDescending()
            val page = muted.take(call.query("count")?.toIntOrNull() ?: muted.size)
            encode(MuteTagListApiResponseSerializer, MuteTagListApiResponse(page.map { id -> MuteTagContent(tags.first { it.id == id }) },
                page.lastOrNull()?.takeIf { page.size < muted.size }, page.firstOrNull()))
        },
        "POST /api/mute_tag/edit.json" to { call ->
            val edit = call.body(MuteTagEditApiRequestBodySerializer)
            if (edit.tagIds.any { id -> tags.none { it.id == id } }) throw ApiError(400, 400, "tag_ids", "no such tag")
            val own = mutedTags.getOrPut(call.user.uuid) { ConcurrentHashMap.newKeySet() }
            if (edit.isMuted) own.addAll(edit.tagIds) else own.removeAll(edit.tagIds.toSet())
            "{}"
        },
        "GET /api/block/list.json" to { call ->
            val blocked = blocks[call.user.uuid].orEmpty().mapNotNull { id -> users.values.firstOrNull { it.id == id } }
            encode(BlockListApiResponse.serializer(), BlockListApiResponse(blocked.map {
                UserShortResource(it.id, it.name, it.description, it.image, it.imageUrl, emptyList(), it.created)
            }))
        },
        "POST /api/block/add.json" to { call ->
            val id = call.form["user_id"]?.toIntOrNull() ?: throw ApiError(400, 400, "user_id", "no user")
            blocks.getOrPut(call.user.uuid) { ConcurrentHashMap.newKeySet() }.add(id)
            encode(BlockApiResponse.serializer(), BlockApiResponse(true))
        },
        "POST /api/block/remove.json" to { call ->
            blocks[call.user.uuid]?.remove(call.form["user_id"]?.toIntOrNull())
            encode(BlockApiResponse.serializer(), BlockApiResponse(false))
        },
        "GET /api/block/show.json" to { call ->
            val target = call.userById("user_id")
            encode(BlockShowApiResponse.serializer(), BlockShowApiResponse(
                target.id in blocks[call.user.uuid].orEmpty(), call.user.id in blocks[target.uuid].orEmpty()))
        },
        "POST /api/question/add.json" to { call ->
            val user = call.user
            val content = call.form["content"].orEmpty().ifBlank { throw ApiError(400, 400, "content", "content is empty") }
            val question = QuestionResource(
                questionIds.incrementAndGet(), call.form["category_id"]?.toIntOrNull() ?: 0, content,
                call.form["image"].orEmpty(), "", false, false, 0, DateTime(ZonedDateTime.now()),
                UserShortResource(user.id, user.name, user.description, user.image, user.imageUrl, emptyList(), DateTime(ZonedDateTime.now())),
            )
            // The user's first question earns its points, each later one its own (data.json "point_rules").
            val kind = if (questions.values.none { it.user?.id == user.id }) PointKind.FirstQuestionForUser.value else PointKind.SecondOrSubsequentQuestion.value
            questions[question.id] = question
            encode(QuestionAddApiResponseSerializer, QuestionAddApiResponse(question, award(user, kind, question.id)))
        },
        // A premium asker's request for answers from users of the chosen stage and children, kept per question.
        "POST /api/answer_request_question/add.json" to { call ->
            val question = questions[call.form["question_id"]?.toIntOrNull()]?.takeIf { it.user?.id == call.user.id }
                ?: throw ApiError(404, 404, "question_id", "no such question of this user")
            fun type(name: String) = call.form[name]?.toIntOrNull()
            if (answerRequests.containsKey(question.id)) throw ApiError(400, ApiErrorCode.ALREADY_REQUESTED.code, "question_id", "already requested")
            val request = QuameRaResource(type("answerer_status_type"), type("children_count_type"), type("child_condition_type"),
                type("answerer_condition_type"), true)
            answerRequests[question.id] = request
            encode(QuameRaApiResponse.serializer(), QuameRaApiResponse(request))
        },
        // A question's additional content, added by its poster.
        "POST /api/question/edit.json" to { call ->
            val question = questions[call.form["id"]?.toIntOrNull()]?.takeIf { it.user?.id == call.user.id }
                ?: throw ApiError(404, 404, "id", "no such question of this user")
            questions[question.id] = question.copy(additionalContent = call.form["additional_content"])
            encode(QuestionEditApiResponse.serializer(), QuestionEditApiResponse(questions.getValue(question.id)))
        },
        "GET /api/question/show.json" to { call ->
            val question = questions[call.query("id")?.toIntOrNull()] ?: throw ApiError(404, 404, "id", "no such question")
            // The question's answer request (answer_request_question): none of the questions here holds one.
            encode(QuestionShowApiResponse.serializer(), QuestionShowApiResponse(question = question, answeredCount = 0,
                tags = questionTags[question.id.toString()].orEmpty().map { id -> tags.first { it.id == id } },
                quameRa = AnswerRequestResource(isAvailable = false)))
        },
        // The editors' pickup (data.json's question ids, in their order), each with its answer count, picked for the
        // signed-in user's childcare stage (none without one).
        "GET /api/question/pickup.json" to { call ->
            val picked = json.decodeFromJsonElement(ListSerializer(Int.serializer()), data.getValue("pickup")).mapNotNull { questions[it] }
            val stage = users[call.request.getHeader("X-Meldevel-Uuid").orEmpty()]?.childcareStage
            encode(QuestionPickupApiResponse.serializer(), QuestionPickupApiResponse(stage?.let { api.question.QuestionPickupConditionApiResponse(it) },
                picked.map { q -> QuestionContentApiResponse(q, emptyList(), answers.values.count { it.questionId == q.id }, false) }))
        },
        // The question tab's pickup page: its banners of the asked type (data.json) and the featured content: the day's
        // message of the user's first child (as daily_message/list.json gives it; none without a child), no campaign.
        "GET /api/banner/list.json" to { call ->
            JsonObject(mapOf("banners" to JsonArray(data.getValue("banners").let { it as JsonArray }
                .filter { it.jsonObject["type"]?.jsonPrimitive?.int == call.query("type")?.toIntOrNull() }))).toString()
        },
        "GET /api/featured_content/top.json" to { call ->
            val children = users[call.request.getHeader("X-Meldevel-Uuid").orEmpty()]?.children.orEmpty()
            val child = (json.encodeToJsonElement(ListSerializer(ChildFullResource.serializer()), children) as JsonArray).firstOrNull()
            JsonObject(mapOf("message" to (child?.let { JsonObject(mapOf("daily_message" to dailyMessageFor(it.jsonObject), "child" to it)) } ?: JsonNull),
                "campaigns" to JsonArray(emptyList()))).toString()
        },
        // The asker closes the question to answers, or removes it (with its answers).
        "POST /api/question/close.json" to { call ->
            val question = call.ownQuestion()
            questions[question.id] = question.copy(isClosed = true)
            encode(QuestionCloseApiResource.serializer(), QuestionCloseApiResource(questions.getValue(question.id)))
        },
        "POST /api/question/remove.json" to { call ->
            val question = call.ownQuestion()
            questions.remove(question.id)
            answers.values.removeIf { it.questionId == question.id }
            "{}"
        },
        // The question page's related questions: the newest others of its category.
        "GET /api/question/related.json" to { call ->
            val question = questions[call.query("question_id")?.toIntOrNull()] ?: throw ApiError(404, 404, "question_id", "no such question")
            encode(QuestionRelatedApiResponseSerializer, QuestionRelatedApiResponse(questions.values
                .filter { it.categoryId == question.categoryId && it.id != question.id }.sortedByDescending { it.id }
                .take(call.query("count")?.toIntOrNull() ?: 20)))
        },
        // Question search: the questions whose text holds the query, newest first.
        "GET /api/question/search.json" to { call ->
            val query = call.query("query").orEmpty()
            val found = questions.values.filter { query.isNotBlank() && it.content.contains(query, ignoreCase = true) }
                .sortedByDescending { it.id }.take(call.query("count")?.toIntOrNull() ?: 20)
            encode(QuestionSearchApiResponse.serializer(), QuestionSearchApiResponse(found.map { question ->
                QuestionSearchContent(question, null, answers.values.count { it.questionId == question.id })
            }))
        },
        // The articles and videos beside a question: no article here is tagged with a question; the videos of data.json.
        "GET /api/article/related.json" to { JsonObject(mapOf("articles" to JsonArray(emptyList()))).toString() },
        // The sponsored videos (data.json's, the app's wire JSON, which the app reads skipping each video's "stream"), whatever
        // the watch histories sent; their video host is this server.
        "POST /api/sponsored_video/list.json" to { data.getValue("sponsored_videos").toString().replace("https://video.example/", server.url("/video/").toString()) },
        "GET /api/video/list.json" to {
            JsonObject(mapOf("videos" to data.getValue("article_videos"), "min_id" to JsonNull, "max_id" to JsonNull)).toString()
        },
        // A user's asked questions (the posted history), newest first.
        "GET /api/question/questioner.json" to { call ->
            val user = call.query("user_id")?.toIntOrNull()
            val asked = questions.values.filter { it.user?.id == user }.sortedByDescending { it.id }
            val page = asked.filter { it.id < (call.query("until_id")?.toIntOrNull() ?: Int.MAX_VALUE) }
                .take(call.query("count")?.toIntOrNull() ?: 20)
            encode(QuestionQuestionerApiResponse.serializer(), QuestionQuestionerApiResponse(
                page.map { QuestionContentApiResponse(it, emptyList(), answers.values.count { a -> a.questionId == it.id }, false) },
                asked.size, page.minOfOrNull { it.id }, page.maxOfOrNull { it.id }))
        },
        // The questions a user answered (another user's profile, the posted history's answered tab), newest first.
        "GET /api/question/answerer.json" to { call ->
            val user = call.query("user_id")?.toIntOrNull()
            val answered = answers.values.filter { it.user?.id == user }.mapNotNull { questions[it.questionId] }.distinct()
                .sortedByDescending { it.id }
            val page = answered.filter { it.id < (call.query("until_id")?.toIntOrNull() ?: Int.MAX_VALUE) }
                .take(call.query("count")?.toIntOrNull() ?: 20)
            encode(QuestionAnswererApiResponse.serializer(), QuestionAnswererApiResponse(
                page.map { QuestionContentApiResponse(it, emptyList(), answers.values.count { a -> a.questionId == it.id }, false) },
                answered.size, page.minOfOrNull { it.id }, page.maxOfOrNull { it.id }))
        },
        // The signed-in user's concierge questions (the posted history's concierge tab), newest first.
        "GET /api/concierge_question/history.json" to { call ->
            val page = conciergeQuestions.values.filter { it.user.id == call.user.id && it.id < (call.query("until_id")?.toIntOrNull() ?: Int.MAX_VALUE) }
                .sortedByDescending { it.id }.take(call.query("count")?.toIntOrNull() ?: 20)
            encode(ConciergeQuestionHistoryApiResponse.serializer(),
                ConciergeQuestionHistoryApiResponse(page, page.minOfOrNull { it.id }, page.maxOfOrNull { it.id }))
        },
        // An answer to a concierge question, from its page's answer form.
        "POST /api/concierge_answer/add.json" to { call ->
            val question = conciergeQuestions[call.form["concierge_question_id"]?.toIntOrNull()] ?: throw ApiError(404, 404, "concierge_question_id", "no such question")
            val content = call.form["content"].orEmpty().ifBlank { throw ApiError(400, 400, "content", "content is empty") }
            val user = call.user
            val answer = ConciergeAnswerResource(ids.incrementAndGet(), question.id, content, false,
                UserShortResource(user.id, user.name, user.description, user.image, user.imageUrl, emptyList(), DateTime(ZonedDateTime.now())), null, DateTime(ZonedDateTime.now()))
            conciergeAnswers[answer.id] = answer
            encode(ConciergeAnswerAddApiResponse.serializer(), ConciergeAnswerAddApiResponse(answer))
        },
        "GET /api/question/category_feed.json" to { call ->
            val category = call.query("category_id")?.toIntOrNull()
            val until = call.query("until_id")?.toIntOrNull() ?: Int.MAX_VALUE
            val feed = questions.values.filter { it.categoryId == category && it.id < until }.sortedByDescending { it.id }
                .take(call.query("count")?.toIntOrNull() ?: 20)
            encode(QuestionCategoryFeedApiResponseSerializer, QuestionCategoryFeedApiResponse(
                feed.map { QuestionContentApiResponse(it, emptyList(), 0, false) }, feed.minOfOrNull { it.id }, feed.maxOfOrNull { it.id }))
        },
        // Push: the device's push token, as the main screen uploads a new one (user/device_update.json).
        "POST /api/user/device_update.json" to { call ->
            val token = call.form["device_token"].orEmpty().ifBlank { throw ApiError(400, 400, "device_token", "device_token is empty") }
            val user = call.user.copy(deviceToken = token)
            users[user.uuid] = user
            encode(UserDeviceUpdateApiResponseSerializer, UserDeviceUpdateApiResponse(user))
        },
        // The user's purchase status (the analytics' user properties): the special offer as the service offers it; no
        // purchase waits on a store's billing retry, as the server holds no store purchases.
        "GET /api/user/purchase_status.json" to { call ->
            encode(UserPurchaseStatusApiResponseSerializer, UserPurchaseStatusApiResponse(call.user.uuid in specialOffers, false))
        },
        // Notifications: one marked read or unread (notification/edit.json), and the count of the unread (notification/count.json).
        "POST /api/notification/edit.json" to { call ->
            call.user
            val edit = call.body(NotificationEditApiRequestBodySerializer)
            notifications.replace(edit.id, edit.isRead) ?: throw ApiError(404, 404, "id", "no such notification")
            encode(NotificationEditApiResponseSerializer, NotificationEditApiResponse(NotificationResource(3, edit.id, edit.isRead)))
        },
        "GET /api/notification/count.json" to { call ->
            call.user
            encode(NotificationCountApiResponseSerializer, NotificationCountApiResponse(notifications.values.count { !it }))
        },
        // Articles: the article tab's top (article/top.json, newest first, by page) and its videos (video/article/list.json).
        "GET /api/article/top.json" to { call ->
            val count = call.query("count")?.toIntOrNull() ?: 20
            val page = call.query("page")?.toIntOrNull() ?: 1
            val articles = (data.getValue("articles") as JsonArray).sortedByDescending { it.jsonObject.getValue("id").jsonPrimitive.int }
                .drop((page - 1) * count).take(count)
            JsonObject(mapOf("contents" to JsonArray(articles.map { JsonObject(mapOf("article" to it)) }))).toString()
        },
        // The article tab's features (data.json's), sponsored ones (is_sponsored=1) or not (0), [count] at most.
        "GET /api/feature/list.json" to { call ->
            val sponsored = call.query("is_sponsored")?.let { it == "1" }
            val features = json.decodeFromJsonElement(ListSerializer(FeatureResource.serializer()), data.getValue("features"))
            encode(FeatureListApiResponse.serializer(), FeatureListApiResponse(features.filter { sponsored == null || it.isSponsored == sponsored }
                .take(call.query("count")?.toIntOrNull() ?: 20)))
        },
        // Whether one of data.json's articles was released after `since` (the user's last look at the article tab).
        "GET /api/article/is_exists_new_arrival.json" to { call ->
            val since = java.time.OffsetDateTime.parse(call.query("since").orEmpty(), java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ"))
            encode(ArticleIsExistsNewArrivalApiResponseSerializer, ArticleIsExistsNewArrivalApiResponse((data.getValue("articles") as JsonArray).any {
                java.time.OffsetDateTime.parse(it.jsonObject.getValue("released_at").jsonPrimitive.content).isAfter(since) }))
        },
        // The products for the months of the user's born children (data.json's child_month_products: first and last month).
        "GET /api/product/child_month_related.json" to { call ->
            val children = json.encodeToJsonElement(ListSerializer(ChildFullResource.serializer()), call.user.children) as JsonArray
            val months = children.map { it.jsonObject }.filter { it.getValue("is_born").jsonPrimitive.boolean }
                .map { ChronoUnit.MONTHS.between(java.time.LocalDate.parse(it.getValue("birthday").jsonPrimitive.content), java.time.LocalDate.now()).toInt() }
            val related = (data.getValue("child_month_products") as JsonArray).map { it.jsonObject }.filter { entry ->
                val (first, last) = (entry.getValue("months") as JsonArray).map { it.jsonPrimitive.int }
                months.any { it in first..last }
            }
            encode(ProductChildMonthRelatedApiResponse.serializer(), ProductChildMonthRelatedApiResponse(
                related.map { json.decodeFromJsonElement(ProductChildMonthRelatedApiResponse.Content.serializer(), it) }))
        },
        // The premium-only articles (data.json's premium_articles), [count] at most.
        "GET /api/article/premium.json" to { call ->
            JsonObject(mapOf("articles" to JsonArray((data.getValue("premium_articles") as JsonArray).take(call.query("count")?.toIntOrNull() ?: 20)))).toString()
        },
        // The trending articles (article/trend.json): data.json's articles in their order, in the trend answer's form.
        "GET /api/article/trend.json" to { call ->
            @Suppress("UNCHECKED_CAST")
            val article = ArticleResourceCompanion().serializer() as KSerializer<ArticleResource>
            val articles = (data.getValue("articles") as JsonArray).take(call.query("count")?.toIntOrNull() ?: 20)
            encode(ArticleTrendApiResponseSerializer, ArticleTrendApiResponse(articles.map { json.decodeFromJsonElement(article, it) }))
        },
        // Daily messages: for each of the user's children, data.json's message of its kind (pregnancy or baby) for the
        // latest day it has reached; the articles a message names; the videos of the daily messages (data.json's).
        "GET /api/daily_message/list.json" to { call ->
            val children = json.encodeToJsonElement(ListSerializer(ChildFullResource.serializer()), call.user.children) as JsonArray
            JsonObject(mapOf("messages" to JsonArray(children.map { child ->
                JsonObject(mapOf("daily_message" to dailyMessageFor(child.jsonObject), "child" to child))
            }))).toString()
        },
        // A day's neighbours for the day pager: data.json's messages of the kind (1 pregnancy, 2 baby) from target_day on
        // (sort_order asc) or up to it (desc), nearest first, each with the user's child of that kind; one page, no next day.
        "GET /api/daily_message/timeline.json" to { call ->
            val type = call.query("message_type")?.toIntOrNull()
            val day = call.query("target_day")?.toIntOrNull() ?: 0
            val asc = call.query("sort_order") != "desc"
            val children = json.encodeToJsonElement(ListSerializer(ChildFullResource.serializer()), call.user.children) as JsonArray
            val child = children.firstOrNull { (if (it.jsonObject.getValue("is_born").jsonPrimitive.boolean) 2 else 1) == type }
            val messages = (data.getValue("daily_messages") as JsonArray).map { it.jsonObject }
                .filter { child != null && it.getValue("message_type").jsonPrimitive.int == type }
                .map { it to it.getValue("day").jsonPrimitive.int }.filter { (_, d) -> if (asc) d >= day else d <= day }
                .sortedBy { (_, d) -> if (asc) d else -d }
            JsonObject(mapOf("daily_messages" to JsonArray(messages.map { (message, _) -> JsonObject(mapOf("daily_message" to message, "child" to child!!)) }),
                "next_day" to JsonNull)).toString()
        },
        "GET /api/article/daily_message_related.json" to { call ->
            encode(ArticleDailyMessageRelatedApiResponse.serializer(), ArticleDailyMessageRelatedApiResponse(call.dailyMessageArticles()))
        },
        // The articles for a day's message (the home's recommended articles): the same, [count] at most.
        "GET /api/article/daily_message.json" to { call ->
            encode(ArticleDailyMessageApiResponseSerializer, ArticleDailyMessageApiResponse(call.dailyMessageArticles().take(call.query("count")?.toIntOrNull() ?: 20)))
        },
        "GET /api/video/daily_messages.json" to { call ->
            val videos = data.getValue("daily_message_videos") as JsonArray
            JsonObject(mapOf("videos" to JsonArray(videos.take(call.query("max")?.toIntOrNull() ?: videos.size)))).toString()
        },
        // The recommended videos (the pickup's carousel, the video screen's next pages): those the service recommends
        // less those the app already holds (exclude_video_ids[]), at most `count`.
        "GET /api/video/recommend/list.json" to { call ->
            val held = call.request.requestUrl?.queryParameterValues("exclude_video_ids[]").orEmpty()
            JsonObject(mapOf("videos" to JsonArray(recommendedVideos
                .filter { it.jsonObject.getValue("id").jsonPrimitive.content !in held }.take(call.query("count")?.toIntOrNull() ?: 30)))).toString()
        },
        // Coupons: data.json's, as the home's featured coupons.
        "GET /api/coupon/top_featured.json" to {
            JsonObject(mapOf("top_featured" to JsonObject(mapOf("killer_coupons" to data.getValue("coupons"),
                "recommend_coupons" to JsonArray(emptyList()))))).toString()
        },
        // Whether one of data.json's coupons was released after `since` (the user's last look at the coupons; none: any).
        "GET /api/coupon/is_exists_new_arrival.json" to { call ->
            val since = call.query("since")?.let { java.time.OffsetDateTime.parse(it, java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")).toLocalDateTime() }
            encode(CouponIsExistNewArrivalApiResponse.serializer(), CouponIsExistNewArrivalApiResponse((data.getValue("coupons") as JsonArray).any {
                since == null || java.time.LocalDateTime.parse(it.jsonObject.getValue("release_start_datetime").jsonPrimitive.content.replace(' ', 'T')) > since }))
        },
        "GET /api/video/article/list.json" to {
            JsonObject(mapOf("videos" to data.getValue("article_videos"), "min_id" to JsonNull, "max_id" to JsonNull)).toString()
        },
        // Home: today's question (data.json's, with its answers counted) and the circles the user has not joined.
        "GET /api/daily_question/top.json" to {
            val question = json.decodeFromJsonElement(DailyQuestion.serializer(), data.getValue("daily_question"))
            encode(DailyQuestionApiResponse.serializer(), DailyQuestionApiResponse(
                question.copy(answeredCount = answers.values.count { it.questionId == question.questionId })))
        },
        // An uploaded image (the multipart's "image" part), kept in memory under a new name; the answer gives its size if
        // it decodes, and the address the app then posts (a chat image message's content).
        "POST /api/image/upload.json" to { call ->
            call.user
            val boundary = call.request.getHeader("Content-Type").orEmpty().substringAfter("boundary=")
            val bytes = okhttp3.MultipartReader(call.request.body.clone(), boundary).use { reader ->
                generateSequence { reader.nextPart() }.map { (it.headers["Content-Disposition"].orEmpty() to it.body.readByteArray()) }
                    .firstOrNull { it.first.contains("name=\"image\"") }?.second
            } ?: throw ApiError(400, 400, "image", "no image")
            val name = "${UUID.randomUUID()}.jpg"
            images[name] = bytes
            val image = runCatching { javax.imageio.ImageIO.read(bytes.inputStream()) }.getOrNull()
            encode(l8.ImageUploadApiResponse.serializer(), l8.ImageUploadApiResponse(image?.width ?: 0, image?.height ?: 0, name, apiBaseUrl + "image/" + name))
        },
        "GET /api/circle/recommended_list.json" to { call ->
            encode(CircleRecommendedListApiResponse.serializer(), CircleRecommendedListApiResponse(circleChat.circles.keys.sorted()
                .map { circleChat.circleFor(call.user.uuid, it) }.filter { !it.isJoined }.map { CircleRecommendedListContent(it) }))
        },
        // The app's own in-feed ads (image, heading and link) of the asked type, from data.json.
        "GET /api/infeed_ad/list.json" to { call ->
            val ads = (data.getValue("infeed_ads") as JsonObject)[call.query("type").orEmpty()]
            encode(InFeedAdListApiResponse.serializer(), InFeedAdListApiResponse(
                ads?.let { json.decodeFromJsonElement(ListSerializer(InFeedAdResource.serializer()), it) }.orEmpty()))
        },
        // Search words: the recommended ones (the first of data.json's) and those that hold the typed text.
        "GET /api/search_query/recommended.json" to {
            encode(RecommendedResult.serializer(), RecommendedResult(searchQueries.take(5).map { RecommendedResult.Item(it) }))
        },
        // Suggestions: the search words that hold the typed text, then the other questions' texts that start with it.
        "GET /api/search_query/suggest.json" to { call ->
            val typed = call.query("query").orEmpty()
            encode(SuggestResult.serializer(), SuggestResult((searchQueries.filter { it.contains(typed, ignoreCase = true) } +
                questions.values.map { it.content }.filter { typed.isNotBlank() && it != typed && it.startsWith(typed) }).map { SuggestResult.Item(it) }))
        },
        // Synapse (the partner-app SDK's own server, BaseUrl): its app list and service notifications.
        "GET /synapse/apps" to { data.getValue("synapse_apps").toString() },
        // the tutorial's diagnosis: the cities of a zip code (data.json "cities_by_zip_code") and the topics to pick
        "GET /api/city/search.json" to { call ->
            val cities = data.getValue("cities_by_zip_code").jsonObject[call.query("zip_code").orEmpty()] ?: JsonArray(emptyList())
            encode(CitySearchApiResponse.serializer(), CitySearchApiResponse(json.decodeFromJsonElement(ListSerializer(CityResource.serializer()), cities)))
        },
        // The region feed's city announcements: the support group and its portal of the city (data.json
        // "maternity_support_portals"); a city with none isn't served by the portal.
        "GET /api/maternity_support_portal/show.json" to { call ->
            val portal = data.getValue("maternity_support_portals").jsonObject[call.query("city_code").orEmpty()]
                ?: throw ApiError(400, ApiErrorCode.MATERNITY_SUPPORT_PORTAL_UNAVAILABLE_CITY.code, "city_code", "no portal in this city")
            encode(MaternitySupportPortalShowResource.serializer(), json.decodeFromJsonElement(MaternitySupportPortalShowResource.serializer(), portal))
        },
        "GET /api/topic/suggest.json" to { data.getValue("topic_suggest").toString() },
        // the concierges open for questions (data.json "concierge_list"), stored by the app at its start
        "GET /api/concierge/list.json" to { data.getValue("concierge_list").toString() },
        "GET /synapse/service_notifications" to { data.getValue("synapse_service_notifications").toString() },
    )

    /** The accounts linked to users: "google:<id token>" or "au:<auone token>" -> uuid. */
    val linkedLogins = ConcurrentHashMap<String, String>()

    /** Links the signed-in user to the [provider]'s account [token] (or, with none, unlinks it); answers the user's links. */
    private fun Call.link(provider: String, token: String?): UserLinkedAccountsResource {
        val uuid = user.uuid
        if (token != null && token.isBlank()) throw ApiError(400, 400, null, "no token")
        // an account that another user has linked stays theirs
        if (linkedLogins["$provider:$token"].let { it != null && it != uuid }) throw ApiError(400, (if (provider == "au")
            ApiErrorCode.USER_LINKED_ACCOUNT_LINKING_TO_ANOTHER_ACCOUNT_AUID else ApiErrorCode.USER_LINKED_ACCOUNT_LINKING_TO_ANOTHER_ACCOUNT_GOOGLE).code, null, "this account is linked to another user")
        linkedLogins.entries.removeIf { it.value == uuid && it.key.startsWith("$provider:") }
        if (token != null) linkedLogins["$provider:$token"] = uuid
        val own = linkedLogins.filterValues { it == uuid }.keys
        return UserLinkedAccountsResource(own.any { it.startsWith("au:") }, own.any { it.startsWith("google:") }).also { linkedAccounts[uuid] = it }
    }

    /** The user whom the [provider]'s account [token] is linked to. */
    private fun linkedUser(provider: String, token: String?, field: String): UserFullResource =
        linkedLogins["$provider:$token"]?.let { users[it] } ?: throw ApiError(404, 404, field, "no account is linked to this $provider account")

    /** The articles that data.json's daily message of the query's daily_message_id names. */
    private fun Call.dailyMessageArticles(): List<ArticleResource> {
        val message = (data.getValue("daily_messages") as JsonArray).map { it.jsonObject }
            .firstOrNull { it.getValue("id").jsonPrimitive.int == query("daily_message_id")?.toIntOrNull() }
            ?: throw ApiError(404, 404, "daily_message_id", "no such daily message")
        val ids = (message.getValue("article_id_list") as JsonArray).map { it.jsonPrimitive.int }
        @Suppress("UNCHECKED_CAST")
        val article = ArticleResourceCompanion().serializer() as KSerializer<ArticleResource>
        return (data.getValue("articles") as JsonArray).filter { it.jsonObject.getValue("id").jsonPrimitive.int in ids }
            .map { json.decodeFromJsonElement(article, it) }
    }

    /** The question of the form's id, which the signed-in user asked. */
    private fun Call.ownQuestion(): QuestionResource {
        val question = questions[form["id"]?.toIntOrNull()] ?: throw ApiError(404, 404, "id", "no such question")
        if (question.user?.id != user.id) throw ApiError(403, 403, "id", "not your question")
        return question
    }

    /** The circles and their chat (CircleChat.kt). */
    val circleChat = CircleChat(this)

    // The question page: answers posted to a question and read back as its list, likes and helpful marks on them, and
    // favourite questions, each kept per signed-in user.
    /** The answers by id: data.json's, then the posted ones. */
    val answers = ConcurrentHashMap<Int, AnswerResource>(
        json.decodeFromJsonElement(ListSerializer(AnswerResource.serializer()), data.getValue("answers")).associateBy { it.id })
    /** Answer id to the ids of the users who liked it, or marked it helpful; user id to the ids of the favourite questions. */
    val likes = ConcurrentHashMap<Int, MutableSet<Int>>()
    val helpful = ConcurrentHashMap<Int, MutableSet<Int>>()
    val favorites = ConcurrentHashMap<Int, MutableSet<Int>>()
    /** User id to the ids of the favourite articles. */
    val favoriteArticles = ConcurrentHashMap<Int, MutableSet<Int>>()
    /** Adds (true) or removes (false) the posted article among the user's favourites, or only tells (null) whether it is one. */
    private fun favoriteArticle(call: Call, add: Boolean?): String {
        val id = json.decodeFromString(FavoriteArticleApiRequestSerializer, call.request.body.clone().readUtf8()).articleId
        val set = favoriteArticles.getOrPut(call.user.id) { ConcurrentHashMap.newKeySet() }
        // Only an article the server has (data.json's articles and premium articles) can be added.
        if (add == true && listOf("articles", "premium_articles").none { kind -> (data.getValue(kind) as JsonArray).any { it.jsonObject.getValue("id").jsonPrimitive.int == id } })
            throw ApiError(404, 404, "article_id", "no such article")
        if (add == true) set += id else if (add == false) set -= id
        return encode(FavoriteArticleApiResponseSerializer, FavoriteArticleApiResponse(id in set))
    }
    private val answerIds = AtomicInteger(answers.keys.maxOrNull() ?: 0)
    private fun Call.answer(id: Int) = answers[id] ?: throw ApiError(404, 404, "answer_id", "no such answer")
    private fun Call.answerItem(answer: AnswerResource): Answer = Answer(
        answer, likes[answer.id].orEmpty().size, user.id in likes[answer.id].orEmpty(), helpful[answer.id].orEmpty().size,
        user.id in helpful[answer.id].orEmpty(),
        answers.values.filter { it.parentAnswerId == answer.id }.sortedBy { it.id }.map { answerItem(it) }, false)
    /** The answers that the signed-in user marked in [by] (liked, or helpful), newest first, below until_id. */
    private fun Call.markedAnswers(by: Map<Int, Set<Int>>): List<AnswerContent> {
        val until = query("until_id")?.toIntOrNull() ?: Int.MAX_VALUE
        return answers.values.filter { it.id < until && user.id in by[it.id].orEmpty() }.sortedByDescending { it.id }
            .take(query("count")?.toIntOrNull() ?: 20)
            .map { AnswerContent(it, likes[it.id].orEmpty().size, helpful[it.id].orEmpty().size, user.id in likes[it.id].orEmpty(), user.id in helpful[it.id].orEmpty()) }
    }
    init {
        // Each sponsored video's stream under /video/, where its hls_url points: its "stream" in data.json, file name to text
        // (a two-second HLS playlist of one caption segment; no codec decodes pictures here). Other files there are not found.
        routes += (data.getValue("sponsored_videos").jsonObject.getValue("sponsored_videos") as JsonArray)
            .flatMap { (it.jsonObject["stream"] as JsonObject?).orEmpty().entries }
            .associate { (file, text) -> "GET /video/$file" to { _: Call -> text.jsonPrimitive.content } }
        routes += listOf<Pair<String, (Call) -> String>>(
            // My page's lists of the answers that the user liked, and marked helpful.
            "GET /api/like_answer/list.json" to { call ->
                val list = call.markedAnswers(likes)
                encode(LikeAnswerListApiResponse.serializer(), LikeAnswerListApiResponse(list, list.minOfOrNull { it.answer.id }, list.maxOfOrNull { it.answer.id }))
            },
            "GET /api/helpful_answer/list.json" to { call ->
                val list = call.markedAnswers(helpful)
                encode(HelpfulAnswerListApiResponse.serializer(), HelpfulAnswerListApiResponse(list, list.minOfOrNull { it.answer.id }, list.maxOfOrNull { it.answer.id }))
            },
            "POST /api/answer/add.json" to { call ->
                val body = json.decodeFromString(AnswerAddRequestBody.serializer(), call.request.body.clone().readUtf8())
                val question = questions[body.questionId] ?: throw ApiError(404, 404, "question_id", "no such question")
                if (body.content.isBlank()) throw ApiError(400, 400, "content", "content is empty")
                val user = call.user
                // A photo uploaded before (image/upload.json) keeps the address that its upload answered.
                val imageUrl = body.image?.takeIf { images.containsKey(it) }?.let { apiBaseUrl + "image/" + it }.orEmpty()
                val answer = AnswerResource(answerIds.incrementAndGet(), question.id, body.parentAnswerId, body.content,
                    body.image.orEmpty(), imageUrl, false, false, DateTime(ZonedDateTime.now()),
                    UserShortResource(user.id, user.name, user.description, user.image, user.imageUrl, emptyList(), DateTime(ZonedDateTime.now())))
                answers[answer.id] = answer
                // The asker's reply on their own question earns its points (data.json "point_rules"); other answers earn none here.
                encode(AnswerAddApiResponse.serializer(), AnswerAddApiResponse(answer, question,
                    if (question.user?.id == user.id) award(user, PointKind.ReplyAnswer.value, answer.id) else null))
            },
            // The answerer removes their answer, with the replies to it.
            "POST /api/answer/remove.json" to { call ->
                val answer = call.answer(call.form["id"]?.toIntOrNull() ?: 0)
                if (answer.user?.id != call.user.id) throw ApiError(403, 403, "id", "not your answer")
                answers.values.removeIf { it.id == answer.id || it.parentAnswerId == answer.id }
                "{}"
            },
            // The asker picks an answer to their question as its best; the question is then best-answered (status 2).
            "POST /api/answer/best.json" to { call ->
                val answer = call.answer(call.form["id"]?.toIntOrNull() ?: 0)
                val question = questions[answer.questionId] ?: throw ApiError(404, 404, "question_id", "no such question")
                if (question.user?.id != call.user.id) throw ApiError(403, 403, "id", "not your question")
                answers[answer.id] = answer.copy(isBest = true)
                questions[question.id] = question.copy(answeredStatus = 2)
                encode(AnswerBestApiResponse.serializer(), AnswerBestApiResponse(answers.getValue(answer.id)))
            },
            "GET /api/answer/list.json" to { call ->
                val until = call.query("until_id")?.toIntOrNull() ?: Int.MAX_VALUE
                val list = answers.values.filter { it.questionId == call.query("question_id")?.toIntOrNull() && it.parentAnswerId == null && it.id < until }
                    .sortedBy { it.id }.take(call.query("count")?.toIntOrNull() ?: 20)
                encode(AnswerListApiResponse.serializer(), AnswerListApiResponse(list.map { call.answerItem(it) }, list.minOfOrNull { it.id }, list.maxOfOrNull { it.id }))
            },
            // Questions no one has answered yet, newest first; with is_first=1 only each poster's first question.
            "GET /api/question/unanswered_feed.json" to { call ->
                val until = call.query("until_id")?.toIntOrNull() ?: Int.MAX_VALUE
                val firsts = questions.values.groupBy { it.user?.id }.values.map { list -> list.minOf { it.id } }
                val feed = questions.values.filter { q -> q.id < until && answers.values.none { it.questionId == q.id } }
                    .filter { call.query("is_first") != "1" || it.id in firsts }
                    .sortedByDescending { it.id }.take(call.query("count")?.toIntOrNull() ?: 20)
                encode(QuestionUnansweredFeedApiResponseSerializer, QuestionUnansweredFeedApiResponse(
                    feed.map { QuestionContentApiResponse(it, emptyList(), 0, false) }, feed.minOfOrNull { it.id }, feed.maxOfOrNull { it.id }))
            },
            // The unanswered questions matched to the user (the question tab's unanswered page, where the remote config
            // turns matching on): here those of others that no one has answered yet, newest first.
            "GET /api/sakura/matching/unanswered_matching.json" to { call ->
                val feed = questions.values.filter { q -> q.user?.id != call.user.id && answers.values.none { it.questionId == q.id } }
                    .sortedByDescending { it.id }.take(call.query("count")?.toIntOrNull() ?: 20)
                encode(SakuraUnansweredMatchingResponse.serializer(), SakuraUnansweredMatchingResponse(feed.map { QuestionContentApiResponse(it, emptyList(), 0, false) }))
            },
            // The questions of a region (the question tab's Region page): those asked by users of the prefecture, and of the
            // city when one is named, newest first.
            "GET /api/question/region_feed.json" to { call ->
                val until = call.query("until_id")?.toIntOrNull() ?: Int.MAX_VALUE
                val city = call.query("city_name")
                val askers = users.values.filter { it.prefectureId == call.query("prefecture_id")?.toIntOrNull() &&
                    (city == null || city == it.cityName1 || city == it.cityName2) }.map { it.id }
                val feed = questions.values.filter { it.id < until && it.user?.id in askers }
                    .sortedByDescending { it.id }.take(call.query("count")?.toIntOrNull() ?: 20)
                encode(QuestionRegionFeedApiResponseSerializer, QuestionRegionFeedApiResponse(
                    feed.map { QuestionContentApiResponse(it, emptyList(), 0, false) }, feed.minOfOrNull { it.id }, feed.maxOfOrNull { it.id }))
            },
            // The questions put to users to answer (the question tab's unanswered page): those no one has answered yet, newest first.
            "GET /api/question/answer_request_feed.json" to { call ->
                val until = call.query("until_id")?.toIntOrNull() ?: Int.MAX_VALUE
                val feed = questions.values.filter { q -> q.id < until && answers.values.none { it.questionId == q.id } }
                    .sortedByDescending { it.id }.take(call.query("count")?.toIntOrNull() ?: 20)
                encode(QuestionAnswerRequestFeedApiResponse.serializer(), QuestionAnswerRequestFeedApiResponse(feed, feed.minOfOrNull { it.id }, feed.maxOfOrNull { it.id }))
            },
            "POST /api/like_answer/add.json" to { call ->
                val answer = call.answer(json.decodeFromString(LikeAnswerAddApiRequestBodySerializer, call.request.body.clone().readUtf8()).answerId)
                likes.getOrPut(answer.id) { ConcurrentHashMap.newKeySet() } += call.user.id
                encode(LikeAnswerAddApiResponse.serializer(), LikeAnswerAddApiResponse(answer, true))
            },
            "POST /api/helpful_answer/add.json" to { call ->
                val answer = call.answer(json.decodeFromString(HelpfulAnswerAddRequestBodySerializer, call.request.body.clone().readUtf8()).answerId)
                helpful.getOrPut(answer.id) { ConcurrentHashMap.newKeySet() } += call.user.id
                encode(HelpfulAnswerAddApiResponse.serializer(), HelpfulAnswerAddApiResponse(answer, true))
            },
            // Taking a like or a helpful mark back: the answer with the user's mark as it now stands.
            "POST /api/like_answer/remove.json" to { call ->
                val answer = call.answer(call.body(LikeAnswerRemoveRequestBodySerializer).answerId)
                likes[answer.id]?.remove(call.user.id)
                encode(LikeAnswerRemoveResponseSerializer, LikeAnswerRemoveApiResponse(answer, call.user.id in likes[answer.id].orEmpty()))
            },
            "POST /api/helpful_answer/remove.json" to { call ->
                val answer = call.answer(call.body(HelpfulAnswerRemoveApiRequestBodySerializer).answerId)
                helpful[answer.id]?.remove(call.user.id)
                encode(HelpfulAnswerRemoveApiResponse.serializer(), HelpfulAnswerRemoveApiResponse(answer, call.user.id in helpful[answer.id].orEmpty()))
            },
            "POST /api/favorite_question/add.json" to { call ->
                val id = json.decodeFromString(FavoriteQuestionAddApiRequestBodySerializer, call.request.body.clone().readUtf8()).questionId
                if (!questions.containsKey(id)) throw ApiError(404, 404, "question_id", "no such question")
                favorites.getOrPut(call.user.id) { ConcurrentHashMap.newKeySet() } += id
                encode(FavoriteQuestionAddApiResponseSerializer, FavoriteQuestionAddApiResponse(true))
            },
            "POST /api/favorite_question/remove.json" to { call ->
                val id = json.decodeFromString(FavoriteQuestionRemoveApiRequestBodySerializer, call.request.body.clone().readUtf8()).questionId
                favorites[call.user.id]?.remove(id)
                encode(FavoriteQuestionRemoveApiResponseSerializer, FavoriteQuestionRemoveApiResponse(false))
            },
            // The signed-in user's favourite questions, newest question first, before until_id.
            "GET /api/favorite_question/list.json" to { call ->
                val until = call.query("until_id")?.toIntOrNull() ?: Int.MAX_VALUE
                val list = favorites[call.user.id].orEmpty().filter { it < until }.sortedDescending()
                    .take(call.query("count")?.toIntOrNull() ?: 20).mapNotNull { questions[it] }
                encode(FavoriteQuestionListApiResponseSerializer, FavoriteQuestionListApiResponse(list, list.minOfOrNull { it.id }, list.maxOfOrNull { it.id }))
            },
            // The favourite articles (data.json's), kept per user like the questions: add, remove, whether one is, the list.
            "POST /api/favorite_article/add.json" to { call -> favoriteArticle(call, true) },
            "POST /api/favorite_article/remove.json" to { call -> favoriteArticle(call, false) },
            "POST /api/favorite_article/is_favorited.json" to { call -> favoriteArticle(call, null) },
            "GET /api/favorite_article/list.json" to { call ->
                val until = call.query("until_id")?.toIntOrNull() ?: Int.MAX_VALUE
                @Suppress("UNCHECKED_CAST")
                val article = ArticleResourceCompanion().serializer() as KSerializer<ArticleResource>
                val list = (data.getValue("articles") as JsonArray).map { json.decodeFromJsonElement(article, it) }
                    .filter { it.id < until && it.id in favoriteArticles[call.user.id].orEmpty() }.sortedByDescending { it.id }
                    .take(call.query("count")?.toIntOrNull() ?: 20)
                encode(FavoriteArticleListApiResponseSerializer, FavoriteArticleListApiResponse(list, list.minOfOrNull { it.id }, list.maxOfOrNull { it.id }))
            },
        )
    }

    // The question feeds of the childcare stage and of the recommendations, questions by id, and the ask screen's category guess.
    init {
        // The questions of a childcare stage (the home's questions from new mothers): those asked by users now at that
        // stage, newest first.
        routes["GET /api/question/childcare_stage_feed.json"] = { call ->
            val until = call.query("until_id")?.toIntOrNull() ?: Int.MAX_VALUE
            val askers = users.values.filter { it.childcareStage == call.query("childcare_stage") }.map { it.id }
            val feed = questions.values.filter { it.id < until && it.user?.id in askers }.sortedByDescending { it.id }
                .take(call.query("count")?.toIntOrNull() ?: 20)
            encode(api.question.QuestionChildcareStageFeedApiResponse.serializer(), api.question.QuestionChildcareStageFeedApiResponse(
                feed.map { q -> QuestionContentApiResponse(q, emptyList(), answers.values.count { it.questionId == q.id }, false) },
                feed.minOfOrNull { it.id }, feed.maxOfOrNull { it.id }))
        }
        // The recommended questions: the others' questions that the user has not opened (clicked_question_ids[]), newest first.
        routes["GET /api/sakura/recommended_feed.json"] = { call ->
            val clicked = call.request.requestUrl!!.queryParameterValues("clicked_question_ids[]").mapNotNull { it?.toIntOrNull() }
            val feed = questions.values.filter { it.user?.id != call.user.id && it.id !in clicked }.sortedByDescending { it.id }.take(20)
            JsonObject(mapOf("contents" to JsonArray(feed.map { q -> JsonObject(mapOf("type" to kotlinx.serialization.json.JsonPrimitive("question"), "logic" to kotlinx.serialization.json.JsonPrimitive("newest"),
                "data" to json.encodeToJsonElement(api.question.QuestionContentApiResponseSerializer,
                    QuestionContentApiResponse(q, emptyList(), answers.values.count { it.questionId == q.id }, false)))) }),
                "count" to kotlinx.serialization.json.JsonPrimitive(feed.size))).toString()
        }
        // Questions by id (the recently viewed ones), in the asked order, each with its answer count; unknown ids are left out.
        routes["GET /api/question/list.json"] = { call ->
            val list = call.request.requestUrl!!.queryParameterValues("question_ids[]").mapNotNull { id -> id?.toIntOrNull()?.let { questions[it] } }
            encode(api.question.QuestionListApiResponse.serializer(), api.question.QuestionListApiResponse(
                list.map { q -> api.question.Question(q, answers.values.count { it.questionId == q.id }) }))
        }
        // The category guessed from a question's text (the lily server's): that of the stored question sharing the most
        // words of four letters or more with it; 0 (no category) when none shares one.
        routes["POST /lily/category_analogy"] = { call ->
            fun words(text: String) = text.lowercase().split(Regex("[^\\p{L}\\p{N}]+")).filter { it.length > 3 }.toSet()
            val typed = words(call.body(sybelia.SybeLiaApiRequestBodySerializer).content)
            val best = questions.values.maxByOrNull { (words(it.content) intersect typed).size }?.takeIf { (words(it.content) intersect typed).isNotEmpty() }
            encode(sybelia.SybeLiaApiResponse.serializer(), sybelia.SybeLiaApiResponse(best?.categoryId ?: 0))
        }
    }

    /** The points each user earned: uuid -> the point events, first earned first. */
    val points = ConcurrentHashMap<String, MutableList<GetPointResource>>()

    /** Gives [user] the points that data.json's "point_rules" set for [kind] (a point event's code) for the post [etcId]. */
    private fun award(user: UserFullResource, kind: Int, etcId: Int): GetPointResource? {
        val point = data.getValue("point_rules").jsonObject[kind.toString()]?.jsonPrimitive?.int ?: return null
        val earned = points.getOrPut(user.uuid) { mutableListOf() }
        return GetPointResource(points.values.sumOf { it.size } + 1, etcId, kind, point).also { earned += it }
    }

    /** The days each user checked in to the au point reward campaign: uuid -> the dates. */
    val checkIns = ConcurrentHashMap<String, MutableList<LocalDate>>()

    /** The au point reward campaign (data.json "point_reward"): its period, its number of days and its page. */
    private val pointReward get() = data.getValue("point_reward").jsonObject

    init {
        // Open while the campaign's period (data.json) holds today.
        routes["GET /api/au_point_reward/is_available.json"] = { call ->
            call.user
            val today = LocalDate.now()
            val open = !today.isBefore(LocalDate.parse(pointReward.getValue("from").jsonPrimitive.content)) &&
                !today.isAfter(LocalDate.parse(pointReward.getValue("to").jsonPrimitive.content))
            encode(MileTroIsAvailableApiResponse.serializer(), MileTroIsAvailableApiResponse(open))
        }
        routes["GET /api/au_point_reward/period.json"] = {
            val (from, to) = listOf("from", "to").map { LocalDate.parse(pointReward.getValue(it).jsonPrimitive.content).atStartOfDay(ZoneId.systemDefault()) }
            encode(MileTroPeriodApiResponse.serializer(), MileTroPeriodApiResponse(DateTime(from), DateTime(to)))
        }
        routes["GET /api/au_point_reward/checkin_status.json"] = { call ->
            val days = checkIns[call.user.uuid].orEmpty()
            encode(MileTroCheckInApiResponse.serializer(), MileTroCheckInApiResponse(days.size, LocalDate.now() in days,
                days.size >= pointReward.getValue("days").jsonPrimitive.int, pointReward.getValue("url").jsonPrimitive.content))
        }
    }

    /** The comments entered to each campaign (campaign_comment/add.json): campaign id -> its comments. */
    val campaignComments = ConcurrentHashMap<Int, MutableList<IxvaRexResource>>()

    init {
        routes["POST /api/campaign_comment/add.json"] = { call ->
            val body = call.body(IxvaRexAddApiRequest.serializer())
            call.user
            val comments = campaignComments.getOrPut(body.campaignId) { mutableListOf() }
            val comment = IxvaRexResource(campaignComments.values.sumOf { it.size } + 1, body.campaignId, body.comment, body.image, null, DateTime(ZonedDateTime.now()))
            comments += comment
            encode(IxvaRexAddApiResponse.serializer(), IxvaRexAddApiResponse(comment, comments.size))
        }
        routes += circleChat.routes
        server.dispatcher = this
        server.start(InetAddress.getByName("localhost"), port)
    }

    /** The base URL of the app's API on this server ("http://localhost:<port>/api/"). */
    val apiBaseUrl: String get() = server.url("/api/").toString()

    /** A new user, as user/register.json keeps it. */
    private fun featureList(call: Call): String {
        val own = features.getOrPut(call.user.uuid) { ConcurrentHashMap(mapOf(1 to true)) }
        return encode(UserFeatureListApiResponse.serializer(), UserFeatureListApiResponse(own.map { (type, on) -> UserFeatureResource(type, on) }))
    }

    /** The message for a child's day: since birth for a born child, of the 280 days of pregnancy for one expected. */
    private fun dailyMessageFor(child: JsonObject): JsonObject {
        val born = child.getValue("is_born").jsonPrimitive.boolean
        val days = ChronoUnit.DAYS.between(java.time.LocalDate.parse(child.getValue("birthday").jsonPrimitive.content), java.time.LocalDate.now()).toInt()
        val day = if (born) days else 280 + days
        val ofKind = (data.getValue("daily_messages") as JsonArray).map { it.jsonObject }
            .filter { it.getValue("message_type").jsonPrimitive.int == if (born) 2 else 1 }
        return ofKind.lastOrNull { it.getValue("day").jsonPrimitive.int <= day } ?: ofKind.first()
    }

    fun register(name: String): UserFullResource {
        // A new user is free (billing status 0) until a purchase says otherwise.
        val user = UserDefaults.defaultUser.copy(id = ids.incrementAndGet(), name = name, uuid = UUID.randomUUID().toString(), billingStatus = 0)
        users[user.uuid] = user
        return user
    }

    fun <T> encode(serializer: KSerializer<T>, value: T): String = json.encodeToString(serializer, value)

    override fun dispatch(request: RecordedRequest): MockResponse {
        val route = routes["${request.method} ${request.requestUrl!!.encodedPath}"]
        held[request.requestUrl!!.encodedPath]?.await(10, java.util.concurrent.TimeUnit.SECONDS)
        return try {
            if (request.requestUrl!!.encodedPath == "/prd") return circleChat.upgrade(request)
            route ?: throw ApiError(404, 404, null, "no such endpoint: ${request.path}")
            MockResponse().setHeader("Content-Type", "application/json").setBody(route(Call(request)))
        } catch (e: ApiError) {
            val errors = listOf(ApiErrorDescription(e.code, request.requestUrl!!.encodedPath, e.field, e.message.orEmpty()))
            MockResponse().setResponseCode(e.status).setHeader("Content-Type", "application/json")
                .setBody(json.encodeToString(ListSerializer(ApiErrorDescription.serializer()), errors))
        }
    }

    override fun close() {
        BASE_URLS.forEach { System.clearProperty(it) }
        server.shutdown()
    }

    companion object {
        /** The folder of this server and its data file. */
        val DIR = File(System.getProperty("stubs.server.dir") ?: "../stubs/server")
        /** The app's base-URL settings that a test's server points at itself. */
        private val BASE_URLS = listOf("api_base_url", "lily_api_base_url", "realtime_api_url", "synapse_base_url")

        /**
         * Starts a server on a free port and points the app's base URLs at it (the system properties that the app reads
         * beside its api_base_url, lily_api_base_url and realtime_api_url strings); [close] points them back.
         */
        fun start(): ApiServer = ApiServer(0).apply {
            val host = "localhost:${server.port}"
            System.setProperty("api_base_url", "http://$host/api/")
            System.setProperty("lily_api_base_url", "http://$host/lily/")
            System.setProperty("realtime_api_url", "ws://$host/prd")
            System.setProperty("synapse_base_url", "http://$host/synapse")
        }

        /** Starts a server on [port], the port that the app's own strings name (the run of the app). */
        fun startAt(port: Int): ApiServer = ApiServer(port)
    }
}

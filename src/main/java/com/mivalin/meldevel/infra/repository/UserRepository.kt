package com.mivalin.meldevel.infra.repository

import android.content.res.Resources
import app.network.resource.UserFullResource
import app.repository.ApiErrorState
import app.repository.GoogleSignInResult
import app.repository.UserSuccessResult
import app.user.api.UserTransferVerifyApiRequest
import app.repository.NetworkErrorState
import app.repository.ResponseFetcher
import app.repository.UserFetchState
import app.repository.UserSuccessState
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.event.mamaripoint.MamariPointGotEvent
import com.mivalin.meldevel.domain.model.child.Children
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.infra.local.datastore.HomeTabSettingDataStore
import com.mivalin.meldevel.infra.local.datastore.PushNotificationDataStore
import com.mivalin.meldevel.infra.local.datastore.ChildDataStore
import com.mivalin.meldevel.infra.local.datastore.ActiveConciergeListDataStore
import com.mivalin.meldevel.infra.local.datastore.PointRewardActionsDataStore
import com.mivalin.meldevel.infra.local.datastore.DayNightDataStore
import com.mivalin.meldevel.infra.local.datastore.UserLinkedAccountsDataStore
import com.mivalin.meldevel.infra.local.datastore.MailMagazineDataStore
import com.mivalin.meldevel.infra.local.datastore.DraftQuestionDataStore
import com.mivalin.meldevel.infra.local.datastore.ReplaceFileDataStore
import com.mivalin.meldevel.infra.local.datastore.UuidDataStore
import com.mivalin.meldevel.infra.local.datastore.UserDataStore
import com.mivalin.meldevel.infra.local.datastore.AppSettingsDataStore
import com.mivalin.meldevel.infra.network.api.question.QuestionApi
import com.mivalin.meldevel.infra.network.api.user.UserApi
import converter.toUserActivity
import app.model2.UserActivity
import com.mivalin.meldevel.infra.network.api.user.UserLinkedAccountsApi
import com.mivalin.meldevel.infra.network.api.user.UserTransferTokenApi
import com.mivalin.meldevel.infra.network.api.user.feature.UserFeatureApi
import com.mivalin.meldevel.util.ValueHolder
import app.counter.EventBusHolder
import app.counter.CounterEvent
import app.date.DateFormat
import io.reactivex.Observable
import java.io.IOException
import java.util.function.Supplier
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import mapper.toUser
import pointevent.toMamariPointGotEvent
import app.repository.UserUpdateRepository
import app.user.api.EditChildResource
import app.user.api.EditChildrenRequest
import app.user.api.UserEditApiResponse
import app.user.api.UserEditApiRequestBody
import app.user.api.AddChild
import app.user.api.EditChild
import app.user.api.RemoveChild
import app.user.api.Interests
import app.resource.UserActionResource
import app.resource.UuidResource
import com.mivalin.meldevel.domain.model.promotion.EditDefaultNickNamePromotion
import com.mivalin.meldevel.domain.model.promotion.FirstQuestionGuidePromotion
import app.repository.ApiSuccess
import app.repository.ErrorState
import app.repository.Result
import app.user.api.UserTransferCreateApiRequest
import com.mivalin.meldevel.domain.model.user.Email
import kotlinx.coroutines.rx2.asObservable
import kotlinx.coroutines.runBlocking
import app.model3.PlatformType
import app.repository.ErrorResult
import api.error.ApiErrorException
import app.user.api.UserLinkedAccountsGoogleTransfer
import app.network.resource.UserFeatureResource
import app.user.feature.UserFeatureEditApiRequest
import app.user.feature.UserFeatureListApiResponse
import notification.DailyMessageType
import notification.InvalidType
import notification.NotificationCategory
import notification.UserFeatures

/**
 * The signed-in user: the server's user API and the data stores that keep the user on this device. The analytics
 * tracker reads the user through [userFlow], so every save reaches it.
 */
class UserRepositoryImpl(
    private val resources: Resources,
    val apiService: UserApi,
    private val linkedAccountsApi: UserLinkedAccountsApi,
    private val transferTokenApi: UserTransferTokenApi,
    private val questionApi: QuestionApi,
    private val userFeatureApi: UserFeatureApi,
    private val activeConciergeListDataStore: ActiveConciergeListDataStore,
    private val auIdDataStore: DayNightDataStore,
    private val draftQuestionDataStore: DraftQuestionDataStore,
    private val pushDataStore: MailMagazineDataStore,
    internal val purchasesDataStore: ChildDataStore,
    private val pushNotificationDataStore: PushNotificationDataStore,
    internal val userLinkedAccountsDataStore: UserLinkedAccountsDataStore,
    internal val replaceFileDataStore: ReplaceFileDataStore,
    val userDataStore: UserDataStore,
    private val appSettingsDataStore: AppSettingsDataStore,
    private val pointRewardActionsDataStore: PointRewardActionsDataStore,
    val uuidDataStore: UuidDataStore,
    private val homeTabSettingDataStore: HomeTabSettingDataStore,
) : UserUpdateRepository, ResponseFetcher {

    /** The stored user resource on every change of the store (its default, id -1, while nobody is signed in). */
    val userFlow: Flow<UserFullResource?> = userDataStore.catchingFlow.map { it as UserFullResource? }

    /** The stored user resource, read when asked. */
    val userCache: Supplier<Any?> = Supplier { userDataStore.readDataBlocking() }

    /** The stored user as the domain user, on every change of the store. */
    override val userState: Flow<User> = userFlow.map { toUser(it) }

    /** The stored user as the domain user, read when asked (blocking). */
    override val currentUser: User
        get() = toUser(userCache.get() as UserFullResource?)

    override suspend fun getCurrentUser(): User = toUser(userDataStore.readData() as UserFullResource?)

    val userObservable: Observable<ValueHolder<UserFullResource?>>
        get() = user()

    /** The stored user, once; null while nobody is signed in (the store's default user, id -1). */
    fun fetchUser(): Observable<ValueHolder<User?>> = Observable.fromCallable {
        ValueHolder((userCache.get() as UserFullResource?)?.takeIf { it.id != -1 }?.let { toUser(it) })
    }

    /** The stored user, once (the same as [user]). */
    fun observeUser(): Observable<ValueHolder<UserFullResource?>> = user()

    /** The stored user as the domain user, on every change of the store; emitted on the main thread (its subscribers set LiveData values). */
    fun getUserAsObservable(): Observable<User> = userState.asObservable(Dispatchers.Main)

    /** The default-nickname promotion: the user's name and whether its popup was seen (the user-action store). */
    fun getEditDefaultNickNamePromotion(): Observable<EditDefaultNickNamePromotion> = Observable.fromCallable {
        EditDefaultNickNamePromotion(currentUser.name, (replaceFileDataStore.readDataBlocking() as UserActionResource).isLookedDefaultNicknameEditPopup)
    }

    // The user, how many questions they have posted (the questioner list's total) and the popup flag.
    suspend fun getFirstQuestionGuidePromotion(): FirstQuestionGuidePromotion {
        val user = getCurrentUser()
        val addedQuestionCount = questionApi.questioner(user.id.value, null, 1).totalCount
        val isLooked = (replaceFileDataStore.readData() as UserActionResource).isLookedFirstQuestionGuidePopup
        return FirstQuestionGuidePromotion(user, addedQuestionCount, isLooked)
    }

    override fun user(): Observable<ValueHolder<UserFullResource?>> =
        Observable.fromCallable { ValueHolder(userCache.get() as UserFullResource?) }

    override suspend fun getUuid(): User.Uuid = User.Uuid((uuidDataStore.readData() as UuidResource).uuid)

    /**
     * Registers through user/register.json (the stored uuid goes as the deleted user's, when there is one) and stores
     * the new user. A failed connection is a NetworkErrorState, any other failure an ApiErrorState.
     */
    override suspend fun register(advertisingId: String?, uuid: String): UserFetchState {
        val response = try {
            apiService.register(
                name = null,
                marketId = resources.getString(R.string.market_id).toInt(),
                deletedUserUuid = uuid.ifEmpty { null },
                androidAdvertisingId = advertisingId,
            )!!
        } catch (e: IOException) {
            return NetworkErrorState(e.message.orEmpty())
        } catch (e: Exception) {
            return ApiErrorState(e.message.orEmpty())
        }
        userDataStore.updateSettings(response.user)
        uuidDataStore.updateText(response.user.uuid)
        return UserSuccessState(toUser(response.user))
    }

    /**
     * All children go out in one request, and the response passes through saveUser so the stores,
     * analytics and event listeners see the edit.
     */
    override suspend fun updateChildren(children: Children): Pair<User, List<MamariPointGotEvent>> = apiService.editChildren(
        EditChildrenRequest(
            ArrayList(children.value.map {
                EditChildResource(
                    id = it.id.value.toInt(),
                    sex = it.sex.type.code,
                    birthday = it.birthday.date.formatAs(DateFormat.DateHyphen),
                    isBorn = it.birthday.isBorn,
                )
            })
        ))
        .let { response -> saveUser(response!!) }

    suspend fun saveUser(response: UserEditApiResponse): Pair<User, List<MamariPointGotEvent>> {
        val user = response.user
        // A missing points list counts as no points earned.
        val points = response.getPoints ?: emptyList()

        userDataStore.updateSettings(user) // ユーザーデータ保存
        uuidDataStore.updateText(user.uuid) // ユーザーデータ保存
        val newUser = toUser(user) // ユーザーデータ取得
        val newPoints = points.map { toMamariPointGotEvent(it) } // ポイント情報取得

        // The CounterEvent is sent only after both data stores have been updated (the tracker sees the saved
        // user through userFlow).
        EventBusHolder.eventBus.onNext(CounterEvent())

        return Pair(newUser, newPoints)
    }

    /**
     * Sends through user/edit.json only what [pendingUser] changes in [user] (children as added, edited and removed
     * ones) and saves the answer like [saveUser]. The pair is the user before the edit and the saved user.
     */
    override suspend fun updateUser(user: User, pendingUser: User): Pair<User, User> {
        fun <T> changed(value: (User) -> T): T? = value(pendingUser).takeIf { it != value(user) }
        val oldIds = user.children.value.map { it.id }
        val newIds = pendingUser.children.value.map { it.id }
        val request = UserEditApiRequestBody(
            name = changed { it.name.value },
            description = changed { it.description.value },
            image = changed { it.icon.name },
            email = changed { it.email.value },
            birthday = changed { it.birthday }?.date?.formatAs(DateFormat.DateHyphen),
            firstName = changed { it.privateName.firstName },
            lastName = changed { it.privateName.lastName },
            firstNameKana = changed { it.privateName.firstNameKana },
            lastNameKana = changed { it.privateName.lastNameKana },
            zipCode = changed { it.region.zipCode.value },
            address = changed { it.address.value },
            // the city's own prefecture where it has one, as the user's mapper reads it back (the diagnosis sets the city alone)
            prefectureId = changed { (if (it.region.city.prefecture.isInvalid) it.region.prefecture else it.region.city.prefecture).id.value },
            cityCode = changed { it.region.city.code.value },
            cityName1 = changed { it.region.city.name.first },
            cityName2 = changed { it.region.city.name.second },
            phoneNumber = changed { it.phoneNumber.value },
            pregnancyType = changed { it.pregnancy.id },
            jobType = changed { it.job.id },
            isMother = changed { it.isMother.value },
            isMarried = changed { it.marriageState == User.MarriageState.Married },
            isContraceptionVisible = changed { it.configuration.isContraceptionVisible },
            addChildren = pendingUser.children.value.filter { it.id !in oldIds }
                .map { AddChild(it.birthday.date.formatAs(DateFormat.DateHyphen), it.sex.type.code) }
                .ifEmpty { null },
            editChildren = pendingUser.children.value.filter { it.id in oldIds && it !in user.children.value }
                .map { EditChild(it.id.value.toInt(), it.birthday.date.formatAs(DateFormat.DateHyphen), it.sex.type.code, it.birthday.isBorn) }
                .ifEmpty { null },
            removeChildren = user.children.value.filter { it.id !in newIds }
                .map { RemoveChild(it.id.value.toInt()) }
                .ifEmpty { null },
            sleepTime = changed { it.configuration.sleepMode.mode.value },
            autoplaySetting = changed { it.configuration.autoPlaySetting.type },
            personalDataToThirdParties = changed { it.configuration.personalDataToThirdParties.type },
            interests = changed { it.interests.topics.value.map { topic -> topic.id.value } }?.let { Interests(it) },
        )
        return Pair(user, saveUser(apiService.edit(request)!!).first)
    }

    /**
     * The stored user as the server knows it now (user/verify.json), saved again; null when no user is stored on this
     * device yet, so there is nobody to verify.
     */
    override suspend fun verifyAccount(): User? {
        if ((uuidDataStore.readData() as UuidResource).uuid.isEmpty()) return null
        val user = apiService.verify()?.user ?: return null
        userDataStore.updateSettings(user)
        return toUser(user)
    }

    /** The signed-in user's activity counts (questions, answers, reactions received). */
    override suspend fun fetchActivityCount(): UserActivity =
        apiService.activity(currentUser.id.value)!!.activity.toUserActivity()

    /** Forgets the signed-in user on this device: the stored user and its uuid go back to their defaults. */
    suspend fun clearLocalData() {
        userDataStore.resetData()
        uuidDataStore.resetData()
    }

    /** Forgets what the user looked at on this device (the actions the recommended feed is picked from). */
    suspend fun clearFeed() {
        replaceFileDataStore.resetData()
    }

    /** Records whether the user has looked at the question show history (the profile's badge reads it). */
    suspend fun updateIsLookedQuestionShowHistory(isLooked: Boolean) {
        replaceFileDataStore.updateDataSafely { (it as UserActionResource).copy(isLookedQuestionShowHistory = isLooked) }
    }

    /**
     * The ids of the questions the user looked at, newest first and each once, at most [limit]; the ones that
     * were masked when looked at are left out unless [includeSystemUser].
     */
    suspend fun getFilteredQuestionIds(limit: Int, includeSystemUser: Boolean): List<Int> {
        val actions = replaceFileDataStore.readData() as UserActionResource
        return actions.lookedQuestionIds.asReversed().distinct()
            .filter { includeSystemUser || it !in actions.lookedMaskedQuestionIds }
            .mapNotNull { it.toIntOrNull() }
            .take(limit)
    }

    /** The linked-accounts API, for the account transfers (au ID, Google) that the login screens start. */
    val api: UserLinkedAccountsApi get() = linkedAccountsApi

    /** Stores the user that a Google account transfer answered with (called on the transfer's Rx stream). */
    fun saveLoginResponse(response: UserLinkedAccountsGoogleTransfer): User = runBlocking { saveTransferredUser(response.user) }

    /** Stores the user that the server answered with (device token update, au ID login). */
    fun onUserInfoChanged(user: UserFullResource) {
        runBlocking { saveTransferredUser(user) }
    }

    /** Stores the user that an account transfer (au ID, Google) answered with. */
    suspend fun saveTransferredUser(user: UserFullResource): User {
        userDataStore.updateSettings(user)
        uuidDataStore.updateText(user.uuid)
        EventBusHolder.eventBus.onNext(CounterEvent())
        return toUser(user)
    }

    /** A failed account transfer as the error its screen shows. */
    fun toErrorResult(error: Throwable): ErrorResult = ErrorResult(failureMessage(error))

    /** What a screen shows for a failed call: the server's error messages, or with no answer from it the network error. */
    private fun failureMessage(error: Throwable): String =
        (error as? ApiErrorException)?.joinedMessage?.takeIf { it.isNotEmpty() } ?: resources.getString(R.string.network_error)

    /**
     * Asks the server to mail a transfer token to [email] (user_transfer_token/create.json); the answer holds no
     * body, so success is ApiSuccess and any failure an ErrorState with its message.
     */
    override suspend fun createTransferToken(email: Email): Result = try {
        transferTokenApi.create(UserTransferCreateApiRequest(email.value))
        ApiSuccess
    } catch (e: Exception) {
        ErrorState(failureMessage(e))
    }

    /**
     * Verifies the transfer token that [createTransferToken] mailed (user_transfer_token/verify.json) and stores the
     * user it answers with; any failure is an ErrorResult with its message. The token alone identifies the transfer.
     */
    suspend fun verifyTokenV5(email: String, token: String): GoogleSignInResult = try {
        UserSuccessResult(saveTransferredUser(transferTokenApi.verify(UserTransferVerifyApiRequest(transferToken = token, osType = PlatformType.ANDROID.type))!!.user))
    } catch (e: Exception) {
        ErrorResult(failureMessage(e))
    }

    override suspend fun fetchUserFeatures(): UserFeatures = toUserFeatures(userFeatureApi.list()!!)

    /** Each setting goes out as its type code and whether it is active. */
    override suspend fun saveNotificationSettings(features: UserFeatures): UserFeatures = toUserFeatures(
        userFeatureApi.edit(UserFeatureEditApiRequest(features.features.map { UserFeatureResource(3, it.typeCode, it.isActive) }))!!
    )

    /** A type code that no NotificationCategory holds becomes an InvalidType. */
    private fun toUserFeatures(response: UserFeatureListApiResponse): UserFeatures = UserFeatures(
        response.features.map {
            it as UserFeatureResource
            if (it.userFeatureType == NotificationCategory.DAILY_MESSAGE.typeCode) DailyMessageType(it.enabled)
            else InvalidType(it.userFeatureType)
        }
    )
}

/*
 * Backs the question form: LiveData hold the chosen category, the answerer status and the distance
 * conditions, and observable fields feed the data binding. isValid recomputes from a set of those
 * LiveData, while refreshCanSubmit pushes the category-and-text check into canSubmitFlagProvider.
 * Posting goes through addAnswerRequest, which adds the question at most once per ViewModel by
 * caching the response, then createAnswerRequest, which turns the status fields into an answer
 * request and sends it only when shouldRequest holds. start should run with the signed-in user
 * before the status fields and the guide check are used.
 */
package com.mivalin.meldevel.feature.question

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import app.model3.AnswerPostMethod
import answer.ChildCount
import answer.DistanceBand
import answer.DistanceRange
import answer.ParentingStatus
import api.question.QuestionAddApiResponse
import mapper.toUser
import com.mivalin.meldevel.domain.entity.AnswerRequestAddRequest
import com.mivalin.meldevel.domain.entity.TabCategory
import com.mivalin.meldevel.domain.entity.shouldRequest
import com.mivalin.meldevel.domain.model.question.DraftQuestion
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.infra.repository.QuameRaRepository
import com.mivalin.meldevel.infra.repository.SybeLiaRepository
import com.mivalin.meldevel.infra.repository.DraftQuestionRepository
import com.mivalin.meldevel.infra.repository.QuestionRepositoryImpl
import com.mivalin.meldevel.infra.repository.UserRepositoryImpl
import com.mivalin.meldevel.infra.repository.firstQuestionGuidePromotion
import com.mivalin.meldevel.util.EventTracker
import com.mivalin.meldevel.util.model.TabCategoryProvider
import app.datetime.DateFormats
import app.local.resource.DraftQuestionResource
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import app.model3.RefreshEvent
import com.mivalin.meldevel.domain.model.user.User
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import org.threeten.bp.Instant
import org.threeten.bp.temporal.ChronoUnit
import app.repository.QuestionRepository
import app.repository.ResponseFetcher
import app.network.resource.QuameRaResource
import app.network.resource.UserFullResource
import java.util.Date

/**
 * Several methods cast userRepository and questionRepository to UserRepositoryImpl and
 * QuestionRepositoryImpl, so those calls need these concrete types at runtime.
 */
class QuestionViewModel3(
    internal val userRepository: ResponseFetcher,
    private val questionRepository: QuestionRepository,
    internal val draftQuestionRepository: DraftQuestionRepository,
    private val quameRaRepository: QuameRaRepository,
    internal val sybeLiaRepository: SybeLiaRepository,
    internal val categoryModel: TabCategoryProvider,
    private val tracker: EventTracker
) : ViewModel() {

    /**
     * Disposed in onCleared, so any subscription added here ends with the ViewModel.
     */
    internal val compositeDisposable = CompositeDisposable()

    val selectedCategory = MutableLiveData<TabCategory?>()
    /**
     * DEFAULT counts as no status: isValid gives false for it and createAnswerRequest sends no
     * status.
     */
    val answererStatus = MutableLiveData<ParentingStatus?>(ParentingStatus.DEFAULT)
    internal val childrenCount = MutableLiveData(ChildCount.DEFAULT)
    /**
     * A DEFAULT value means no condition: createAnswerRequest sends null for answererCondition and
     * childrenCount when they hold DEFAULT.
     */
    internal val answererCondition = MutableLiveData(DistanceRange.DEFAULT)
    internal val pregnancyCondition = MutableLiveData(DistanceBand.DEFAULT)
    internal val childCondition = MutableLiveData(DistanceBand.DEFAULT)

    /**
     * Holds the last typed text as Any; readers cast it to String, and null or a non-String counts
     * as empty. Being a source of isValid, each change re-runs that check.
     */
    val extraState = MutableLiveData<Any>()

    val isPregnant = ObservableField<Boolean>()
    val isParenting = ObservableField<Boolean>()
    val showNormalAction = ObservableField<Boolean>()
    val showChildGuide = ObservableField<Boolean>()
    val isBirthdayMissing = ObservableField<Boolean>()
    val isPremium = ObservableField<Boolean>()
    val isSubmitting = ObservableField<Boolean>()
    val isSaved = ObservableField<Boolean>()

    /** The question text, two-way with the form's input (the binding shows it; a repost sets it). */
    val content = ObservableField<String>()

    /**
     * With no replay or buffer, an emit while nothing collects is dropped, and otherwise it
     * suspends until the collectors take it.
     */
    val eventFlow = MutableSharedFlow<String>()

    /**
     * Gets the first-question guide decision; being a PublishSubject, subscribers added after the
     * emit miss it.
     */
    val result = PublishSubject.create<Boolean>()

    /** Whether the question can be posted: a text typed and a category chosen (see [refreshCanSubmit]). */
    internal val canSubmitFlagProvider = BehaviorSubject.createDefault(false)

    /** Holder of [pregnantFlag]: QuestionAnalogyCollector raises it while the category guess runs. */
    internal val pregnantFlagProvider = lazy { MutableLiveData(false) }
    /**
     * Delegating to the same Lazy makes this and pregnantFlagProvider one MutableLiveData; reading
     * it into pregnant during construction initializes it at once.
     */
    private val pregnantFlag by pregnantFlagProvider
    val pregnant: LiveData<Boolean> = pregnantFlag
    private val canSubmitFlag by lazy { MutableLiveData(false) }
    val canSubmit: LiveData<Boolean> = canSubmitFlag
    private val isChildCategory by lazy { MutableLiveData(false) }
    val childCategorySelected: LiveData<Boolean> = isChildCategory

    /**
     * These dates are plain vars, not isValid sources, so setting one changes isValid only after a
     * source LiveData changes.
     */
    internal var pregnancyDueDate: Date? = null
    internal var childBirthdayDate: Date? = null

    /**
     * Once set, addAnswerRequest reuses this response instead of adding the question again, so a
     * retry after a failed answer request does not post a second question.
     */
    internal var pendingAnswerRequest: QuestionAddApiResponse? = null
    internal var hasPendingChange = false

    internal var pendingCategoryInfo: AnswerPostMethod? = null
    private var currentUser: UserFullResource? = null

    companion object {
        /**
         * An unset field reads as false.
         */
        @JvmStatic
        val ObservableField<Boolean>.isTrue: Boolean
            get() = get() ?: false

        @JvmStatic
        fun isChildCategory(category: TabCategory?): Boolean {
            // A null category gives a null id, which is not in the list, so the result is false.
            return category?.id in listOf(Question.Category.Pregnancy.id.value, Question.Category.Child.id.value)
        }
    }

    /**
     * Starts false; each change of a listed source recomputes it, and distinctUntilChanged drops
     * repeats. pregnancyCondition and childCondition are read but not sources.
     */
    val isValid: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        value = false
        listOf<LiveData<*>>(
            selectedCategory,
            answererStatus,
            childrenCount,
            answererCondition,
            extraState
        ).forEach {
            addSource(it) {
                this.value = when (answererStatus.value) {
                    // && binds before ||, so a stored due date alone makes PREGNANT valid: for
                    // example, no category and a due date gives true.
                    ParentingStatus.PREGNANT -> selectedCategory.value != null && pregnancyCondition.value != null || pregnancyDueDate != null
                    // Valid with category, band and child count all set, or with a birthday plus a
                    // GREATER_THAN band even without a category.
                    ParentingStatus.PARENTING -> selectedCategory.value != null && childCondition.value != null && childrenCount.value != null || (childBirthdayDate != null && childCondition.value == DistanceBand.GREATER_THAN)
                    ParentingStatus.DESIROUS -> selectedCategory.value != null && answererCondition.value != null || pregnancyDueDate != null
                    else -> false
                }
            }
        }
    }.distinctUntilChanged()

    /**
     * The stored draft is replaced outright (the update ignores the current value); if the update
     * throws, the event is not tracked.
     */
    suspend fun saveDraftQuestion(draft: DraftQuestion) {
        val entity = DraftQuestionResource(
            draft.content.value,
            draft.category.id.value,
            draft.image.url.value,
            draft.image.name.value
        )
        draftQuestionRepository.draftQuestionDataStore.updateDataSafely { entity }
        tracker.trackEvent("DraftQuestionSave", emptyMap())
    }

    init {
        // The typed text reaches the category guess through eventFlow (see questionTextEmitter).
        viewModelScope.launch { QuestionFlowCollector2(this@QuestionViewModel3)(this) }
    }

    fun setCategory(category: TabCategory?, info: AnswerPostMethod?) {
        // A null category keeps the previous selection and child flag, but info is stored even
        // when null.
        category?.let {
            selectedCategory.value = it
            isChildCategory.value = isChildCategory(it)
        }
        refreshCanSubmit()
        pendingCategoryInfo = info
    }

    /** Recomputes [canSubmitFlagProvider] from the chosen category and the text last typed (extraState). */
    internal fun refreshCanSubmit() {
        // For example, a chosen category with text "  " gives false, and with "abc" gives true.
        canSubmitFlagProvider.onNext(selectedCategory.value != null && !(extraState.value as? String).isNullOrBlank())
    }

    /** The category guess runs again for the text last typed (the retry after a failed guess). */
    fun fetchCategories() {
        // Null or non-String text is sent as an empty string.
        viewModelScope.launch { eventFlow.emit(extraState.value as? String ?: "") }
    }

    /**
     * The form's start for the signed-in user: premium state and the answer-request status fields,
     * then the first-question guide check (its answer goes to [result]).
     */
    fun start(user: User) {
        isPremium.set(user.billingStatus.isPremium())
        updateStatusFields()
        viewModelScope.launch { checkFirstQuestionGuide() }
    }

    /** App bus events: a refresh reloads the stored user into the form's status fields. */
    fun onEvent(event: Any?) {
        if (event is RefreshEvent) {
            (userRepository as UserRepositoryImpl).userObservable.blockingFirst().value?.let {
                setUser(it)
                updateStatusFields()
            }
        }
    }

    fun setUser(user: UserFullResource) {
        currentUser = user
        isBirthdayMissing.set(user.birthday == null)
        // Premium state comes from the mapped domain user, the same check start uses.
        isPremium.set(toUser(user).billingStatus.isPremium())
    }

    fun updateStatusFields() {
        val status = answererStatus.value
        isPregnant.set(status == ParentingStatus.PREGNANT)
        isParenting.set(status == ParentingStatus.PARENTING)

        // Each call first resets to the normal actions, so the guide shows only when a check below
        // sets it again.
        showChildGuide.set(false)
        showNormalAction.set(true)

        // isChildAdded is true when any child has isBorn, isAnyChildAdded when any child does not;
        // with no currentUser both are false, so PREGNANT or PARENTING shows the guide.
        val isChildAdded = currentUser?.children?.any { it.isBorn } ?: false
        val isAnyChildAdded = currentUser?.children?.any { !it.isBorn } ?: false

        // 妊娠中のママがアカウントに出産前の子どもを登録していない場合は、子どもの登録を促す
        if (status == ParentingStatus.PREGNANT && !isAnyChildAdded) {
            showChildGuide.set(true)
            showNormalAction.set(false)
        }

        // 子育て中のママがアカウントに出産済みの子どもを登録していない場合は、子どもの登録を促す
        if (status == ParentingStatus.PARENTING && !isChildAdded) {
            showChildGuide.set(true)
            showNormalAction.set(false)
        }
    }

    /** The child guide's back: the answerer status goes back to none, which closes the guide. */
    fun onBackButtonClicked() {
        // With DEFAULT neither guide check matches, so updateStatusFields hides the guide.
        answererStatus.value = ParentingStatus.DEFAULT
        updateStatusFields()
    }

    /** The child guide's skip: the guide closes and the form's actions come back without a registered child. */
    fun onSkipButtonClicked() {
        // The status is kept, so the next updateStatusFields call can show the guide again.
        showChildGuide.set(false)
        showNormalAction.set(true)
    }

    suspend fun addAnswerRequest(
        question: String,
        categoryId: Int,
        childBirthdayStr: String?
    ): Pair<QuestionAddApiResponse, QuameRaResource?> {
        val apiResponse = when (val request = pendingAnswerRequest) {
            // A missing birthday goes to the API as an empty string.
            null -> (questionRepository as QuestionRepositoryImpl).questionApi.add(
                question,
                categoryId,
                childBirthdayStr ?: ""
            ).also { pendingAnswerRequest = it }
            else -> request
        }

        return createAnswerRequest(apiResponse)
    }

    suspend fun createAnswerRequest(apiResponse: QuestionAddApiResponse): Pair<QuestionAddApiResponse, QuameRaResource?> {
        val currentUser = (userRepository as UserRepositoryImpl).getCurrentUser()
        // Applies only to a desirous user with no registered children.
        val shouldUseTodayCondition =
            currentUser.pregnancy.isDesirous() && currentUser.children.value.isEmpty()
        var preDistanceBand = pregnancyCondition.value
        var distanceBand = childCondition.value
        // 子どもが未登録の場合は、今日を基準にした日付を条件に使う
        if (shouldUseTodayCondition) {
            val now = Instant.now()
            if (answererStatus.value == ParentingStatus.PREGNANT) {
                // These dates are written to the fields, so they stay for later isValid checks and
                // retries.
                pregnancyDueDate = Date(now.plus(225L, ChronoUnit.DAYS).toEpochMilli())
                preDistanceBand = DistanceBand.GREATER_THAN
            } else if (answererStatus.value == ParentingStatus.PARENTING) {
                childBirthdayDate = Date(now.minus(5L, ChronoUnit.DAYS).toEpochMilli())
                distanceBand = DistanceBand.GREATER_THAN
            }
        }

        // 回答者の状態に応じて、送る状態・日付・子どもの条件を決める
        var statusType = answererStatus.value
        var date: String? = null
        var conditionType: DistanceBand? = null
        // PREGNANT and PARENTING send no status when the band is DEFAULT or the date is missing.
        // The band itself is still sent whenever it is not DEFAULT. DESIROUS keeps its status but
        // sends no date.
        when (statusType) {
            // Example: PREGNANT with GREATER_THAN and a due date sends PREGNANT, the ISO date and
            // GREATER_THAN; without the date it sends no status and no date, but still
            // GREATER_THAN.
            ParentingStatus.PREGNANT -> if (preDistanceBand != DistanceBand.DEFAULT) {
                val dueDate = pregnancyDueDate
                if (preDistanceBand != null && dueDate != null) {
                    date = DateFormats.formatIso(dueDate)
                } else {
                    statusType = null
                }
                conditionType = preDistanceBand
            } else {
                statusType = null
            }
            ParentingStatus.PARENTING -> if (distanceBand != DistanceBand.DEFAULT) {
                val birthday = childBirthdayDate
                if (distanceBand != null && birthday != null) {
                    date = DateFormats.formatIso(birthday)
                } else {
                    statusType = null
                }
                conditionType = distanceBand
            } else {
                statusType = null
            }
            ParentingStatus.DESIROUS -> {}
            else -> statusType = null
        }

        // DEFAULT answerer condition and child count become null here.
        val request = AnswerRequestAddRequest(
            statusType,
            answererCondition.value.takeIf { it != DistanceRange.DEFAULT },
            date,
            conditionType,
            childrenCount.value.takeIf { it != ChildCount.DEFAULT }
        )

        // When shouldRequest is false, no answer request is made and the pair carries null.
        return when {
            request.shouldRequest() -> {
                val response = quameRaRepository.addAnswer(
                    apiResponse.question.id,
                    request.answererStatusType,
                    request.answererConditionType,
                    request.childBirthday,
                    request.childConditionType,
                    request.childrenCountType
                )
                apiResponse to response
            }
            else -> apiResponse to null
        }
    }

    suspend fun deleteDrafts() {
        // Clears the stored draft through the same data store saveDraftQuestion writes.
        draftQuestionRepository.draftQuestionDataStore.resetData()
    }

    suspend fun checkFirstQuestionGuide() {
        // Any failure is caught and dropped, and then result gets no value.
        runCatching {
            val promotion = (userRepository as UserRepositoryImpl).getFirstQuestionGuidePromotion()
            val shouldShow = promotion.shouldShow()
            // When shown, the promotion is stored with isLookedPopup set before result gets true.
            if (shouldShow) {
                (userRepository as UserRepositoryImpl).firstQuestionGuidePromotion(
                    promotion.takeIf { it.shouldShow() }
                        ?.copy(isLookedPopup = true)
                        ?: promotion
                )
            }
            result.onNext(shouldShow)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Ends every subscription held in compositeDisposable.
        compositeDisposable.dispose()
    }
}

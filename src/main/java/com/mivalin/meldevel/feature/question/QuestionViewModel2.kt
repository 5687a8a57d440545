/*
 * Backs a question detail screen by turning one question, its answers and several related sections
 * into a single ObservableArrayList of row types. The question and the answers live in StateFlows.
 * Related search results, tag hits, suggestions, related questions, articles and videos are cached
 * in private fields by separate suspend loaders. buildItemList turns all of this into rows, but
 * only after each of those loaders has stored a result. Answer and favorite actions call an API
 * and then write the flag the server returns back into the flows. After a post, showPromotions
 * picks at most one follow-up promotion in a fixed priority order and reports it through hot Rx
 * subjects.
 */
package com.mivalin.meldevel.feature.question

import android.content.res.Resources
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import answer.Answer as AnswerUiModel
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.event.mamaripoint.MamariPointGotEvent
import com.mivalin.meldevel.domain.model.answer.AnswerId
import com.mivalin.meldevel.domain.model.article.Article
import com.mivalin.meldevel.domain.model.promotion.AddChildPromotion
import com.mivalin.meldevel.domain.model.promotion.EditDefaultNickNamePromotion
import com.mivalin.meldevel.domain.model.promotion.SuicidePreventionPromotion
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.model.time.Timestamp
import com.mivalin.meldevel.domain.model.user.User
import user.settings.SettingItem as Video
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import com.mivalin.meldevel.feature.question.show.compose.QuestionShowAnswerUiState
import com.mivalin.meldevel.feature.question.show.compose.QuestionShowQuestionUiState
import com.mivalin.meldevel.feature.user.ChildBirthdayAddHandler
import com.mivalin.meldevel.infra.local.datastore.ReplaceFileDataStore
import com.mivalin.meldevel.infra.network.api.question.QuestionApi
import com.mivalin.meldevel.infra.network.remoteconfig.RemoteConfigRepository as AppRemoteConfig
import com.mivalin.meldevel.infra.network.resource.GetPointResource
import com.mivalin.meldevel.infra.repository.AnswerRepository
import com.mivalin.meldevel.infra.repository.ArticleRepositoryImpl as ArticleRepository
import com.mivalin.meldevel.infra.repository.FavoriteQuestionRepositoryImpl
import com.mivalin.meldevel.infra.repository.HelpfulAnswerRepository
import com.mivalin.meldevel.infra.repository.LikeAnswerRepository
import com.mivalin.meldevel.infra.repository.QuestionRepositoryImpl
import com.mivalin.meldevel.infra.repository.UserLinkedAccountsRepository
import api.question.FavoriteQuestionAddApiRequestBody
import api.question.FavoriteQuestionRemoveApiRequestBody
import api.question.QuestionSearchContent as SearchQuestionContent
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import app.model3.QuestionLogEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import pointevent.toMamariPointGotEvent
import valueobject.QuestionShowListViewType
import app.model3.ChildBirthdayPopupTrigger as AddChildPromotionType
import app.model3.AddType as NickNamePromotionReferrer
import app.model3.QuestionSortOrder as SearchOrder
import answer.api.AddHelpfulAnswerRequest
import answer.api.HelpfulAnswerRemoveApiRequestBody
import answer.api.LikeAnswerAddApiRequestBody
import answer.api.LikeAnswerRemoveRequestBody
import app.repository.AddChildPromotionSource
import com.mivalin.meldevel.infra.repository.FavoriteQuestionRepository
import com.mivalin.meldevel.infra.repository.PushNotificationRepository
import app.repository.QuestionRepository
import app.repository.SearchQueryRepository
import com.mivalin.meldevel.infra.repository.UserRepositoryImpl as UserRepository
import app.repository.VideoRepository
import com.mivalin.meldevel.domain.model.search.SearchQuery
import searchstate.SearchResultState
import app.resource.UserActionResource


/**
 * searchByTag and both favorite methods cast the injected repositories to their Impl classes to
 * reach the raw API objects, so any other implementation makes those calls throw
 * ClassCastException.
 */
class QuestionViewModel2(
    private val resources: Resources,
    internal val questionRepository: QuestionRepository,
    private val searchQueryRepository: SearchQueryRepository,
    internal val childRepository: AddChildPromotionSource,
    internal val pushNotificationRepository: PushNotificationRepository,
    internal val answerRepository: AnswerRepository,
    private val articleRepository: ArticleRepository,
    internal val userRepository: UserRepository,
    internal val userLinkedAccountsRepository: UserLinkedAccountsRepository,
    private val videoRepository: VideoRepository,
    private val favoriteQuestionRepository: FavoriteQuestionRepository,
    private val childBirthdayAddHandler: ChildBirthdayAddHandler,
    internal val remoteConfig: AppRemoteConfig,
    private val helpfulAnswerRepository: HelpfulAnswerRepository,
    private val likeAnswerRepository: LikeAnswerRepository,
    internal val userActionDataStore: ReplaceFileDataStore,
) : ViewModel() {
    // region StateFlow-based reactive state
    val items = ObservableArrayList<QuestionShowListViewType>()
    /**
     * Starts at the shared placeholder instance. getCurrentQuestion and currentQuestionFlow test
     * for this exact reference, so an initial value that is only equal to it would not be
     * recognised as "not loaded yet".
     */
    val questionState = MutableStateFlow(Question.lazyDefault.value)
    /**
     * Private, writable answer list. refreshAnswers replaces it and the toggle helpers rewrite it,
     * while buildItemList reads answers only through combinedState.
     */
    private val answersState = MutableStateFlow<List<AnswerUiModel>>(emptyList())
    /**
     * The placeholder is detected by reference against Question.lazyDefault.value, not by equality, and is
     * mapped to null.
     */
    val currentQuestionFlow = questionState
        .map { question -> question.takeUnless { it === Question.lazyDefault.value } }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)
    /**
     * Started eagerly, so its value follows answersState even when nothing collects it;
     * refreshItems reads that value directly.
     */
    val combinedState = answersState
        .map { it }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    // Rebuilds the item list whenever the question or its answers change
    val itemsUpdates = combine(questionState, combinedState) { question, answers -> question to answers }
        .distinctUntilChanged()
        .onEach { refreshItems() }
    /**
     * At most three hits from the tag search, never including the question being shown, rendered
     * as the latest-questions section.
     */
    private var tagQuestions: List<SearchQuestionContent> = emptyList()
    /**
     * The last non-empty suggestion lookup, stored as typed text plus suggestion strings. An empty
     * lookup returns early and leaves the previous pair in place.
     */
    private var searchResult: Pair<String, List<String>> = Pair("", emptyList())
    /**
     * Text of the last searchByText call, including an empty one. It is reused as the heading
     * argument of both related-question sections.
     */
    private var searchText: String = ""
    private val disposables = CompositeDisposable()
    /**
     * These are hot subjects, so an event emitted before a subscriber attaches is lost. The screen
     * has to subscribe before the loaders and promotion checks run.
     */
    val clickSubject = PublishSubject.create<Any>()
    val refreshSubject = PublishSubject.create<Any>()
    val navigationSubject = PublishSubject.create<Any>()
    /**
     * Receives AFTER_ANSWER from shouldShowAddChildPromotion when a child or an eligible pregnancy
     * question qualifies.
     */
    val promotionTrigger = PublishSubject.create<AddChildPromotionType>()
    val dismissSubject = PublishSubject.create<Any>()
    /**
     * Receives QuestionAdd when the default-nickname promotion wins in showPromotions.
     */
    val questionAddEvent = PublishSubject.create<NickNamePromotionReferrer>()
    /**
     * One-shot channel for the first-time question and first-time answer point events.
     */
    val pointEvent = PublishSubject.create<MamariPointGotEvent>()
    /**
     * The other point kinds are held here as state, so a late collector still sees the latest one.
     * Nothing in this class sets it back to null.
     */
    val pointEventState = MutableStateFlow<MamariPointGotEvent?>(null)
    /**
     * Gets the same items instance at the end of every complete buildItemList run, not a copy.
     */
    val itemsSubject = PublishSubject.create<ObservableArrayList<QuestionShowListViewType>>()
    // Question log events (report added, best answer chosen); QuestionFragment asks for an in-app review on each.
    val logEventSubject = PublishSubject.create<QuestionLogEvent>()
    // Sending is worth it only while someone listens (the subject drops events otherwise).
    val isEventEnabled: Boolean get() = logEventSubject.hasObservers()
    /**
     * Holds User.empty() until the repository flow emits.
     */
    val userState = userRepository.userState
        .stateIn(viewModelScope, SharingStarted.Eagerly, User.empty())
    /**
     * Read once at construction, so later remote config updates do not change it.
     */
    val inAppReviewState: Boolean = remoteConfig.remoteConfig.remoteConfig.getBoolean("is_available_in_app_review")
    /**
     * Recomputed for each config emission. buildItemList reads its value at build time, so a
     * change shows only after the next rebuild.
     */
    val reactionEnabledState = remoteConfig.toSharedFlow(viewModelScope, SharingStarted.Eagerly) { config ->
        config.remoteConfig.remoteConfig.getBoolean("is_reaction_enabled")
    }
    /**
     * Set from outside. handlePointEvent converts it on every call and never clears it.
     */
    var pointResource: GetPointResource? = null
    /**
     * Read only by showAddChildPromotion; showPromotions and shouldShowAddChildPromotion take the
     * category as a parameter instead.
     */
    var category: Question.Category? = null
    // endregion

    internal var searchResults: List<SearchQuestionContent>? = null
    // Whether the related search ran on a question tag (no text match); set by the page load.
    var isTagSearch = false
    var isLoading = false
    /**
     * These three, like searchResults, stay null until their loader finishes, and buildItemList
     * returns early while any of them is null.
     */
    private var relatedQuestions: List<Question>? = null
    private var articles: List<Article>? = null
    private var videos: List<Video>? = null

    /**
     * An empty query returns an empty list without any repository call, but it still records the
     * text and the result. That marks the section as loaded, so it is simply hidden. Non-empty
     * queries are ranked by SCORE.
     */
    suspend fun searchByText(query: String): List<SearchQuestionContent> {
        searchText = query
        val results = if (query.isEmpty()) {
            emptyList()
        } else {
            questionRepository.search(query, SearchOrder.SCORE).contents
        }
        searchResults = results
        return results
    }

    /**
     * Searches the tag's name in tag mode ordered by LATEST, drops any hit for the question being
     * shown and keeps the first three. For hits A, B (the shown question), C, D, E the result is
     * A, C, D. A null tag returns an empty list and leaves the previous tagQuestions untouched.
     */
    suspend fun searchByTag(questionId: Int, tag: Question.Tag?): List<SearchQuestionContent> {
        val query = tag?.name?.value ?: return emptyList()
        val page = (questionRepository as QuestionRepositoryImpl).questionApi.search(
            query,
            SearchOrder.LATEST.type,
            10,
            0,
            QuestionApi.SearchMode.ByTag.value,
        )
        tagQuestions = page.contents
            .filter { it.question.id != questionId }
            .take(3)
        return tagQuestions
    }

    /**
     * Recomputed on every read from the current user and question. Within one build, buildItemList
     * reads it both to place the tag ad and to suppress the region banner.
     */
    val isTagSectionVisible: Boolean
        get() = userRepository.currentUser.isAdTarget &&
                questionState.value.tags.value.isNotEmpty()

    /**
     * Empty text returns an empty pair without storing it, so searchResult keeps the last
     * suggestions.
     */
    suspend fun loadSearchSuggestions(text: String): Pair<String, List<String>> {
        if (text.isEmpty()) return Pair("", emptyList())
        val suggestions = searchQueryRepository.loadSuggestions(SearchQuery(text))
        val result = Pair(text, suggestions.map { it.value })
        searchResult = result
        return result
    }

    /**
     * Requests three related questions and caches them. An empty result still unblocks
     * buildItemList.
     */
    suspend fun loadRelatedQuestions(questionId: Int): List<Question> =
        questionRepository.getRelatedQuestions(questionId, 3).also {
            relatedQuestions = it
        }

    /**
     * Publishing to questionState triggers itemsUpdates when something collects it, and the same
     * instance is returned to the caller.
     */
    suspend fun loadQuestion(questionId: Int): Question =
        questionRepository.getQuestion(questionId).also {
            questionState.value = it
        }

    /**
     * Walks only one level of replies. A matching root is toggled and its replies rebuilt; a
     * matching reply is toggled inside its root. Every root is copied even when nothing matches,
     * so each call produces a new list.
     */
    private fun setHelpfulState(answerId: AnswerId, isHelpful: Boolean) {
        answersState.update { answers ->
            answers.map { root ->
                val updatedChildren = root.childAnswers.map { child ->
                    if (child.id == answerId) {
                        child.toggleHelpful(isHelpful)
                    } else {
                        child
                    }
                }

                if (root.id == answerId) {
                    root.toggleHelpful(isHelpful).copy(childAnswers = updatedChildren)
                } else {
                    root.copy(childAnswers = updatedChildren)
                }
            }
        }
    }

    /**
     * Same one-level walk as setHelpfulState, applying the liked flag the server returned through
     * toggleLiked.
     */
    private fun setLikeState(answerId: AnswerId, isLiked: Boolean) {
        answersState.update { answers ->
            answers.map { root ->
                val updatedChildren = root.childAnswers.map { child ->
                    if (child.id == answerId) {
                        child.toggleLiked(isLiked)
                    } else {
                        child
                    }
                }

                if (root.id == answerId) {
                    root.toggleLiked(isLiked).copy(childAnswers = updatedChildren)
                } else {
                    root.copy(childAnswers = updatedChildren)
                }
            }
        }
    }

    /**
     * Returns true when a point event was reported, which makes showPromotions skip every other
     * promotion. For example, FirstTimeAnswerForUser goes to the one-shot pointEvent subject,
     * ReplyAnswer goes to pointEventState, and any other result returns false.
     */
    internal fun handlePointEvent(): Boolean {
        return when (val event = toMamariPointGotEvent(pointResource)) {
            is MamariPointGotEvent.FirstTimeQuestionForUser,
            is MamariPointGotEvent.FirstTimeAnswerForUser -> {
                pointEvent.onNext(event)
                true
            }
            is MamariPointGotEvent.QuestionAnswer,
            is MamariPointGotEvent.RegionQuestionAnswer,
            is MamariPointGotEvent.SecondOrSubsequentQuestion,
            is MamariPointGotEvent.ReplyAnswer -> {
                pointEventState.value = event
                true
            }
            else -> false
        }
    }

    /**
     * Shows at most one promotion per call, in this order: point event, default-nickname popup,
     * linked-account promotion, notification permission, then add-child. Each winner returns
     * before the later checks run.
     */
    suspend fun showPromotions(category: Question.Category?) {
        if (handlePointEvent()) return

        // Takes the first emission of the Rx stream synchronously.
        val promotion = userRepository.getEditDefaultNickNamePromotion().blockingFirst()
        // Requires a real promotion (not the default instance, compared by reference) that has not
        // been looked at and whose user name still equals the fixed default name literal.
        val shouldShowNicknamePromotion =
            promotion !== EditDefaultNickNamePromotion.defaultInstance &&
                    !promotion.isLookedPopup &&
                    promotion.userName.value == "はじめてのママリ\uD83D\uDD30"

        if (shouldShowNicknamePromotion) {
            questionAddEvent.onNext(NickNamePromotionReferrer.QuestionAdd)
            return
        }

        // The || short-circuits, so when the linked-account check returns true the
        // notification-permission check never runs.
        if (runBlocking { checkLinkedAccountPromotion(ReferrerType.AnswerAdd) } ||
            runBlocking { checkNotificationPermission() }
        ) {
            return
        }

        // The Boolean result is ignored here because the callee emits on promotionTrigger itself.
        shouldShowAddChildPromotion(category)
    }

    suspend fun fetchSuicidePrevention(question: Question): Boolean =
        questionRepository.getSuicidePreventionPromotion(question).shouldShow()

    /**
     * Builds from the current question, which is null while the placeholder is still set, and from
     * combinedState's current value.
     */
    fun refreshItems(): ObservableArrayList<QuestionShowListViewType> =
        buildItemList(getCurrentQuestion(), combinedState.value)

    /**
     * Reference check against the placeholder, the same test currentQuestionFlow uses.
     */
    fun getCurrentQuestion(): Question? =
        questionState.value.takeUnless { it === Question.lazyDefault.value }

    /**
     * Does nothing while no question is loaded. If the promotion is still due, it is replaced by a
     * copy stamped with the current time before being recorded as closed; otherwise the fetched
     * promotion is recorded unchanged.
     */
    suspend fun submitSuicidePrevention() {
        val question = getCurrentQuestion() ?: return
        var suicidePreventionPromotion = questionRepository.getSuicidePreventionPromotion(question)
        if (suicidePreventionPromotion.shouldShow()) {
            suicidePreventionPromotion = SuicidePreventionPromotion(
                Timestamp(System.currentTimeMillis()),
                suicidePreventionPromotion.question,
                suicidePreventionPromotion.user,
            )
        }
        questionRepository.recordPromotionClosed(suicidePreventionPromotion)
    }

    /**
     * Returns false without emitting when the stored promotion is the default instance, has
     * already been looked at, or already lists children. Otherwise child questions always emit
     * AFTER_ANSWER and return true, pregnancy questions do so unless the user maps to Desirous,
     * and any other category returns false.
     */
    suspend fun shouldShowAddChildPromotion(category: Question.Category?): Boolean {
        // blockingSingle requires the stream to complete with exactly one item, and the !!
        // requires that item's value to be non-null; otherwise this line throws.
        val userEntity = userRepository.userObservable.blockingSingle().value!!
        val childrenOnQuestionPromotion = childRepository.buildOnQuestionShow()

        if (childrenOnQuestionPromotion === AddChildPromotion.OnQuestionShow.defaultInstance ||
            childrenOnQuestionPromotion.isLookedPromotionPopup ||
            childrenOnQuestionPromotion.children.value.isNotEmpty()
        ) {
            return false
        }

        return when (category) {
            Question.Category.Pregnancy -> {
                // An unknown pregnancy id falls back to Invalid, which is not Desirous, so the
                // promotion is still shown.
                if ((User.Pregnancy.entries.firstOrNull { it.id == userEntity.pregnancyType } ?: User.Pregnancy.Invalid) == User.Pregnancy.Desirous) {
                    false
                } else {
                    promotionTrigger.onNext(AddChildPromotionType.AFTER_ANSWER)
                    true
                }
            }

            Question.Category.Child -> {
                promotionTrigger.onNext(AddChildPromotionType.AFTER_ANSWER)
                true
            }

            else -> false
        }
    }

    /**
     * Unhides the existing CHILD_BIRTHDAY_ADD row instead of rebuilding the list, then reports its
     * index so the caller can redraw only that row. Requires category to be set and the user to
     * have no children.
     */
    fun showAddChildPromotion(onItemChanged: (Int) -> Unit) {
        val currentCategory = category
        val userEntity = userRepository.userObservable.blockingSingle().value!!
        if (category != null && userEntity.children.isEmpty()) {
            // A user who maps to Desirous qualifies only on child questions; everyone else
            // qualifies on child or pregnancy questions.
            val isTargetCategory = when ((User.Pregnancy.entries.firstOrNull { it.id == userEntity.pregnancyType } ?: User.Pregnancy.Invalid)) {
                User.Pregnancy.Desirous -> currentCategory == Question.Category.Child
                else -> currentCategory == Question.Category.Child ||
                        currentCategory == Question.Category.Pregnancy
            }
            if (isTargetCategory) {
                // If the list has not been built yet there is no row, and nothing happens.
                val item = items.filterIsInstance<QuestionShowListViewType.CHILD_BIRTHDAY_ADD>().firstOrNull()
                if (item != null) {
                    item.isVisible = true
                    onItemChanged(items.indexOf(item))
                }
            }
        }
    }

    // The child-birthday popup was shown (QuestionFragmentEventHandler kind 5): remember it.
    suspend fun showPromotionCoroutine() {
        // Rebuilds the current promotion and saves it with the looked flag set, which makes later
        // shouldShowAddChildPromotion calls return false.
        childRepository.saveQuestionShown(childRepository.buildOnQuestionShow().copy(isLookedPromotionPopup = true))
    }

    // The linked-accounts promotion was shown (QuestionFragmentEventHandler kind 13): remember it.
    suspend fun showPromotionSuspend() {
        // A failed fetch is dropped and nothing is saved.
        userLinkedAccountsRepository.fetchPromotion().getOrNull()?.let {
            userLinkedAccountsRepository.savePromotion(it.copy(isLookedPromotionPopup = true))
        }
    }

    /**
     * Caches the result; an empty list still unblocks buildItemList.
     */
    suspend fun loadArticles(questionId: Int): List<Article> =
        articleRepository.fetchRelatedArticles(questionId).also { articles = it }

    /**
     * Caches the video list, requested with a null argument, for buildItemList.
     */
    suspend fun loadVideos(): List<Video> =
        videoRepository.getVideoList(null).also { videos = it }

    /**
     * Sets the local status to Closed only after the server call returns, without reloading the
     * question. A call that throws leaves questionState unchanged.
     */
    suspend fun markQuestionClosed(question: Question) {
        questionRepository.closeQuestion(question.id.value)
        questionState.update { it.copy(status = Question.Status.Closed) }
    }

    /**
     * Replaces the whole answer list, discarding any helpful, like or best flags set locally.
     */
    suspend fun refreshAnswers(questionId: Int): List<AnswerUiModel> {
        val answers = answerRepository.fetchAnswerList(questionId, null)
        answersState.value = answers
        return answers
    }

    /**
     * Returns the existing items unchanged until a question and all four cached sections exist. It
     * then clears and refills that same instance top to bottom: header, question, child-birthday
     * row, beginner message, tag ad, region banner, answer section, answers with in-feed ads,
     * appeal, rectangle ad, related sections, videos and the lower ad.
     */
    fun buildItemList(question: Question?, answers: List<AnswerUiModel>): ObservableArrayList<QuestionShowListViewType> {
        if (question == null) return items
        val searchResults = this.searchResults ?: return items
        val relatedQuestions = this.relatedQuestions ?: return items
        val articles = this.articles ?: return items
        val videos = this.videos ?: return items

        val category = question.category
        val answerRequestStatus = question.answerRequestStatus
        val status = question.status
        val answeredStatus = question.answeredStatus
        val user = userRepository.currentUser
        // The data store is read synchronously twice, and each read must be a UserActionResource
        // or the cast throws.
        val hasReactedBefore = (userActionDataStore.readDataBlocking() as UserActionResource).isLookedZoomableImageNavigation
        val hasFavoritedBefore = (userActionDataStore.readDataBlocking() as UserActionResource).isLookedCanFavoriteToQuestionTooltip
        val showsRecommendation = question.isRegionQuestion
        val plan = user.billingStatus
        val isAdTarget = user.isAdTarget
        // The appeal needs a free plan, no best answer, an open question and available answer
        // requests. For example, a free user viewing an open, unresolved question whose requests
        // are available gets it.
        val showsPremiumPromotion = plan.isFree() &&
                answeredStatus !is Question.AnsweredStatus.BestAnswered &&
                status is Question.Status.Opened &&
                answerRequestStatus.isAvailable
        // The region banner gives way to both the tag ad and the premium appeal.
        val showsRecommendationItem = showsRecommendation && !isTagSectionVisible && !showsPremiumPromotion
        val isReactionEnabled = reactionEnabledState.value

        // Clearing only after the early returns means an incomplete load never wipes a list that
        // was already built.
        items.clear()
        // Uses the same open, no-best-answer and available-request conditions as the appeal plus
        // question-level validity, but no plan check.
        val canRequestAnswer = question.isAnswerRequestValid() &&
                answerRequestStatus.isAvailable &&
                status is Question.Status.Opened &&
                answeredStatus !is Question.AnsweredStatus.BestAnswered
        // The suicide-prevention header takes precedence over both answer-request headers.
        val showsSuicidePrevention = runBlocking { fetchSuicidePrevention(question) }

        if (showsSuicidePrevention) {
            items.add(QuestionShowListViewType.SUICIDE_PREVENTION_HEADER)
        } else if (canRequestAnswer) {
            // The asker sees the status header; any other user sees the request description.
            if (user.id.value == question.user.id.value) {
                items.add(QuestionShowListViewType.ANSWER_REQUEST_STATUS_HEADER)
            } else {
                items.add(
                    QuestionShowListViewType.ANSWER_REQUEST_DESCRIPTION(
                        QuestionItemViewModel(question, userRepository, questionRepository, userActionDataStore)
                    )
                )
            }
        }

        items.add(
            QuestionShowListViewType.QUESTION(
                QuestionShowQuestionUiState(question, user, isReactionEnabled, hasReactedBefore, hasFavoritedBefore)
            )
        )

        // The handler is shared and reset on every build, so a sex or birthday entered before a
        // rebuild is cleared.
        childBirthdayAddHandler.type = AddChildPromotionType.AFTER_QUESTION
        childBirthdayAddHandler.sexCode = null
        childBirthdayAddHandler.birthday = null
        items.add(QuestionShowListViewType.CHILD_BIRTHDAY_ADD(childBirthdayAddHandler))

        if (question.isFirstQuestion) {
            items.add(
                QuestionShowListViewType.BEGINNER_MESSAGE(
                    QuestionItemViewModel(question, userRepository, questionRepository, userActionDataStore)
                )
            )
        }
        if (isTagSectionVisible) {
            items.add(QuestionShowListViewType.TAG_RELATED_AD())
        }
        if (showsRecommendationItem) {
            items.add(QuestionShowListViewType.GUIDE_REGION_BANNER)
        }
        items.add(
            QuestionShowListViewType.ANSWER_SECTION(
                QuestionItemViewModel(question, userRepository, questionRepository, userActionDataStore)
            )
        )
        if (answers.isEmpty()) {
            items.add(QuestionShowListViewType.UNANSWERED(QuestionOwnerState(question, userRepository)))
        }

        answers.map { answer ->
            QuestionShowListViewType.ANSWER(QuestionShowAnswerUiState(answer, question, user, isReactionEnabled, hasReactedBefore))
        }.forEachIndexed { index, answerItem ->
            items.add(answerItem)
            // In-feed ads follow the third and eighth answers when more answers come after them
            if (!question.isSystemUser() && isAdTarget && answers.size > index + 1) {
                // Indices 2 and 7 are the third and eighth answers. With exactly three answers,
                // index 2 has no answer after it, so no ad is inserted.
                when (index) {
                    2 -> items.add(QuestionShowListViewType.OFFICIAL_QUESTION_AD())
                    7 -> items.add(QuestionShowListViewType.OFFICIAL_QUESTION_SECOND_AD())
                }
            }
        }

        if (showsPremiumPromotion) {
            items.add(QuestionShowListViewType.ANSWER_REQUEST_APPEAL())
        }
        // The rectangle ad is always added for ad targets but disabled when there are no answers
        // and the tag ad is present. Zero answers plus a tag ad gives disabled; zero answers
        // without a tag ad gives enabled.
        if (isAdTarget) {
            val hasTargetedAd = items.any { it is QuestionShowListViewType.TAG_RELATED_AD }
            val rectangleAdItem = QuestionShowListViewType.ANSWER_BELOW_AD()
            rectangleAdItem.enabled = answers.isNotEmpty() || !hasTargetedAd
            items.add(rectangleAdItem)
        }
        // searchText heads both related-question sections, so the tag results are labelled with
        // the last text query.
        if (searchResults.isNotEmpty()) {
            items.add(QuestionShowListViewType.RELATED_POPULAR_QUESTION_SECTION(searchText))
            items.add(QuestionShowListViewType.RELATED_POPULAR_QUESTION(SearchResultState(searchResults, searchText)))
        }
        if (tagQuestions.isNotEmpty()) {
            items.add(QuestionShowListViewType.RELATED_LATEST_QUESTION_SECTION(searchText))
            items.add(QuestionShowListViewType.RELATED_LATEST_QUESTION(tagQuestions))
        }
        // Suggestions are shown under the keyword they were loaded for, which can differ from
        // searchText.
        val (keyword, suggestions) = searchResult
        if (suggestions.isNotEmpty()) {
            items.add(QuestionShowListViewType.RELATION_SEARCH_QUERY_SECTION_TITLE)
            items.add(QuestionShowListViewType.RELATION_SEARCH_QUERY(keyword, suggestions))
        }
        if (articles.isNotEmpty()) {
            items.add(QuestionShowListViewType.RELATED_ARTICLE_SECTION())
            items.add(QuestionShowListViewType.RELATED_ARTICLE(articles))
        }
        if (relatedQuestions.isNotEmpty()) {
            // The header combines the question category's name resource with the section format
            // string.
            val categoryName = resources.getString(category.name.resourceId)
            val header = resources.getString(
                R.string.question_show_related_question_section_format,
                categoryName,
            )
            items.add(QuestionShowListViewType.RELATED_QUESTION_SECTION(header))
            items.add(QuestionShowListViewType.RELATED_QUESTION(relatedQuestions))
        }
        if (videos.isNotEmpty()) {
            items.add(QuestionShowListViewType.VIDEO(videos))
        }
        if (isAdTarget) {
            items.add(QuestionShowListViewType.QUESTION_SHOW_LOWER_AD())
        }
        // Emits the same list instance, so subscribers also see any later mutation.
        itemsSubject.onNext(items)
        return items
    }

    /**
     * Reloads the question so its answered status updates, then marks the answer the server
     * returned as best. Only root answers are checked, and the others keep their current isBest
     * value.
     */
    suspend fun selectBestAnswer(answerId: AnswerId) {
        val answer = answerRepository.fetchBestAnswer(answerId.value)
        loadQuestion(questionState.value.id.value)
        answersState.update { answers ->
            answers.map {
                if (it.id == answer.id) {
                    it.copy(isBest = true)
                } else {
                    it
                }
            }
        }
    }

    /**
     * Refetches the whole answer list after the delete instead of removing the entry locally.
     */
    suspend fun deleteAnswer(answerId: AnswerId) {
        answerRepository.api.remove(answerId.value)
        refreshAnswers(questionState.value.id.value)
    }

    /**
     * Applies the helpful flag the server returned rather than assuming the removal took effect.
     */
    suspend fun removeHelpfulAnswer(answerId: AnswerId) {
        val updated = helpfulAnswerRepository.api.remove(HelpfulAnswerRemoveApiRequestBody(answerId.value))
        setHelpfulState(answerId, updated.isMarkedHelpful)
    }

    /**
     * Applies the helpful flag from the response, so the UI follows the server's answer.
     */
    suspend fun addHelpfulAnswer(answerId: AnswerId) {
        val updated = helpfulAnswerRepository.api.add(AddHelpfulAnswerRequest(answerId.value))
        setHelpfulState(answerId, updated.isMarkedHelpful)
    }

    /**
     * Uses the liked flag from the response, which setLikeState writes into the matching root
     * answer or reply.
     */
    suspend fun addLikeAnswer(answerId: AnswerId) {
        val updated = likeAnswerRepository.api.add(LikeAnswerAddApiRequestBody(answerId.value))
        setLikeState(answerId, updated.isLiked)
    }

    /**
     * Uses the liked flag the server returned, even when it still reports liked after the removal.
     */
    suspend fun removeLikeAnswer(answerId: AnswerId) {
        val updated = likeAnswerRepository.api.remove(LikeAnswerRemoveRequestBody(answerId.value))
        setLikeState(answerId, updated.isLiked)
    }

    /**
     * Writes the favorite flag from the response into questionState, so if the server still
     * reports favorited, the question stays favorited.
     */
    suspend fun removeFavoriteQuestion(questionId: Question.Id) {
        val isFavorited = (favoriteQuestionRepository as FavoriteQuestionRepositoryImpl).api
            .remove(FavoriteQuestionRemoveApiRequestBody(1, questionId.value))
            .isFavorited
        questionState.update {
            it.copy(isFavorite = isFavorited)
        }
    }

    /**
     * Mirrors removeFavoriteQuestion: the server's flag replaces the local one through a copy of
     * the current question.
     */
    suspend fun addFavoriteQuestion(questionId: Question.Id) {
        val isFavorited = (favoriteQuestionRepository as FavoriteQuestionRepositoryImpl).api
            .add(FavoriteQuestionAddApiRequestBody(1, questionId.value))
            .isFavorited
        questionState.update {
            it.copy(isFavorite = isFavorited)
        }
    }

    /**
     * Disposes the Rx subscriptions held in disposables; the viewModelScope flows stop together
     * with that scope.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
}

/*
 * Builds the home screen's state by pulling each section from its own repository and merging the
 * results into one state flow. Every loader wraps its fetch in runCatching, falls back to null or
 * an empty list on failure, and writes through _uiState.update, so one failing section leaves the
 * others intact. The daily message is loaded first because its result decides which articles are
 * fetched. A user change reloads those two sections through currentUserFlow, and refresh reloads
 * all sections concurrently. Remote-config and home-tab-setting flows are exposed alongside for
 * the screen to collect.
 */
package com.mivalin.meldevel.feature.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing.model.MultiSortComparator
import app.resource.HomeTabState
import app.repository.QuestionRepository
import app.repository.SakuraRepository
import app.repository.ResponseFetcher
import app.repository.SearchQueryRepository
import com.mivalin.meldevel.domain.entity.DailyMessageContent
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.model.question.VeltaZoItem
import com.mivalin.meldevel.domain.model.time.Date
import com.mivalin.meldevel.feature.circle.top.compose.CircleTopCallbacks
import com.mivalin.meldevel.infra.network.remoteconfig.Frame
import com.mivalin.meldevel.infra.network.remoteconfig.RemoteConfigRepository
import com.mivalin.meldevel.infra.repository.ArticleRepositoryImpl
import com.mivalin.meldevel.infra.repository.CircleRepository2
import com.mivalin.meldevel.infra.repository.CouponRepository
import com.mivalin.meldevel.infra.repository.DailyQuestionRepository
import com.mivalin.meldevel.infra.repository.HomeTabRepository
import com.mivalin.meldevel.infra.usecase.dailymessage.DailyMessageUseCase
import dailymessage.takeIfAvailable
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update

@OptIn(ExperimentalCoroutinesApi::class)
class HomeViewModel(
    userRepository: ResponseFetcher,
    remoteConfig: RemoteConfigRepository,
    private val questionRepository: QuestionRepository,
    private val searchQueryRepository: SearchQueryRepository,
    private val dailyMessageUseCase: DailyMessageUseCase,
    private val dailyQuestionRepository: DailyQuestionRepository,
    private val sakuraRepository: SakuraRepository,
    private val articleRepository: ArticleRepositoryImpl,
    val homeTabRepository: HomeTabRepository,
    private val couponRepository: CouponRepository,
    private val circleRepository: CircleRepository2,
) : ViewModel() {

    /**
     * The home sections' order (remote config home_tab_contents_order, CircleTopCallbacks kind 10). Eagerly starts
     * collecting when the view model is created, before any subscriber.
     */
    @Suppress("UNCHECKED_CAST")
    val remoteConfigFlow = remoteConfig.toSharedFlow(viewModelScope, SharingStarted.Eagerly) { CircleTopCallbacks(10)(it) as List<Frame> }

    /**
     * The state starts as HomeDefaultState.INSTANCE until a loader replaces or updates it.
     */
    private val _uiState: MutableStateFlow<HomeState> = MutableStateFlow(HomeDefaultState.INSTANCE)
    val uiState get() = _uiState

    // Reloads the daily message and its related articles whenever the user changes.
    val currentUserFlow = userRepository.userState.transformLatest { user ->
        emit(user)
        // transformLatest cancels this block when a new user arrives, so loads still running for
        // the previous user are abandoned. The user is emitted before the loads start, so
        // observers see the new user without waiting for the network.
        loadArticles(loadDailyMessage())
    }.stateIn(viewModelScope, SharingStarted.Eagerly, userRepository.currentUser)

    /**
     * Whether the app opens on the home tab (the home-tab setting). The upstream runs only while
     * this flow has collectors.
     */
    val isEnabledFlow: StateFlow<Boolean> = homeTabRepository.homeTabSettingDataStore
        .catchingFlow.map { (it as HomeTabState).isInitTabHome }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    /**
     * Returns the first fetched message without the takeIfAvailable check. loadArticles applies
     * that check itself, so an unavailable message still falls back to top articles.
     */
    internal suspend fun loadDailyMessage(): DailyMessageContent? {
        // A thrown fetch and an empty result both give null here.
        val dailyMessage = runCatching { dailyMessageUseCase.fetchDailyMessages() }.getOrNull()?.firstOrNull()
        // update may run this lambda more than once when concurrent loaders race. It must stay
        // free of side effects and recompute from the given state each time.
        _uiState.update {
            when (it) {
                is HomeStateLoaded -> it.copy(
                    dailyMessageContent = dailyMessage.takeIfAvailable()?.let { content -> content to Date.today() }
                )
                // Only the daily-message load turns DefaultState into HomeStateLoaded. The other loaders
                // hand the update to the state's with-methods.
                else -> HomeStateLoaded(
                    dailyMessageContent = dailyMessage.takeIfAvailable()?.let { content -> content to Date.today() }
                )
            }
        }
        return dailyMessage
    }

    suspend fun loadDailyQuestion() {
        // On failure, getOrNull passes null to withDailyQuestion, so how a missing question is
        // shown is left to the state.
        val dailyQuestion = runCatching { dailyQuestionRepository.fetchTopQuestion() }
        _uiState.update {
            it.withDailyQuestion(dailyQuestion.getOrNull())
        }
    }

    suspend fun loadQuestions() {
        // Only three questions are requested, and any failure yields an empty list.
        val questions = runCatching { questionRepository.getChildcareStageFeed(perPage = 3) }
        _uiState.update { it.withQuestionsFromNewMother(questions.getOrDefault(emptyList())) }
    }

    suspend fun loadCircles() {
        val pagination = runCatching { circleRepository.fetchRecommendedCircles() }
        _uiState.update { it.withRecommendCircles(pagination.getOrDefault(emptyList())) }
    }

    suspend fun loadCoupons() {
        // Reading items sits inside runCatching, so an exception there also falls back to an empty
        // list.
        val coupons = runCatching { couponRepository.fetchTopFeatured().items }
        _uiState.update { it.withRecommendCoupons(coupons.getOrDefault(emptyList())) }
    }

    internal suspend fun loadArticles(dailyMessage: DailyMessageContent?) {
        val articles = runCatching {
            // Example: an available message with id 42 fetches up to three articles for id 42. A
            // null or unavailable message instead fetches page 1 of top articles, three per page,
            // with ads.
            if (dailyMessage?.takeIfAvailable() != null) {
                articleRepository.fetchDailyMessage(dailyMessage.dailyMessage.id, 3)
            } else {
                articleRepository.fetchTopArticles(page = 1, perPage = 3, withAds = true)
            }
        }
        _uiState.update { it.withRecommendedArticles(articles.getOrDefault(emptyList())) }
    }

    suspend fun loadSakuras() {
        // The empty list is passed straight to the repository call, and what it filters on is not
        // shown here.
        val feeds = runCatching { sakuraRepository.getRecommendedQuestions(emptyList()) }
        // Items that are not VeltaZoItem are dropped before take(3), so fewer than three may
        // remain.
        val sakuras = feeds.getOrDefault(emptyList())
            .filterIsInstance<VeltaZoItem>()
            .sortedWith(MultiSortComparator(3))
            .take(3)
            .map { it.question }
        // The list holds only the questions taken from the up to three items that were kept.
        _uiState.update { it.withRecommendedFeed(sakuras) }
    }

    suspend fun loadSearchQueries() {
        val searchQueries = runCatching { searchQueryRepository.loadRecommended() }
        _uiState.update { it.withRecommendSearchQueries(searchQueries.getOrDefault(emptyList())) }
    }

    suspend fun loadReportedQuestions() {
        val questions = runCatching {
            questionRepository.getCategoryFeed(Question.Category.Report, perPage = 3)
        }
        // A failed fetch clears this section to an empty list instead of keeping earlier results.
        _uiState.update { it.withReportQuestions(questions.getOrDefault(emptyList())) }
    }

    /** Pull to refresh: reloads every home section; the daily message loads before its articles. */
    suspend fun refresh() {
        // coroutineScope suspends until all eight launches finish, so refresh returns only when
        // every section has been written. Each loader catches its own failure, so one section
        // cannot cancel its siblings. The first launch keeps the daily message ahead of its
        // articles, while the rest run in parallel.
        coroutineScope {
            launch { loadArticles(loadDailyMessage()) }
            launch { loadDailyQuestion() }
            launch { loadQuestions() }
            launch { loadCircles() }
            launch { loadCoupons() }
            launch { loadSakuras() }
            launch { loadSearchQueries() }
            launch { loadReportedQuestions() }
        }
    }

    /** Closes the home-tab setting notice for good (the hide flag of the home-tab setting). */
    fun clearHomeTabSetting() {
        // The work runs in viewModelScope, so it is cancelled if the view model is cleared first.
        // The caller gets no completion signal.
        viewModelScope.launch { MarkIntroShown(this@HomeViewModel).run() }
    }
}

/*
 * Backs the unanswered-questions feed with two streams: a paged list rebuilt for each user the
 * fetcher emits, and a state flow that merges two independent loads into one feed state. For each
 * new user it cancels the previous work and runs the matching-or-request load and the
 * first-questions load in parallel. It waits for both, and only then starts emitting pages from a
 * fresh pager. Both loads write the shared state through atomic updates, so whichever finishes
 * second keeps the other's list. A failed load is dropped silently and leaves the state as it was.
 */
package com.mivalin.meldevel.feature.question.feed.unanswered

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.model.question.VeltaZoItem
import com.mivalin.meldevel.infra.network.remoteconfig.RemoteConfigRepository
import com.mivalin.meldevel.infra.network.remoteconfig.RemoteConfigValueProvider
import com.mivalin.meldevel.infra.repository.QuestionRepositoryImpl
import com.mivalin.meldevel.infra.repository.paging.UnansweredQuestionPagingSource
import com.mivalin.meldevel.infra.repository.paging.QuestionPagingSource

import app.repository.QuestionRepository
import app.repository.SakuraRepository
import app.repository.ResponseFetcher

import timber.log.Timber

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The feed state before either load has finished.
 */
object Initial : UnansweredFeedSource

class UnansweredQuestionsViewModel(
    val userRepository: ResponseFetcher,
    private val questionRepository: QuestionRepository,
    private val sakuraRepository: SakuraRepository,
    private val remoteConfig: RemoteConfigRepository,
) : ViewModel() {
    /**
     * Starts as Initial and moves to Success or SuccessMatching after the first successful load.
     * No update in this class ever sets it back to Initial.
     */
    private val _uiState = MutableStateFlow<UnansweredFeedSource>(Initial)
    val uiState = _uiState.asStateFlow()

    @OptIn(ExperimentalCoroutinesApi::class)
    val pagingData: Flow<PagingData<VeltaZoItem>> = userRepository.userState
        .transformLatest { user ->
            coroutineScope {
                launch { loadMatchingQuestions() }
                launch { loadFirstQuestions() }
            }
            // The paging source factory captures the user of this emission, so each user gets a
            // separate pager.
            emitAll(
                Pager(
                    config = UnansweredQuestionPagingSource.pagingConfig,
                    pagingSourceFactory = { QuestionPagingSource((questionRepository as QuestionRepositoryImpl).questionApi, user) }
                ).flow
            )
        }
        .cachedIn(viewModelScope)

    private suspend fun loadMatchingQuestions() {
        runCatching {
            val (isRequest, questions) = fetchMatchingOutcome()
            Pair(isRequest, questions)
        }.onSuccess { (isRequest, matchingQuestions) ->
            _uiState.update { currentState: UnansweredFeedSource ->
                when (currentState) {
                    is SuccessMatching -> {
                        // A request result turns the matching state into Success and carries the
                        // first-questions list over. For example, SuccessMatching(matching=[a],
                        // first=[b]) with request result [c] becomes Success(answerRequest=[c],
                        // first=[b]).
                        if (isRequest) {
                            Success(
                                answerRequestQuestions = matchingQuestions,
                                firstQuestions = currentState.firstQuestions
                            )
                        } else {
                            currentState.copy(matchingQuestions = matchingQuestions)
                        }
                    }

                    is Success -> {
                        if (isRequest) {
                            currentState.copy(answerRequestQuestions = matchingQuestions)
                        } else {
                            // A non-request result switches Success to SuccessMatching, again
                            // keeping firstQuestions.
                            SuccessMatching(
                                matchingQuestions = matchingQuestions,
                                firstQuestions = currentState.firstQuestions
                            )
                        }
                    }

                    else -> {
                        // Both branches start firstQuestions as an empty list.
                        if (isRequest) {
                            Success(answerRequestQuestions = matchingQuestions)
                        } else {
                            SuccessMatching(
                                matchingQuestions = matchingQuestions,
                                firstQuestions = emptyList()
                            )
                        }
                    }
                }
            }
        }
    }

    private suspend fun fetchMatchingOutcome(): Pair<Boolean, List<Question>> {
        val user = userRepository.getCurrentUser()
        // 対象外のユーザーには空リストを返す
        if (!user.hasId() || (user.created.value.isNotNow() && user.created.daysSinceCreated() == 0L)) {
            // The false flag routes this empty list into matchingQuestions, so an excluded user
            // ends in SuccessMatching with no matching items.
            return Pair(false, emptyList())
        }

        val showContraception = user.configuration.isContraceptionVisible

        // 未回答マッチングが利用可能な場合は、マッチングの質問を試す
        if (isUnansweredMatchingAvailable()) {
            val unansweredFeedItems =
                sakuraRepository.getUnansweredQuestions(limit = 10)

            // Items that are not VeltaZoItem are dropped.
            val unansweredQuestions = unansweredFeedItems.mapNotNull {
                (it as? VeltaZoItem)?.question
            }

            // An empty matching result falls through to the answer-request feed instead of leaving
            // the list empty.
            if (unansweredQuestions.isNotEmpty()) {
                return Pair(false, unansweredQuestions)
            }
        }

        // answerRequestQuestions
        val feed = questionRepository.getAnswerRequestFeed(limit = 10)
        // Contraception-category questions are removed only when the user's configuration hides
        // them.
        val answerRequestQuestions = if (!showContraception) {
            feed.filter {
                it.category.id != Question.Category.Contraception.id
            }
        } else {
            feed
        }
        // The true flag tells loadMatchingQuestions to store this list as answerRequestQuestions.
        return Pair(true, answerRequestQuestions)
    }

    suspend fun loadFirstQuestions() {
        runCatching {
            questionRepository.getUnansweredFeed(limit = 10, shuffle = true)
        }.onSuccess { firstQuestions ->
            _uiState.update { currentState: UnansweredFeedSource ->
                when (currentState) {
                    is SuccessMatching -> {
                        // Only firstQuestions is replaced. The variant and its matching or request
                        // list stay as they were.
                        currentState.copy(firstQuestions = firstQuestions)
                    }

                    is Success -> {
                        currentState.copy(firstQuestions = firstQuestions)
                    }

                    else -> {
                        // From Initial or any other state this yields a Success whose other list
                        // keeps its default.
                        Success(firstQuestions = firstQuestions)
                    }
                }
            }
        }
    }

    /**
     * 未回答質問のマッチング機能が使用可能かどうかを判定する
     * RemoteConfigから機能フラグを取得し、機能の有効性を確認する
     *
     * @return 機能が使用可能な場合はtrue、そうでなければfalse
     */
    private fun isUnansweredMatchingAvailable(): Boolean {
        // Any failure, including a flag value that is not a Boolean, is logged at info level and
        // treated as the feature being off.
        return runCatching {
            RemoteConfigValueProvider(
                remoteConfig.remoteConfig,
                "is_available_unanswered_matching_question",
                0
            ).invoke() as Boolean
        }.onFailure {
            Timber.i(it)
        }.getOrDefault(false)
    }
}

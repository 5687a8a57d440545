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
import com.mivalin.meldevel.infra.repository.paging.QuestionPagingDefaults
import com.mivalin.meldevel.infra.repository.paging.QuestionPagingSource

import app.repository.QuestionRepository
import app.repository.QuestionRepository2
import app.repository.ResponseFetcher

import up.a_2

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

sealed class UnansweredFeedSource {
    object Initial : UnansweredFeedSource()

    data class Success(
        val answerRequestQuestions: List<Question>? = null,
        val firstQuestions: List<Question>? = null,
    ) : UnansweredFeedSource()

    data class SuccessMatching(
        val matchingQuestions: List<Question>? = null,
        val firstQuestions: List<Question>? = null
    ) : UnansweredFeedSource()
}

class UnansweredQuestionsViewModel(
    private val userRepository: ResponseFetcher,
    private val questionRepository: QuestionRepository,
    private val sakuraRepository: QuestionRepository2,
    private val remoteConfig: RemoteConfigRepository,
) : ViewModel() {
    private val _uiState = MutableStateFlow<UnansweredFeedSource>(UnansweredFeedSource.Initial)
    val uiState = _uiState.asStateFlow()

    @OptIn(ExperimentalCoroutinesApi::class)
    val pagingData: Flow<PagingData<Question>> = userRepository.getUserState()
        .transformLatest { user ->
            coroutineScope {
                launch { loadMatchingQuestions() }
                launch { loadFirstQuestions() }
            }
            emitAll(
                Pager(
                    config = QuestionPagingDefaults.LONG_PAGE_SIZE_PAGING_CONFIG,
                    pagingSourceFactory = { QuestionPagingSource(questionRepository, user) }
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
                    is UnansweredFeedSource.SuccessMatching -> {
                        // The flag picks the variant. true means answer-request questions
                        // (Success), and false means matching questions (SuccessMatching).
                        // Switching variants carries firstQuestions over.
                        if (isRequest) {
                            UnansweredFeedSource.Success(
                                answerRequestQuestions = matchingQuestions,
                                firstQuestions = currentState.firstQuestions
                            )
                        } else {
                            currentState.copy(matchingQuestions = matchingQuestions)
                        }
                    }

                    is UnansweredFeedSource.Success -> {
                        if (isRequest) {
                            currentState.copy(answerRequestQuestions = matchingQuestions)
                        } else {
                            UnansweredFeedSource.SuccessMatching(
                                matchingQuestions = matchingQuestions,
                                firstQuestions = currentState.firstQuestions
                            )
                        }
                    }

                    is UnansweredFeedSource.Initial -> {
                        // Only the matching branch starts firstQuestions as an empty list. The
                        // request branch leaves it null.
                        if (isRequest) {
                            UnansweredFeedSource.Success(answerRequestQuestions = matchingQuestions)
                        } else {
                            UnansweredFeedSource.SuccessMatching(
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
        val user = userRepository.getCurrentUserState()
        // 対象外のユーザーには空リストを返す
        if (!user.hasId() || (!user.created.dateTime.isEmpty() && user.created.daysSinceCreated() == 0L)) {
            return Pair(false, emptyList())
        }

        val showContraception = user.configuration.showContraception

        // 未回答マッチングが利用可能な場合は、マッチングの質問を試す
        if (isUnansweredMatchingAvailable()) {
            val unansweredFeedItems =
                sakuraRepository.getUnansweredQuestions(feedLimit = 10)

            // Items that are not VeltaZoItem are dropped.
            val unansweredQuestions = unansweredFeedItems.mapNotNull {
                (it as? VeltaZoItem)?.question
            }

            if (unansweredQuestions.isNotEmpty()) {
                return Pair(false, unansweredQuestions)
            }
        }

        // answerRequestQuestions
        val feed = questionRepository.getAnswerRequestFeed(limit = 10)
        // Contraception-category questions are removed unless the user's configuration allows
        // them.
        val answerRequestQuestions = if (!showContraception) {
            feed.filter {
                it.category.categoryId != Question.Category.Contraception.categoryId
            }
        } else {
            feed
        }
        return Pair(true, answerRequestQuestions)
    }

    private suspend fun loadFirstQuestions() {
        runCatching {
            // On failure the state is left unchanged.
            questionRepository.getUnansweredFeed(limit = 10, shuffle = true)
        }.onSuccess { firstQuestions ->
            _uiState.update { currentState: UnansweredFeedSource ->
                when (currentState) {
                    is UnansweredFeedSource.SuccessMatching -> {
                        currentState.copy(firstQuestions = firstQuestions)
                    }

                    is UnansweredFeedSource.Success -> {
                        currentState.copy(firstQuestions = firstQuestions)
                    }

                    is UnansweredFeedSource.Initial -> {
                        UnansweredFeedSource.Success(firstQuestions = firstQuestions)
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
        // Any error reading the flag is logged and treated as disabled.
        return runCatching {
            RemoteConfigValueProvider(
                remoteConfig.getInstance(),
                "is_available_unanswered_matching_question"
            ).invoke()
        }.onFailure {
            a_2.a.i(it)
        }.getOrDefault(false)
    }
}

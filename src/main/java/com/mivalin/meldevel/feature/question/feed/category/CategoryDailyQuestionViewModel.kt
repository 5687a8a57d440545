/*
 * Exposes the daily question as a state that starts at Loading and turns into a success or error
 * marker, and pages Chat category questions for the current user. The load runs once when the view
 * model is created and can be repeated through onRefresh.
 */
package com.mivalin.meldevel.feature.question.feed.category

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.repository.QuestionRepository
import app.repository.ResponseFetcher
import util.AppUtils
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.infra.repository.paging.pageQuestions
import com.mivalin.meldevel.infra.repository.DailyQuestionRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * チャットカテゴリの質問フィードとデイリー質問を管理する ViewModel
 */
class CategoryDailyQuestionViewModel(
    val userRepository: ResponseFetcher,
    private val questionRepository: QuestionRepository,
    private val dailyQuestionRepository: DailyQuestionRepository,
) : ViewModel() {

    private val _dailyQuestionUiState = MutableStateFlow<CategoryFeedMarker>(Loading)
    val dailyQuestionUiState: StateFlow<CategoryFeedMarker> = _dailyQuestionUiState.asStateFlow()

    /**
     * transformLatest cancels the previous user's paging when the user changes; unlike the child
     * feed, nothing is loaded before paging starts.
     */
    val pagedDailyQuestions: Flow<PagingData<Question>> = userRepository.userState
        .transformLatest { user ->
            emitAll(questionRepository.pageQuestions(user, Question.Category.Chat))
        }
        .cachedIn(viewModelScope)

    init {
        viewModelScope.launch {
            loadDailyQuestion()
        }
    }

    /** Pull-to-refresh and retry: loads the daily question again. */
    suspend fun onRefresh() = loadDailyQuestion()

    /**
     * A repeated load never returns to Loading, so the previous result stays until the new one
     * replaces it; the season is read only when a fetch succeeds.
     */
    suspend fun loadDailyQuestion() {
        runCatching {
            dailyQuestionRepository.fetchTopQuestion()
        }.onSuccess { dailyQuestion ->
            _dailyQuestionUiState.update { SuccessState(dailyQuestion, AppUtils.getCurrentSeason()) }
        }.onFailure { error ->
            _dailyQuestionUiState.update { ErrorState(error) }
        }
    }
}

/*
 * Loads the recommended feed and exposes it as a StateFlow for the screen. The question ids the
 * user has already looked at are fetched first and passed to sakuraRepository. Only VeltaZoItem
 * entries from the result are kept. Loading starts once when the view model is created, and the
 * screen can call refreshFeed again to reload. Each load replaces the whole state with a success
 * or a failure.
 */
package com.mivalin.meldevel.feature.question.feed.recommend

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.SakuraRepository
import app.repository.ResponseFetcher
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.model.question.VeltaZoItem
import torrenix.ResultUiState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class RecommendVeltaZoViewModel @Inject constructor(
    private val sakuraRepository: SakuraRepository,
    val userRepository: ResponseFetcher,
) : ViewModel() {

    /**
     * A null result means nothing has loaded yet. The screen shows that as a spinner. No later
     * update sets it back to null, so a refresh keeps the old content visible until the new result
     * arrives.
     */
    private val _uiState = MutableStateFlow<ResultUiState<List<VeltaZoItem>>>(ResultUiState(null))
    val uiState: StateFlow<ResultUiState<List<VeltaZoItem>>> get() = _uiState

    init {
        // Starting here means the first load runs even if the screen never triggers a refresh.
        fetchRecommendQuestions()
    }

    private fun fetchRecommendQuestions() {
        viewModelScope.launch {
            refreshFeed()
        }
    }

    @Suppress("MaxLineLength")
    suspend fun refreshFeed() {
        // Any failure other than cancellation, including one from fetchLookedQuestionIds, is stored in
        // the state as a failed result rather than thrown to the caller.
        runCatching {
            // filterIsInstance drops every element that is not a VeltaZoItem. For example, five
            // returned elements, two of another type, publish a list of three.
            sakuraRepository.getRecommendedQuestions(userRepository.fetchLookedQuestionIds()).filterIsInstance<VeltaZoItem>()
        }.onSuccess { questions ->
            _uiState.update { ResultUiState(Result.success(questions)) }
        }.onFailure { error ->
            if (error is CancellationException) throw error
            _uiState.update { ResultUiState(Result.failure(error)) }
        }
    }
}

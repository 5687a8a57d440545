/*
 * Fetches up to 100 unanswered questions once, when the view model is created, keeps only each
 * entry's question, and publishes the outcome through a read-only state flow. The state holds a
 * null result until that load ends, then a success with the list or a failure with the error.
 */
package com.mivalin.meldevel.feature.question.feed.matching

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import torrenix.ResultUiState
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.infra.repository.SakuraRepositoryImpl
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.repository.SakuraRepository

class UnansweredMatchingViewModel @Inject constructor(
    val sakuraRepository: SakuraRepository
) : ViewModel() {

    private val uiState = MutableStateFlow(ResultUiState<List<Question>>(null))
    val state: StateFlow<ResultUiState<List<Question>>> = uiState.asStateFlow()

    init {
        viewModelScope.launch {
            loadMatchingQuestions()
        }
    }

    /**
     * Each call replaces the whole state instead of merging into it.
     */
    suspend fun loadMatchingQuestions() {
        // The cast throws for any other SakuraRepository, and runCatching turns that into the
        // failure state.
        val response = runCatching {
            (sakuraRepository as SakuraRepositoryImpl).getUnansweredQuestions(limit = 100).map { it.question }
        }
        if (response.isSuccess)
            uiState.update {
                ResultUiState(result = Result.success(response.getOrThrow()))
            }
        // Only reached on failure, so each call makes exactly one update.
        response.exceptionOrNull()?.let { error ->
            uiState.update {
                ResultUiState(result = Result.failure(error))
            }
        }
    }
}

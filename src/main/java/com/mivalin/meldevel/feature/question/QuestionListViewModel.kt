/*
 * Holds the first-questions state, which starts empty and is exposed as both questionState and
 * uiState, and loads it through UnansweredFeedLoader in viewModelScope.
 */
package com.mivalin.meldevel.feature.question

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.QuestionRepository
import com.mivalin.meldevel.util.extension.NonNullLiveData
import kotlinx.coroutines.launch

class QuestionListViewModel(
    val questionRepository: QuestionRepository
) : ViewModel() {
    val questionState =
        NonNullLiveData(FirstQuestionsViewState(listOf(), false, ""))
    val uiState = questionState

    fun loadQuestions() {
        viewModelScope.launch { UnansweredFeedLoader(this@QuestionListViewModel)() }
    }
}

/*
 * Keeps the question history in a StateFlow of a nullable Result, which is null until the first
 * fetch ends and then holds success or failure. A fetch gets up to 100 question ids from the user
 * repository, then loads and maps those questions. It then drops system-user questions and the
 * current user's own. The init block fetches once and then marks the history as looked at, while
 * loadHistory refetches and lets failures reach its caller.
 */
package com.mivalin.meldevel.feature.question.showhistory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.QuestionRepository
import app.repository.ResponseFetcher
import app.question.mapper.QuestionDtoMapper
import com.mivalin.meldevel.domain.model.question.Questions
import com.mivalin.meldevel.infra.repository.QuestionRepositoryImpl
import com.mivalin.meldevel.infra.repository.UserRepositoryImpl
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ShowHistoryViewModel(
    val userRepository: ResponseFetcher,
    val questionRepository: QuestionRepository
) : ViewModel() {

    internal val historyState = MutableStateFlow<Result<Questions>?>(null)

    internal val history: StateFlow<Result<Questions>?> = historyState.asStateFlow()

    init {
        viewModelScope.launch {
            // runCatching stores a failure as Result.failure instead of throwing, so updateIsLookedQuestionShowHistory
            // runs whether or not the fetch succeeded.
            historyState.value = runCatching { fetchQuestionHistory() }
            (userRepository as UserRepositoryImpl).updateIsLookedQuestionShowHistory(true)
        }
    }

    suspend fun fetchQuestionHistory(): Questions {
        // System-user ids are requested too, so the client-side filter below is what removes them
        // from the result.
        val responseIds = (userRepository as UserRepositoryImpl).getFilteredQuestionIds(
            limit = 100,
            includeSystemUser = true
        )
        val user = (userRepository as UserRepositoryImpl).getCurrentUser()

        val allQuestions = (questionRepository as QuestionRepositoryImpl).getQuestionsByIds(responseIds.toList())
            .questions.map { QuestionDtoMapper.toQuestion(it.question, it.answeredCount) }

        // クライアント側でフィルタリング
        val filteredQuestions = allQuestions.filter { question ->
            // システムユーザーの質問は除外
            if (question.isSystemUser()) return@filter false

            // 自分の質問は除外
            question.user.id.value != user.id.value
        }

        // フィルタリングされたリストを返す
        return Questions(filteredQuestions)
    }

    suspend fun loadHistory() {
        // If this throws, historyState keeps its previous result.
        val newHistory = fetchQuestionHistory()
        historyState.value = Result.success(newHistory)
    }

}

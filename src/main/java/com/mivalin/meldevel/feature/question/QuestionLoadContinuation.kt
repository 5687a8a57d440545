/*
 * Marks the activity's question as saved in the user repository. It takes the view model and
 * question id from the activity's lazies, then calls saveQuestionState with that id and true.
 */
package com.mivalin.meldevel.feature.question

import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.infra.repository.UserRepositoryImpl
import com.mivalin.meldevel.infra.repository.saveQuestionState
import kotlinx.coroutines.CoroutineScope

class QuestionLoadContinuation(
    private val activity: QuestionDetailActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each cast throws ClassCastException if the lazy holds another type.
        val viewModel = activity.viewModelLazy.value as SearchHistoryViewModel
        val questionId = (activity.questionIdLazy.value as Number).toInt()
        (viewModel.userRepository as UserRepositoryImpl)
            .saveQuestionState(Question.Id(questionId), true)
    }
}

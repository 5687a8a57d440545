/*
 * Saves edited question text through the repository. A Compose posting flag stays true meanwhile,
 * and the result goes to onPosted or any thrown error goes to the suspension state.
 */
package com.mivalin.meldevel.feature.question

import androidx.compose.runtime.MutableState
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.infra.repository.QuestionRepositoryImpl
import com.mivalin.meldevel.ui.compose.UserSuspensionState

private suspend fun postQuestion(
    isPosting: MutableState<Boolean>,
    viewModel: QuestionAddViewModel,
    questionId: Int,
    contentText: MutableState<String>,
    onPosted: (Question) -> Unit,
    apiErrorHandleState: UserSuspensionState
) {
    isPosting.value = true
    try {
        (viewModel.questionRepository as QuestionRepositoryImpl).editQuestion(questionId, contentText.value).also {
            onPosted(it)
        }
    } catch (t: Throwable) {
        apiErrorHandleState.apply { setError(t) }
    }
    // The flag is cleared after success and after any caught error alike, including a failed
    // repository cast.
    isPosting.value = false
}

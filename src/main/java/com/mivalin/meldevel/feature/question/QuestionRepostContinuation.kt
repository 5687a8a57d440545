/*
 * Reposts a question. It shows a progress dialog and calls the question API's remove with the
 * question id and answered count. It then opens the question-add screen with a Repost referrer and
 * the same question, and finishes the activity.
 */
package com.mivalin.meldevel.feature.question

import androidx.fragment.app.Fragment
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import com.mivalin.meldevel.infra.repository.QuestionRepositoryImpl
import app.logging2.BaseUtils
import kotlinx.coroutines.CoroutineScope

class QuestionRepostContinuation(
    private val activity: QuestionShowActivity,
    private val fragment: Fragment,
    private val viewModel: QuestionItemViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.progressDialog.show()
        // If remove throws, the steps after it are skipped: no new screen opens and the activity
        // is not finished.
        val result = runCatching {
            val question = viewModel.question
            (viewModel.questionRepository as QuestionRepositoryImpl).questionApi.remove(
                question.id.value,
                question.answeredStatus.answeredCount.value
            )
            // The navigator has to be initialized before opening the repost screen
            activity.navigator
            activity.startActivity(
                QuestionAddIntentFactory.createIntent(activity, ReferrerType.Repost(), viewModel.question)
            )
            activity.finish()
        }
        // Any failure inside the block shows the generic error snackbar.
        result.exceptionOrNull()?.let { BaseUtils.showErrorSnackbar(activity, null) }
        // Both dialogs are dismissed on success and on failure. The fragment must be a
        // RepostConfirmDialogFragment, or the cast throws.
        activity.progressDialog.dismiss()
        (fragment as RepostConfirmDialogFragment).dismiss()
    }
}

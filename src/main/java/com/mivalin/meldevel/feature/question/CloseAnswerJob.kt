/*
 * Closes a question behind a progress dialog: marks it closed through the view model, hides the
 * container and logs the event, and any failure in those steps shows an error snackbar.
 */
package com.mivalin.meldevel.feature.question

import android.view.View
import com.mivalin.meldevel.domain.model.question.Question
import app.logging2.BaseUtils

internal class CloseAnswerJob(
    private val fragment: QuestionFragment,
    private val question: Question
) {
    suspend fun run() {
        fragment.progressDialog.show()
        runCatching {
            fragment.questionViewModel.markQuestionClosed(question)

            val binding = fragment.binding
            binding.container.visibility = View.GONE

            fragment.tracker.trackEvent("CloseAnswer", emptyMap())
        }.onFailure {
            BaseUtils.showErrorSnackbar(fragment.activity, null)
        }
        // Reached after success or failure alike.
        fragment.progressDialog.dismiss()
    }
}

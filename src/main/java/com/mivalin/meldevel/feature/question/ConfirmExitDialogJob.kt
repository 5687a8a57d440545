/*
 * Decides how the question-add screen exits: compares the repository's draft with one built from
 * the current inputs, finishing at once if they are equal and otherwise showing a save dialog.
 */
package com.mivalin.meldevel.feature.question

import com.mivalin.meldevel.domain.model.question.DraftQuestion

internal class ConfirmExitDialogJob(private val activity: QuestionAddActivity) {
    suspend fun run() {
        val draftQuestion: DraftQuestion = activity.viewModel.draftQuestionRepository.fetchDraftQuestion()
        val currentDraftQuestion = activity.buildDraftQuestion()
        val modified = (currentDraftQuestion != draftQuestion)

        if (modified) {
            val dialog = DraftQuestionSaveDialog()
            // Both listeners get the same dialog and activity and differ only in the last
            // argument.
            dialog.confirmListener = QuestionDialogClickListener(dialog, activity, 0)
            dialog.cancelListener = QuestionDialogClickListener(dialog, activity, 1)
            dialog.show(activity.supportFragmentManager, null)
        } else {
            activity.finish()
        }
    }
}

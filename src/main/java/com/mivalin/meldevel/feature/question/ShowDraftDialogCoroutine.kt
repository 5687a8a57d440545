/*
 * Fetches the saved draft question and, when its content is not empty, shows a dialog that lets
 * the user apply the draft or dismiss it.
 */
package com.mivalin.meldevel.feature.question

import com.mivalin.meldevel.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class ShowDraftDialogCoroutine(private val activity: QuestionAddActivity) {
    suspend operator fun invoke() {
        // A failed fetch is caught by runCatching and shows nothing; the dialog code in onSuccess
        // runs outside that catch, so its exceptions propagate.
        runCatching {
            val viewModel = activity.viewModel
            viewModel.draftQuestionRepository.fetchDraftQuestion()
        }.onSuccess { draft ->
            if (draft.content.value.isNotEmpty()) {
                // The positive button passes the fetched draft to activity.applyDraft, and the
                // negative button is handled by QuestionAddDialogClickListener.
                MaterialAlertDialogBuilder(activity, 0)
                        .setTitle(activity.getString(R.string.question_add_draft_use_dialog_title))
                        .setMessage(activity.getString(R.string.question_add_draft_use_dialog_description))
                        .setPositiveButton(
                            activity.getString(R.string.question_add_draft_use_dialog_edit)
                        ) { _, _ -> activity.applyDraft(draft) }
                        .setNegativeButton(
                            activity.getString(R.string.question_add_draft_use_dialog_dismiss),
                            QuestionAddDialogClickListener(activity, 2)
                        )
                        .show()
            }
        }
    }
}

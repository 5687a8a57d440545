package com.mivalin.meldevel.feature.question

import com.mivalin.meldevel.R
import dialog.AlertDialogBuilder

class ShowDraftDialogCoroutine(private val activity: QuestionAddActivity) {
    suspend operator fun invoke() {
        // A failed draft lookup is dropped silently, and no dialog is shown.
        runCatching {
            val viewModel = activity.getViewModel()
            viewModel.draftQuestionRepository.getDraftQuestion()
        }.onSuccess { draft ->
            if (draft.content.value.isNotEmpty()) {
                AlertDialogBuilder(activity, 0)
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

package com.mivalin.meldevel.feature.question

import com.mivalin.meldevel.R
import app.compat.SharedHelpers

class SaveDraftCoroutine(
    private val activity: QuestionAddActivity,
) {
    suspend fun run() {
        // Exceptions from building or saving the draft are swallowed. The snackbar appears only on
        // success.
        if (runCatching {
                activity
                    .viewModel.saveDraftQuestion(
                        activity.buildDraftQuestion(),
                    )
            }.isSuccess) {
            SharedHelpers.showSnackbar(
                activity.binding.root,
                R.string.question_add_draft_save_done,
            )
        }
    }
}

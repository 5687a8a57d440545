package com.mivalin.meldevel.feature.question

import com.mivalin.meldevel.R
import app.compat.SharedHelpers
import kotlin.coroutines.cancellation.CancellationException
import network.api.showError

class SaveDraftCoroutine(
    private val activity: QuestionAddActivity,
) {
    suspend fun run() {
        // Exceptions from building or saving the draft, other than cancellation, are shown as an
        // error. The snackbar appears only on success.
        if (runCatching {
                activity
                    .viewModel.saveDraftQuestion(
                        activity.buildDraftQuestion(),
                    )
            }.onFailure { if (it is CancellationException) throw it else showError(it, activity, null) }.isSuccess) {
            SharedHelpers.showSnackbar(
                activity.binding.root,
                R.string.question_add_draft_save_done,
            )
        }
    }
}

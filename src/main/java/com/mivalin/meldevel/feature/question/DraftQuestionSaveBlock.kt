package com.mivalin.meldevel.feature.question

import kotlinx.coroutines.CoroutineScope

/**
 * The draft dialog's save button (QuestionDialogClickListener id 0): QuestionSubmitCoroutine stores the
 * form as the draft, then closes the dialog and the screen.
 */
class DraftQuestionSaveBlock(
    private val activity: QuestionAddActivity,
    private val dialog: DraftQuestionSaveDialog,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        QuestionSubmitCoroutine(activity, dialog).run()
    }
}

/**
 * The draft dialog's discard button: clears the stored draft (the listener closes the dialog and
 * the screen itself).
 */
class DraftQuestionDiscardBlock(
    private val activity: QuestionAddActivity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.deleteDrafts()
    }
}

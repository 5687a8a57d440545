/*
 * Saves the draft built by the activity. Only on success does it post a saved event, dismiss the
 * save dialog and finish the activity; on failure nothing further happens.
 */
package com.mivalin.meldevel.feature.question

import events.DraftQuestionSavedEvent
import app.counter.EventBusHolder

class QuestionSubmitCoroutine(
    private val activity: QuestionAddActivity,
    private val draftQuestionSaveDialog: DraftQuestionSaveDialog,
) {
    suspend fun run() {
        runCatching {
            activity.viewModel.saveDraftQuestion(activity.buildDraftQuestion())
        }.onSuccess {
            EventBusHolder.eventBus.onNext(DraftQuestionSavedEvent())
            draftQuestionSaveDialog.dismiss()
            activity.finish()
        }
    }
}

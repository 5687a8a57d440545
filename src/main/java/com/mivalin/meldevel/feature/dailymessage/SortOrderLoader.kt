/*
 * Fetches the day's timeline in ascending and then descending order, and stores both results on
 * the fragment. It then shows the selected question's birthday text and applies that question's
 * state before redrawing the first row. A failure at any step shows the error.
 */
package com.mivalin.meldevel.feature.dailymessage

import dailymessage.MessageType
import network.api.showError
import app.model3.SortOrder

class SortOrderLoader(
    private val fragment: DailyMessageFragment,
    private val messageType: MessageType,
    private val targetDay: Int
) {
    suspend operator fun invoke() {
        kotlin.runCatching {
            // Both fetches finish before either result is stored, so if the DESC fetch throws,
            // nothing is stored.
            val initialAsc = fragment.viewModel.fetchTimeline(messageType, targetDay, SortOrder.ASC)
            val initialDesc =
                fragment.viewModel.fetchTimeline(messageType, targetDay, SortOrder.DESC)
            fragment.storeTimeline(
                initialAsc,
                SortOrder.ASC
            )
            val questionsById = fragment.questionsById
            fragment.storeTimeline(
                initialDesc,
                SortOrder.DESC
            )

            // If the selected question is missing, the text is set to null, which TextView shows
            // as empty.
            fragment.binding.displayBirthday.text =
                questionsById[fragment.selectedQuestionId]?.displayBirthday

            val initialQuestion = questionsById[fragment.selectedQuestionId]
            fragment.applyTimelineState(initialQuestion)
            fragment.binding.dailyMessageList.adapter?.notifyItemChanged(0)

        }.onFailure {
            showError(it, fragment.requireActivity(), null)
        }
    }
}

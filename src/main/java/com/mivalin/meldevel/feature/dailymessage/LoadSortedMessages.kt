/*
 * Fetches the timeline for one day in the given sort order and stores it on the fragment. It then
 * reapplies the selected question's state, redraws the first row and steps to the neighbouring
 * question in the same direction.
 */
package com.mivalin.meldevel.feature.dailymessage

import dailymessage.MessageType
import network.api.showError
import app.model3.SortOrder

class LoadSortedMessages(
    private val fragment: DailyMessageFragment,
    private val messageType: MessageType,
    private val targetDay: Int,
    private val sortOrder: SortOrder
) {
    suspend operator fun invoke() {
        kotlin.runCatching {
            val result = fragment.viewModel.fetchTimeline(messageType, targetDay, sortOrder)
            fragment.storeTimeline(result, sortOrder)

            val list = fragment.questionsById
            // If the selected id isn't in the map, this is null, and applyTimelineState receives
            // null.
            val current = list[fragment.selectedQuestionId]
            fragment.applyTimelineState(current)
            // Only position 0 is redrawn.
            fragment.binding.dailyMessageList.adapter?.notifyItemChanged(0)

            // Move on to the neighbouring question in the direction that was just loaded
            val asc = sortOrder == SortOrder.ASC
            // ASC steps forward and DESC steps backward; a null result means there is no
            // neighbour, so no question is shown.
            val next = fragment.findAdjacentQuestion(
                currentId = fragment.selectedQuestionId,
                forward = asc
            )
            next?.let { fragment.showQuestion(it, isForward = asc) }
        }.onFailure {
            showError(it, fragment.requireActivity(), null)
        }
    }
}

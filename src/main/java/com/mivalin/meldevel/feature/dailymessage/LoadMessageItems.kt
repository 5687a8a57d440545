/*
 * Loads articles, latest questions, top questions and child results for one message and day in
 * that order. On success it sets dailyMessages to true, appends the built sections to the caller's
 * viewTypes list and refreshes the fragment's list. On failure it sets dailyMessages to false and
 * shows the error.
 */
package com.mivalin.meldevel.feature.dailymessage

import network.api.showError
import app.model3.DailyMessageSectionType

class LoadMessageItems(
    private val fragment: DailyMessageFragment,
    private val dailyMessageId: Int,
    private val childId: Int,
    private val searchQuery: String,
    private val shouldShowPremiumSubscribe: Boolean,
    private val viewTypes: ArrayList<DailyMessageSectionType>
) {
    suspend operator fun invoke() {
        // Any throw from one of the four loads skips the loads after it and goes straight to
        // onFailure.
        kotlin.runCatching {
            fragment.viewModel.loadArticles(messageId = dailyMessageId, day = childId)
            fragment.viewModel.loadLatestQuestions(
                day = childId,
                relatedQuery = searchQuery
            )
            fragment.viewModel.loadTopQuestions(
                day = childId,
                relatedQuery = searchQuery
            )
            fragment.viewModel.loadChildResults(id = childId)
        }.onSuccess {
            fragment.viewModel.dailyMessages.value = true
            // The sections are appended, not replaced, so running this twice on the same list adds
            // them twice.
            viewTypes.addAll(
                fragment.viewModel.buildItems(
                    dailyMessageId = dailyMessageId,
                    day = childId,
                    shouldShowPremiumSubscribe = shouldShowPremiumSubscribe,
                    freePeriodOver = fragment.viewModel.userRepository.currentUser.isFreePeriodOver
                )
            )
            // The whole list is refreshed because the appended count isn't tracked; with no
            // adapter set, nothing is redrawn.
            fragment.binding.dailyMessageList.adapter?.notifyDataSetChanged()
        }.onFailure {
            fragment.viewModel.dailyMessages.value = false
            showError(it, fragment.requireActivity(), null)
        }
    }
}

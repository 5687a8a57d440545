/*
 * Loads only the articles for one message and day, then appends the built sections to the caller's
 * viewTypes list and refreshes the list. On failure it shows the error. Unlike LoadMessageItems,
 * it leaves dailyMessages untouched.
 */
package com.mivalin.meldevel.feature.dailymessage

import network.api.showError
import app.model3.DailyMessageSectionType

class LoadMessagesCoroutine(
    private val fragment: DailyMessageFragment,
    private val dailyMessageId: Int,
    private val childId: Int,
    private val shouldShowPremiumSubscribe: Boolean,
    private val viewTypes: ArrayList<DailyMessageSectionType>
) {
    suspend operator fun invoke() {
        kotlin.runCatching {
            fragment.viewModel.loadArticles(messageId = dailyMessageId, day = childId)
        }.onSuccess {
            // buildItems runs only after loadArticles has returned without throwing.
            viewTypes.addAll(
                fragment.viewModel.buildItems(
                    dailyMessageId = dailyMessageId,
                    day = childId,
                    shouldShowPremiumSubscribe = shouldShowPremiumSubscribe,
                    freePeriodOver = fragment.viewModel.userRepository.currentUser.isFreePeriodOver
                )
            )
            fragment.binding.dailyMessageList.adapter?.notifyDataSetChanged()
        }.onFailure {
            showError(it, fragment.requireActivity(), null)
        }
    }
}

package com.mivalin.meldevel.feature.dailymessage

import network.api.showError
import app.model3.DailyMessageSectionType
import util.toBirthday

class LoadMessagesCoroutine(
    private val fragment: DailyMessageFragment,
    private val dailyMessageId: Int,
    private val childId: Int,
    private val shouldShowPremiumSubscribe: Boolean,
    private val viewTypes: ArrayList<DailyMessageSectionType>
) {
    suspend operator fun invoke() {
        kotlin.runCatching {
            // Only articles are loaded; on failure nothing is appended and the error is shown.
            fragment.viewModel.loadArticles(messageId = dailyMessageId, day = childId)
        }.onSuccess {
            // Appends to viewTypes, so earlier entries are kept.
            viewTypes.addAll(
                fragment.viewModel.buildItems(
                    dailyMessageId = dailyMessageId,
                    childId = childId,
                    isShowPremiumSubscribe = shouldShowPremiumSubscribe,
                    birthday = fragment.currentDate.toBirthday()
                )
            )
            // With no adapter attached, nothing is redrawn.
            fragment.binding.recyclerView.adapter?.notifyDataSetChanged()
        }.onFailure {
            showError(it, fragment.requireActivity(), null)
        }
    }
}

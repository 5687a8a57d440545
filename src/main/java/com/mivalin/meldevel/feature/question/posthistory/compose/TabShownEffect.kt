/*
 * Reports currentTab to onShownTab; being suspend, it must run inside a coroutine.
 */
package com.mivalin.meldevel.feature.question.posthistory.compose

internal suspend fun TabShownEffect(
    onShownTab: (QuestionHistoryTab) -> Unit,
    currentTab: QuestionHistoryTab,
) {
    onShownTab(currentTab)
}

/*
 * The index comes from the tab's enum ordinal, not its position in topTabs.
 */
package com.mivalin.meldevel.feature.question.top

import com.mivalin.meldevel.domain.entity.QuestionTopTab

data class QuestionTopUiState(
    val topTabs: List<QuestionTopTab>,
    val currentTab: QuestionTopTab,
) {
    val currentTabIndex: Int = currentTab.ordinal
}

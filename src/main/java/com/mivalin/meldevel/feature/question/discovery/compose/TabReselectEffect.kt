/*
 * Handles a tab tap: if the tapped tab is already current, it first requests a scroll to the top,
 * then it reports the tab.
 */
package com.mivalin.meldevel.feature.question.discovery.compose

import com.mivalin.meldevel.domain.entity.QuestionDiscoveryTab
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * 選択中タブの再選択を検知するEffectです
 */
suspend fun TabReselectEffect(
    isCurrentTab: Boolean,
    scrollToTopEvent: MutableSharedFlow<Unit>,
    onTabChanged: (QuestionDiscoveryTab) -> Unit,
    tab: QuestionDiscoveryTab,
) {
    // 再選択されたことを監視して、再選択された場合は一番上にスクロールさせたい
    if (isCurrentTab) scrollToTopEvent.emit(Unit)
    // Runs on every tap, reselection included.
    onTabChanged(tab)
}

package com.mivalin.meldevel.feature.question.top.compose

import com.mivalin.meldevel.domain.entity.QuestionTopTab

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * タブ切り替え時に先頭にスクロールする。
 * @param isCurrentTab 現在表示中かどうか
 * @param scrollToTopEvent 先頭スクロールイベントFlow
 * @param onTabChanged コールバック
 * @param tabCategory onTabChangedに渡すタブ
 */
class ScrollToTopOnTabChange(
    private val isCurrentTab: Boolean,
    private val scrollToTopEvent: MutableSharedFlow<Unit>,
    private val onTabChanged: (QuestionTopTab) -> Unit,
    private val tabCategory: QuestionTopTab,
) {
    suspend operator fun invoke() {
        // 現在表示中のタブの場合のみスクロールを実行
        if (isCurrentTab) {
            // With no collector the event is dropped; emit can suspend on a slow collector, which
            // delays onTabChanged until the event is taken.
            scrollToTopEvent.emit(Unit)
        }
        // Runs whether or not the tab was current, so selection always follows the tap.
        onTabChanged(tabCategory)
    }
}

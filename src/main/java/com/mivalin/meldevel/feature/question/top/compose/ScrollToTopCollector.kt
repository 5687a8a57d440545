/*
 * Collects the scroll-to-top flow and animates the list to its first item on each emission, and
 * the collection never ends on its own.
 */
package com.mivalin.meldevel.feature.question.top.compose

import androidx.compose.foundation.lazy.LazyListState

import kotlinx.coroutines.flow.MutableSharedFlow

/** 先頭スクロールイベントを受信してリストを先頭へスクロールする */
class ScrollToTopCollector(
    private val scrollToTopEvent: MutableSharedFlow<Unit>,
    private val listState: LazyListState,
) {
    suspend operator fun invoke() {
        scrollToTopEvent.collect {
            listState.animateScrollToItem(0)
        }
    }
}

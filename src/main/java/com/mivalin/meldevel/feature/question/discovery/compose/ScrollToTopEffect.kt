/*
 * Animates the list back to item 0 on each scroll-to-top event.
 */
package com.mivalin.meldevel.feature.question.discovery.compose

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * 一番上にスクロールするイベントを監視するEffectです
 */
suspend fun ScrollToTopEffect(
    scrollToTopEvent: MutableSharedFlow<Unit>,
    listState: LazyListState,
) {
    // A shared flow never completes, so this returns only when its coroutine is cancelled.
    scrollToTopEvent.collect { listState.animateScrollToItem(0) }
}

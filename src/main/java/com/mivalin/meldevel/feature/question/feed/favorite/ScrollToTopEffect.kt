/*
 * Animates the list back to its first item, suspending until the scroll finishes, so it must run
 * in a coroutine.
 */
package com.mivalin.meldevel.feature.question.feed.favorite

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun ScrollToTopEffect(listState: LazyListState) {
    listState.animateScrollToItem(0)
}

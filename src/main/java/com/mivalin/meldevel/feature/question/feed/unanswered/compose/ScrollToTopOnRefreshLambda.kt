/*
 * Runs the suspend refresh callback to completion, then animates the list back to its first item.
 */
package com.mivalin.meldevel.feature.question.feed.unanswered.compose

import androidx.compose.foundation.lazy.LazyListState

private suspend fun LazyListState.scrollToTopOnRefresh(onRefresh: suspend () -> Unit) {
    onRefresh()
    animateScrollToItem(0)
}

/*
 * Animates the given list state back to item zero when invoked.
 */
package com.mivalin.meldevel.feature.question.feed.region.compose

import androidx.compose.foundation.lazy.LazyListState

class ScrollListToTopSuspend(
    private val listState: LazyListState
) : suspend () -> Unit {
    override suspend fun invoke() {
        listState.animateScrollToItem(index = 0)
    }
}

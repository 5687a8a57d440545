/*
 * Wraps a refresh callback so the list animates back to its first item after the refresh returns.
 */
package com.mivalin.meldevel.feature.question.feed.category.compose

import androidx.compose.foundation.lazy.LazyListState

class ScrollToTopAfterRefresh(
    private val onRefresh: suspend () -> Unit,
    private val listState: LazyListState,
) : suspend () -> Unit {
    override suspend fun invoke() {
        onRefresh()
        listState.animateScrollToItem(0)
    }
}

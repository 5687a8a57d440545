/*
 * Runs the given refresh and, only once it returns, animates the list back to its first item.
 */
package com.mivalin.meldevel.feature.question.feed.pickup.compose

import androidx.compose.foundation.lazy.LazyListState

class RefreshAndScrollToTop(
    private val onRefresh: suspend () -> Unit,
    private val listState: LazyListState,
) {
    suspend fun refreshAndScrollToTop() {
        onRefresh()
        listState.animateScrollToItem(0)
    }
}

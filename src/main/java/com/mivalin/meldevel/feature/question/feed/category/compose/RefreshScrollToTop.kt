/*
 * Awaits the refresh callback first, and only after it returns animates the list back to the first
 * item.
 */
package com.mivalin.meldevel.feature.question.feed.category.compose

import androidx.compose.foundation.lazy.LazyListState

class RefreshScrollToTop(
    private val onRefresh: suspend () -> Unit,
    private val listState: LazyListState
) {
    suspend operator fun invoke() {
        onRefresh()
        listState.animateScrollToItem(index = 0)
    }
}

/*
 * Refreshes through the given callback, then animates the list back to its first item.
 */
package com.mivalin.meldevel.feature.question.feed.category.compose

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun articleNavigator(onRefresh: suspend () -> Unit, listState: LazyListState) {
    onRefresh()
    listState.animateScrollToItem(0)
}

/*
 * Animates the list back to its first item, suspending until that scroll finishes.
 */
package com.mivalin.meldevel.feature.question.posthistory.compose

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun ScrollToTopEffect(
    listState: LazyListState,
) {
    listState.animateScrollToItem(index = 0)
}

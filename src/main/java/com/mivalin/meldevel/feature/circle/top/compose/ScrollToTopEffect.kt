/*
 * Jumps the list to its first item without animation, suspending until done.
 */
package com.mivalin.meldevel.feature.circle.top.compose

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun ScrollToTopEffect(allListState: LazyListState) {
    allListState.scrollToItem(index = 0)
}

/*
 * Moves the list to its first item at once, with no animation, and suspends until the move is
 * done.
 */
package com.mivalin.meldevel.feature.home.compose

 suspend fun ScrollToTopEffect(listState: androidx.compose.foundation.lazy.LazyListState) {
    listState.scrollToItem(0)
}

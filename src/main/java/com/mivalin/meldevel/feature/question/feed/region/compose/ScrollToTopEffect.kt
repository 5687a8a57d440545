/*
 * Animates the list to item 0 and only afterwards clears needScrollToTop, so the flag stays true
 * while the scroll runs.
 */
package com.mivalin.meldevel.feature.question.feed.region.compose

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

suspend fun ScrollToTopEffect(listState: LazyListState, needScrollToTop: MutableState<Boolean>) {
    listState.animateScrollToItem(0)
    needScrollToTop.value = false
}

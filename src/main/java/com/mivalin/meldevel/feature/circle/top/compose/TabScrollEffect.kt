/*
 * Scrolls the pager to a tab's page and, only when that tab is already current, scrolls its list
 * back to the first item.
 */
package com.mivalin.meldevel.feature.circle.top.compose

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

class TabScrollEffect(private val pagerState: PagerState, private val tab: TopPage, private val isCurrentTab: Boolean, private val joinedListState: LazyListState, private val allListState: LazyListState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Page index is the enum ordinal, so TopPage order must match pager order; this suspends
        // until done, so any list scroll follows it.
        pagerState.animateScrollToPage(tab.ordinal)
        if (isCurrentTab) {
            when (tab) {

                TopPage.JOINED -> joinedListState.animateScrollToItem(0)
                TopPage.ALL -> allListState.animateScrollToItem(0)
            }
        }
    }
}

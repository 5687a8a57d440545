/*
 * Moves the pager to page tab.ordinal, so page order must match ChatTab declaration order; when
 * the tab was already current, it also scrolls that tab's list to the top.
 */
package com.mivalin.meldevel.feature.circle.chat.compose

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

/**
 * タブとPagerの同期スクロールのLambda。
 */
fun PagerScrollLambda(
    pagerState: PagerState,
    tab: ChatTab,
    isCurrentTab: Boolean,
    threadPostedListState: LazyListState,
    threadAllListState: LazyListState,
): suspend CoroutineScope.() -> Unit = {
    pagerState.animateScrollToPage(tab.ordinal)
    if (isCurrentTab) {
        // The list scroll starts only after the suspending pager animation finishes.
        when (tab) {
            ChatTab.POSTED -> threadPostedListState.animateScrollToItem(index = 0)
            ChatTab.ALL -> threadAllListState.animateScrollToItem(index = 0)
        }
    }
}

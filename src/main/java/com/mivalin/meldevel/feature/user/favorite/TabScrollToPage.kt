/*
 * Scrolls a pager, with animation, to the page at a tab's ordinal.
 */
package com.mivalin.meldevel.feature.user.favorite

import androidx.compose.foundation.pager.PagerState

suspend fun PagerState.tabScrollToPage(tab: FavoriteKind) {
    // 選択したタブのページへスクロールする
    animateScrollToPage(tab.ordinal)
}

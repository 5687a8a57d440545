package com.mivalin.meldevel.feature.circle.chat.compose

import androidx.compose.foundation.lazy.LazyListState

/**
 * リフレッシュ完了後にリストを先頭へスクロールするコールバックを生成する。
 */
internal fun scrollToTopOnRefresh(
    onRefresh: suspend () -> Unit,
    listState: LazyListState,
): suspend () -> Unit =
    {
        onRefresh()
        listState.animateScrollToItem(index = 0)
    }

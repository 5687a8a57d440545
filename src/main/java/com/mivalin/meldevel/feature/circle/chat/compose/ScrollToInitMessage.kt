/*
 * Jumps the list, without animation, to the snapshot entry matching the given message id.
 */
package com.mivalin.meldevel.feature.circle.chat.compose

import androidx.compose.foundation.lazy.LazyListState
import androidx.paging.ItemSnapshotList
import app.circle.model.BelroTra

/**
 * メッセージ id へスクロールする。
 * 見つかってスクロールした場合のみ [onScrolledInitMessage] を呼ぶ。
 */
internal suspend fun ScrollToInitMessage(
    chatSnapShot: ItemSnapshotList<BelroTra>,
    listState: LazyListState,
    onScrolledInitMessage: () -> Unit,
    initScrollToMessageId: String
) {
    // A null or negative index skips both steps; a match at 4 scrolls to item 5, and then the
    // callback runs.
    chatSnapShot.chatListSearch { it?.messageId == initScrollToMessageId }
        ?.takeIf { it >= 0 }
        ?.let { listState.scrollToItem(it + 1) }
        ?.also { onScrolledInitMessage() }
}

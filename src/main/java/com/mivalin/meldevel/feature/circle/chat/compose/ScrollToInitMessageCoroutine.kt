/*
 * Scrolls the chat list to the message in the snapshot whose messageId equals
 * initScrollToMessageId, then reports this through onScrolledInitMessage.
 */
package com.mivalin.meldevel.feature.circle.chat.compose

import androidx.compose.foundation.lazy.LazyListState
import androidx.paging.ItemSnapshotList
import kotlinx.coroutines.CoroutineScope
import app.circle.model.BelroTra

class ScrollToInitMessageCoroutine(
    private val chatSnapShot: ItemSnapshotList<BelroTra>,
    private val listState: LazyListState,
    private val onScrolledInitMessage: () -> Unit,
    private val initScrollToMessageId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Placeholder entries are null and never match. indexOfFirst gives -1 when no loaded entry
        // has the id.
        val idx = chatSnapShot.indexOfFirst { it?.messageId == initScrollToMessageId }
        // Without a match nothing scrolls and the callback is skipped.
        if (idx < 0) return
        // Offset by the leading sending-message item of the list.
        listState.scrollToItem(idx + 1)
        // Runs only after scrollToItem has returned.
        onScrolledInitMessage()
    }
}

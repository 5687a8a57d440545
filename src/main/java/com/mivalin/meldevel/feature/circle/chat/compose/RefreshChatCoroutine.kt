/*
 * Refreshes the thread's paging data, waits half a second, then reports the view model's current
 * thread as read through the WebSocket manager.
 */
package com.mivalin.meldevel.feature.circle.chat.compose

import androidx.paging.compose.LazyPagingItems
import app.circle.model.BelroTra
import com.mivalin.meldevel.feature.circle.chat.BelroTraViewModel
import com.mivalin.meldevel.feature.circle.chat.websocket.BelroTraWebSocketManager
import kotlinx.coroutines.delay

/**
 * チャットリフレッシュ用コルーチン
 */
internal class RefreshChatCoroutine(
        private val chatThreadPaging: LazyPagingItems<BelroTra>,
        private val webSocketManager: BelroTraWebSocketManager,
        private val viewModel: BelroTraViewModel,
        ) {
    suspend operator fun invoke() {
        chatThreadPaging.refresh()
        // リフレッシュ後、少し待ってから WebSocket へ通知する
        delay(500)
        val unreadThreadId =
                viewModel.threadId
        // A null threadId ends the call after the refresh, so no read is sent.
        webSocketManager.readThread(unreadThreadId ?: return)
    }
}

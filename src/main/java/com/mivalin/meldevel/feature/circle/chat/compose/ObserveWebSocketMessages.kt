/*
 * Forwards each chat message from the WebSocket manager to the view model and, after a ChatNew or
 * ReadAll, marks messages read. It suspends until the chat flow ends.
 */
package com.mivalin.meldevel.feature.circle.chat.compose

import com.mivalin.meldevel.feature.circle.chat.BelroTraViewModel
import com.mivalin.meldevel.feature.circle.chat.websocket.BelroTraWebSocketManager
import kotlinx.coroutines.delay
import message.WebSocketMessage

internal suspend fun observeWebSocketMessages(
    webSocketManager: BelroTraWebSocketManager,
    viewModel: BelroTraViewModel,
) {
    webSocketManager.observeChat().collect { message ->
        viewModel.onMessageReceived(message)

        // The 100 ms wait and markMessagesAsRead both run inside collect, so the next message is
        // handled only after both finish.
        if (message is WebSocketMessage.ChatNew || message is WebSocketMessage.ReadAll) {
            delay(100)
            webSocketManager.markMessagesAsRead()
        }
    }
}

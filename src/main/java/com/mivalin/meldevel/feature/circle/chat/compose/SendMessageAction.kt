/*
 * Clears the message's deleting flag before the WebSocket delete request is made, so the flag is
 * false while the request is pending.
 */
package com.mivalin.meldevel.feature.circle.chat.compose

import app.circle.model.BelroTra
import com.mivalin.meldevel.feature.circle.chat.BelroTraViewModel
import com.mivalin.meldevel.feature.circle.chat.websocket.BelroTraWebSocketManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

/**
 * WebSocket経由でメッセージを送信する。
 * 結果が得られなければ送信状態を更新し直し、得られれば少し待ってから deletingMessages から取り除く。
 */
internal suspend fun SendMessageAction(
    viewModel: BelroTraViewModel,
    message: BelroTra,
    webSocketManager: BelroTraWebSocketManager,
) {
    viewModel.updateDeletingMessage(message, false)

    val isSentSuccess = webSocketManager.deleteMessage(message.messageId)
    if (isSentSuccess == null) {
        viewModel.updateDeletingMessage(message, true)
    } else {
        // update applies the removal to the current value atomically, so concurrent changes to
        // deletingMessages are not lost.
        delay(500L)
        viewModel.deletingMessages.update { current ->
            current - message.messageId
        }
    }
}

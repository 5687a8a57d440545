/*
 * Deletes a thread message over the web socket and tracks it in the view model. The delete status
 * is set to false first. If the socket returns no pending number, the status is set to true and
 * the call stops. Otherwise, after 500 ms, the message's entry is removed from messageStatuses.
 */
package com.mivalin.meldevel.feature.circle.chat.compose

import com.mivalin.meldevel.feature.circle.chat.CircleThreadViewModel
import com.mivalin.meldevel.feature.circle.chat.websocket.BelroTraWebSocketManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import app.circle.model.BelroTraThreadRoot

internal suspend fun SendMessageEffect(
    viewModel: CircleThreadViewModel,
    message: BelroTraThreadRoot,
    webSocketManager: BelroTraWebSocketManager,
) {
    viewModel.updateDeleteStatus(message, false)
    val pendingNumber =
        webSocketManager.deleteMessage(message.messageId)
    if (pendingNumber == null) {
        viewModel.updateDeleteStatus(message, true)
        return
    }
    delay(500)
    viewModel.messageStatuses.update { current -> current - message.messageId }
}

/*
 * Resends a failed message over the WebSocket. The sending status is set to false before the
 * attempt. A non-null returned id counts as success: it clears the sending message and reports a
 * BelroTraPostMessage through onTrackEvent. A null id sets the status back to true.
 */
package com.mivalin.meldevel.feature.circle.chat.compose

import com.mivalin.meldevel.feature.circle.chat.BelroTraViewModel
import com.mivalin.meldevel.feature.circle.chat.websocket.BelroTraWebSocketManager
import app.circle.model.BelroTra
import app.circle.model.contentType

@Suppress("LongParameterList")
internal suspend fun threadRetryCoroutine(
    viewModel: BelroTraViewModel,
    webSocketManager: BelroTraWebSocketManager,
    retryMessage: BelroTra,
    onTrackEvent: (BelroTraMarker) -> Unit,
) {
    viewModel.updateSendingStatus(false)
    // threadId is read from the view model at send time, not from the retried message.
    val sendedMessageId = webSocketManager.sendMessage(
        content = retryMessage.content,
        contentType = retryMessage.message.contentType(),
        parentMessageId = retryMessage.parentMessageInfo?.messageId,
        threadId = viewModel.threadId,
    )
    if (sendedMessageId != null) {
        viewModel.updateSendingMessage(null)
        onTrackEvent(
            BelroTraPostMessage(
                circleId = retryMessage.circleId,
                messageId = sendedMessageId,
                contentType = retryMessage.message.contentType(),
                parentMessageId = retryMessage.parentMessageInfo?.messageId,
                threadId = viewModel.threadId,
            )
        )
    } else {
        viewModel.updateSendingStatus(true)
    }
}

package com.mivalin.meldevel.feature.circle.chat.compose

import com.mivalin.meldevel.feature.circle.chat.BelroTraViewModel
import com.mivalin.meldevel.feature.circle.chat.websocket.BelroTraWebSocketManager
import app.circle.model.BelroTra

@Suppress("LongParameterList")
private suspend fun threadRetryCoroutine(
    viewModel: BelroTraViewModel,
    webSocketManager: BelroTraWebSocketManager,
    retryMessage: BelroTra,
    onTrackEvent: (CirclePostMessageEvent) -> Unit,
) {
    // The status is set to false before the send and is set back to true only when sendMessage
    // returns null.
    viewModel.updateSendingStatus(false)
    val sendedMessageId = webSocketManager.sendMessage(
        content = retryMessage.content,
        content_type = retryMessage.message.contentType(),
        parentMessageId = retryMessage.parentMessageInfo?.messageId,
        threadId = viewModel.getThreadId(),
    )
    // A non-null id means the send succeeded. The pending message is then cleared, and the event
    // is tracked with the returned id and the current thread id.
    if (sendedMessageId != null) {
        viewModel.updateSendingMessage(null)
        onTrackEvent(
            CirclePostMessageEvent(
                circleId = retryMessage.circleId,
                messageId = sendedMessageId,
                contentType = retryMessage.message.contentType(),
                parentMessageId = retryMessage.parentMessageInfo?.messageId,
                threadId = viewModel.getThreadId(),
            )
        )
    } else {
        viewModel.updateSendingStatus(true)
    }
}

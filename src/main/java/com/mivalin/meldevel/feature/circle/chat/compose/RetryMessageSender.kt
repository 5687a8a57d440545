/*
 * Resends a failed chat message: the send error flag is cleared first, then the message's content,
 * content type and parent id go out through the WebSocket manager, and the returned correlation id
 * decides the outcome, marking the message as sending and reporting a post event on success or
 * setting the error flag again when null comes back.
 */
package com.mivalin.meldevel.feature.circle.chat.compose

import app.circle.model.BelroTra
import com.mivalin.meldevel.feature.circle.chat.BelroTraViewModel
import com.mivalin.meldevel.feature.circle.chat.websocket.BelroTraWebSocketManager

/**
 * メッセージの再送処理。
 *
 * エラー状態をリセットしてから retryMessage の内容をWebSocketで送信する。
 * 成功時: onTrackEvent で送信イベントを記録する。
 * 失敗時: エラー状態を再表示する。
 */
internal suspend fun retryMessageSend(
    viewModel: BelroTraViewModel,
    webSocketManager: BelroTraWebSocketManager,
    retryMessage: BelroTra,
    onTrackEvent: (BelroTraMarker.CirclePostMessageEvent) -> Unit,
) {
    viewModel.setSendError(false)
    val correlationId =
        webSocketManager.sendMessage(
            content = retryMessage.content,
            contentType = retryMessage.message.contentType(),
            parentMessageId = retryMessage.parentMessageInfo?.messageId,
            fileId = null,
        )
    // A null correlation id counts as a failed send; the retry always sends and reports fileId as
    // null.
    if (correlationId != null) {
        viewModel.markMessageSending(correlationId = null)
        onTrackEvent.invoke(
            BelroTraMarker.CirclePostMessageEvent(
                circleId = retryMessage.circleId,
                correlationId = correlationId,
                contentType = retryMessage.message.contentType(),
                parentMessageId = retryMessage.parentMessageInfo?.messageId,
                fileId = null,
            ),
        )
    } else {
        viewModel.setSendError(true)
    }
}

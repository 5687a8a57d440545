/*
 * Forwards every ChatMessage.Error emitted on the WebSocket manager's chat flow to the caller as
 * an ErrorSnackbarState built from its code, correlation id and error resource.
 */
package com.mivalin.meldevel.feature.circle.chat.compose

import com.mivalin.meldevel.feature.circle.chat.websocket.BelroTraWebSocketManager
import kotlinx.coroutines.flow.filterIsInstance

internal suspend fun collectChatErrors(
    webSocketManager: BelroTraWebSocketManager,
    onShowErrorSnackbar: suspend (ErrorSnackbarState?) -> Unit,
) {
    // Non-error chat messages are skipped, and this call stays suspended for as long as the flow
    // keeps emitting.
    webSocketManager.chatFlow
        .filterIsInstance(ChatMessage.Error::class)
        .collect { event ->
            val snackbarState =
                ErrorSnackbarState(
                    code = event.code,
                    correlationId = event.correlationId,
                    message = event.errorResource,
                )
            onShowErrorSnackbar(snackbarState)
        }
}

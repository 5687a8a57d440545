/*
 * Each call wraps the socket's message-response stream in a ChatSocketHandler, passing 0.
 */
package com.mivalin.meldevel.feature.circle.chat.websocket

class ChatSyncFlowLambda(private val owner: BelroTraWebSocketManager)
{
    suspend operator fun invoke(state: Boolean) = ChatSocketHandler(
        owner.getWebSocket().observeMessageResponses(),
        owner,
        0,
    )
}

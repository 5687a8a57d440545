/*
 * Each call wraps the socket's error-response stream in a ChatSocketHandler, passing 1.
 */
package com.mivalin.meldevel.feature.circle.chat.websocket

class ChatStateFlowLambda(private val owner: BelroTraWebSocketManager)
{
    suspend operator fun invoke(state: Boolean) = ChatSocketHandler(
        owner.getWebSocket().observeErrorResponses(),
        owner,
        1,
    )
}

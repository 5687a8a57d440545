/*
 * Declares the Scarlet WebSocket service: each @Receive method exposes incoming frames as a Flow,
 * either decoded into one response type or left as a raw WebSocket.Event, and each @Send method
 * encodes a request body and reports whether Scarlet accepted it for sending.
 */
package app.belrotra.api

import com.tinder.scarlet.WebSocket
import com.tinder.scarlet.ws.Receive
import com.tinder.scarlet.ws.Send
import kotlinx.coroutines.flow.Flow

internal interface BelroTraApi {
    @Receive fun observeErrorResponses(): Flow<BelroTraApiErrorResponse>
    @Receive fun observeReceivedResponses(): Flow<ReceivedResponse>
    @Receive fun observeMessages(): Flow<WebSocket.Event>
    @Receive fun observeMessageResponses(): Flow<BelroTraApiMessageResponse>

    @Send fun sendMessage(request: BelroTraApiSendMessageRequestBody): Boolean
    @Send fun addReaction(request: BelroTraApiAddReactionRequestBody): Boolean
    @Send fun readThread(request: BelroTraApiReadThreadRequestBody): Boolean
    @Send fun removeReaction(request: BelroTraApiRemoveReactionRequestBody): Boolean
    @Send fun deleteMessage(request: DeleteMessageRequestBody): Boolean
}

/*
 * Holds an incoming message's event, chat payload, request id and timestamp, read and written by
 * MessageResponseSerializer.
 */
package app.belrotra.api

import kotlinx.serialization.Serializable

@Serializable(with = MessageResponseSerializer::class)
data class BelroTraApiMessageResponse(
    val event: String,
    val payload: MessageResponsePayload,
    val requestId: String,
    val timestamp: String,
)

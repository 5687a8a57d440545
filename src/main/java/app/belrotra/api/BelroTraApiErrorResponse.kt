/*
 * Holds a server error message's event, payload, request id and timestamp, serialized through
 * ErrorResponseSerializer.
 */
package app.belrotra.api

import kotlinx.serialization.Serializable

@Serializable(with = ErrorResponseSerializer::class)
data class BelroTraApiErrorResponse(
    val event: String,
    val payload: ErrorPayload,
    val requestId: String,
    val timestamp: String,
)

package app.belrotra.api

import kotlinx.serialization.Serializable

/**
 * Serialized via SendMessagePayloadSerializer. The IDs may be null, but their keys are still
 * required when decoding.
 */
@Serializable(with = SendMessagePayloadSerializer::class)
data class SendMessageRequestBodyPayload(
    val content: String,
    val type: String,
    val parentMessageId: String?,
    val threadId: String?,
) {
    // Printed under the name of the nested API type, Payload.
    override fun toString(): String =
        "Payload(content=$content, type=$type, parentMessageId=$parentMessageId, threadId=$threadId)"
}

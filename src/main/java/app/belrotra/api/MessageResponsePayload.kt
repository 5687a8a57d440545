package app.belrotra.api

import app.network.resource.BelroTraResource
import kotlinx.serialization.Serializable

/**
 * Serialized via MessageResponsePayloadSerializer. Wraps one required chat resource.
 */
@Serializable(with = MessageResponsePayloadSerializer::class)
data class MessageResponsePayload(
    val chat: BelroTraResource,
) {
    // Printed under the name of the nested API type, Payload.
    override fun toString(): String = "Payload(chat=$chat)"
}

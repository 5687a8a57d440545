package app.belrotra.api

import kotlinx.serialization.Serializable

/**
 * Serialized through ErrorResponsePayloadSerializer rather than one derived from these property
 * names.
 */
@Serializable(with = ErrorResponsePayloadSerializer::class)
data class ErrorPayload(
    val code: Int,
    val message: String,
    val details: String,
) {
    // Printed under the name of the nested API type, Payload.
    override fun toString(): String = "Payload(code=$code, message=$message, details=$details)"
}

/*
 * Models the add-reaction request sent over the socket as an event name, a nested payload and a
 * request id, serialized with snake_case keys such as "request_id" and "message_id".
 */
package app.belrotra.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.mivalin.meldevel.feature.circle.chat.websocket.api.BelroTraApiAddReactionRequestBody")
internal data class BelroTraApiAddReactionRequestBody(
    val event: String,
    val payload: Payload,
    @SerialName("request_id")
    val requestId: String
) {
    /**
     * Builds a request whose event is always "addreaction" and wraps the message id and reaction
     * fields into the payload, so callers supply only the parts that vary.
     */
    constructor(messageId: String, reactionType: Int, reactionValue: String, requestId: String) : this(
        event = "addreaction",
        payload = Payload(
            messageId = messageId,
            reactionType = reactionType,
            reactionValue = reactionValue
        ),
        requestId = requestId
    )

    @Serializable
    @SerialName("com.mivalin.meldevel.feature.circle.chat.websocket.api.BelroTraApiAddReactionRequestBody.Payload")
    internal data class Payload(
        @SerialName("message_id")
        val messageId: String,
        @SerialName("reaction_type")
        val reactionType: Int,
        @SerialName("reaction_value")
        val reactionValue: String,
    )
}

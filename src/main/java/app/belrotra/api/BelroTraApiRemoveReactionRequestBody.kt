/*
 * Outgoing request to remove one reaction value from a message;
 * RemoveReactionRequestBodySerializer writes it.
 */
package app.belrotra.api

import kotlinx.serialization.Serializable

@Serializable(with = RemoveReactionRequestBodySerializer::class)
data class BelroTraApiRemoveReactionRequestBody(
    val event: String,
    val payload: RemoveReactionPayload,
    val requestId: String,
) {
    /**
     * Fixes event to "removereaction" and nests the message id and reaction value inside the
     * payload.
     */
    constructor(messageId: String, reactionValue: String, requestId: String) : this(
        event = "removereaction",
        payload = RemoveReactionPayload(
            messageId = messageId,
            reactionValue = reactionValue,
        ),
        requestId = requestId,
    )
}

/*
 * Outgoing request carrying a new message's content and type, optionally tied to a parent message
 * or a thread.
 */
package app.belrotra.api

import kotlinx.serialization.Serializable

@Serializable(with = SendMessageRequestBodySerializer::class)
data class BelroTraApiSendMessageRequestBody(
    val event: String,
    val payload: SendMessageRequestBodyPayload,
    val requestId: String,
) {
    /**
     * Fixes event to "sendmessage" and nests the message fields one level down in the payload;
     * null ids are kept as null and passed on to the payload serializer.
     */
    constructor(
        content: String,
        type: String,
        parentMessageId: String?,
        threadId: String?,
        requestId: String,
    ) : this(
        event = "sendmessage",
        payload = SendMessageRequestBodyPayload(
            content = content,
            type = type,
            parentMessageId = parentMessageId,
            threadId = threadId,
        ),
        requestId = requestId,
    )
}

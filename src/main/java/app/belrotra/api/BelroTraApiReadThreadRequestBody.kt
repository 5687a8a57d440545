/*
 * Models the read-thread socket request as an event name, a payload carrying only the thread id
 * under "thread_id", and a "request_id".
 */
package app.belrotra.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.mivalin.meldevel.feature.circle.chat.websocket.api.BelroTraApiReadThreadRequestBody")
internal data class BelroTraApiReadThreadRequestBody(
    val event: String,
    val payload: Payload,
    @SerialName("request_id")
    val requestId: String
) {
    /**
     * Fixes the event to "readthread", so callers pass just the thread and request ids.
     */
    constructor(threadId: String, requestId: String) : this(
        event = "readthread",
        payload = Payload(threadId = threadId),
        requestId = requestId
    )

    @Serializable
    @SerialName("com.mivalin.meldevel.feature.circle.chat.websocket.api.BelroTraApiReadThreadRequestBody.Payload")
    internal data class Payload(
        @SerialName("thread_id")
        val threadId: String,
    )
}

/*
 * Holds one chat entry with an optional thread message count and an optional posted flag, and
 * hands encoding and decoding to ChatContentSerializer.
 */
package app.circle.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.network.resource.BelroTraResource

@Serializable(with = ChatContentSerializer::class)
data class ChatContent internal constructor(
    val chat: BelroTraResource,
    @SerialName("thread_message_count")
    val threadMessageCount: Int? = null,
    @SerialName("posted_in_thread")
    val postedInThread: Boolean? = null,
)

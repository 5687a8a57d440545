package app.circle.dto

import app.network.resource.BelroTraResource
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import model.datetime.DateTime2

/**
 * One page of a chat thread (circle/chat/list.json with thread_id): its messages, the thread's
 * root message and the page's time range, as BelroTraThreadRemoteMediator reads them.
 */
@Serializable
data class BelroTraThreadListApiResponse(
    @SerialName("messages")
    val messages: List<Content>,
    @SerialName("thread_root_message")
    val threadRootMessage: BelroTraResource,
    @SerialName("last_read_time")
    val lastReadTime: DateTime2? = null,
    @SerialName("min_timestamp")
    val minTimestamp: DateTime2? = null,
    @SerialName("max_timestamp")
    val maxTimestamp: DateTime2? = null,
) {
    @Serializable
    data class Content(
        @SerialName("chat")
        val chat: BelroTraResource,
    )
}

/*
 * Holds one joined-circle entry decoded by kotlinx.serialization: the circle resource, the latest
 * message time and two unread counters, each mapped to a snake_case key. The companion keeps one
 * lazily built serializer per property, in constructor order.
 */
package app.circle.dto

import app.network.resource.CircleResource
import app.network.resource.CircleResourceSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.Serializable
import model.datetime.DateTime2

@Serializable
data class CircleJoinedListContent(
    @SerialName("circle")
    val circle: CircleResource,
    @SerialName("latest_message_datetime")
    val latestMessageDatetime: DateTime2,
    @SerialName("unread_count")
    val unreadCount: Int,
    @SerialName("reply_unread_count")
    val replyUnreadCount: Int,
) {
    override fun toString(): String =
        "Content(circle=$circle, latestMessageDatetime=$latestMessageDatetime, unreadCount=$unreadCount, replyUnreadCount=$replyUnreadCount)"

    /**
     * The order is circle, latest_message_datetime, unread_count, reply_unread_count. PUBLICATION
     * mode lets concurrent first reads each build a serializer, but only the first published one
     * is kept.
     */
    companion object {
        // element serializers, created lazily and indexed by element position
        val fieldSerializers: Array<Lazy<KSerializer<*>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { CircleResourceSerializer },
            lazy(LazyThreadSafetyMode.PUBLICATION) { DateTime2.serializer() },
            lazy(LazyThreadSafetyMode.PUBLICATION) { Int.serializer() },
            lazy(LazyThreadSafetyMode.PUBLICATION) { Int.serializer() },
        )
    }
}

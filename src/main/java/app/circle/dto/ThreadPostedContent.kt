/*
 * Describes one posted thread: its chat resource, message and unread counts, and the time of its
 * latest post, all required. Only position 3 of the companion array is filled, with the lazy
 * timestamp serializer that ThreadPostedContentSerializer reads.
 */
package app.circle.dto

import model.datetime.DateTime2
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.network.resource.BelroTraResource

@Serializable(with = ThreadPostedContentSerializer::class)
data class ThreadPostedContent internal constructor(
    val chat: BelroTraResource,
    @SerialName("message_count")
    val messageCount: Int,
    @SerialName("unread_count")
    val unreadCount: Int,
    @SerialName("latest_posted_at")
    val latestPostedAt: DateTime2,
) {
    companion object {
        // element serializers, created lazily and indexed by element position
        val serializers = arrayOfNulls<Lazy<KSerializer<*>>>(4).apply {
            this[3] = lazy(LazyThreadSafetyMode.PUBLICATION) { DateTime2.serializer() }
        }
    }
}

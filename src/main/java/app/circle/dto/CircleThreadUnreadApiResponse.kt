/*
 * Decodes the unread thread count of each circle, one Content per circle id.
 */
package app.circle.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

/**
 * Unread thread counts per circle (circle/thread/unread.json).
 */
@Serializable
data class CircleThreadUnreadApiResponse(
    @SerialName("circle_thread_unreads")
    val circleThreadUnreads: List<Content>,
) {
    companion object {
        /**
         * Holds one serializer for the list of Content, built lazily on first use rather than when
         * the class loads.
         */
        internal val lazySerializers = arrayOf<Lazy<KSerializer<*>>?>(lazy { ListSerializer(Content.serializer()) })
    }

    @Serializable
    data class Content(
        @SerialName("circle_id")
        val circleId: Int,
        @SerialName("thread_unread_count")
        val threadUnreadCount: Int,
    )
}

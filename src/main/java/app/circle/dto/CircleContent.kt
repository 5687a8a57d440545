/*
 * Pairs a circle resource with an optional time of its latest message. The companion array fills
 * only position 1, with a lazily built timestamp serializer, and leaves position 0 null.
 */
package app.circle.dto

import model.datetime.DateTime2
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.network.resource.CircleResource

@Serializable
data class CircleContent internal constructor(
    val circle: CircleResource,
    @SerialName("latest_message_datetime")
    val latestMessageDatetime: DateTime2? = null,
) {
    companion object {
        // element serializers, created lazily and indexed by element position
        val serializers = arrayOfNulls<Lazy<KSerializer<*>>>(2).apply {
            this[1] = lazy(LazyThreadSafetyMode.PUBLICATION) { DateTime2.serializer() }
        }
    }
}

/*
 * Describes a response holding a list of chat entries and three optional timestamps. The companion
 * array keeps one lazily built serializer for each element position, in the declared property
 * order.
 */
package app.circle.dto

import model.datetime.DateTime2
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable

@Serializable
data class BelroTraListApiResponse internal constructor(
    @SerialName("messages")
    val messages: List<ChatContent>,
    @SerialName("last_read_time")
    val lastReadTime: DateTime2? = null,
    @SerialName("min_timestamp")
    val minTimestamp: DateTime2? = null,
    @SerialName("max_timestamp")
    val maxTimestamp: DateTime2? = null,
) {
    companion object {
        // element serializers, created lazily and indexed by element position
        val serializers = arrayOfNulls<Lazy<KSerializer<*>>>(4).apply {
            this[0] = lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(ChatContent.serializer()) }
            this[1] = lazy(LazyThreadSafetyMode.PUBLICATION) { DateTime2.serializer().nullable }
            this[2] = lazy(LazyThreadSafetyMode.PUBLICATION) { DateTime2.serializer().nullable }
            this[3] = lazy(LazyThreadSafetyMode.PUBLICATION) { DateTime2.serializer().nullable }
        }
    }
}

/*
 * Holds one page of circle entries and an optional until_id. The companion array supplies a lazy
 * list serializer at position 0, built on CircleListApiResponseContentSerializer, and leaves
 * position 1 null.
 */
package app.circle.dto

import kotlinx.serialization.builtins.ListSerializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CircleListApiResponse internal constructor(
    @SerialName("circles")
    val circles: List<CircleContent>,
    @SerialName("until_id")
    val untilId: Int? = null,
) {
    companion object {
        // element serializers, created lazily and indexed by element position
        val serializers = arrayOfNulls<Lazy<KSerializer<*>>>(2).apply {
            this[0] = lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(CircleListApiResponseContentSerializer) }
        }
    }
}

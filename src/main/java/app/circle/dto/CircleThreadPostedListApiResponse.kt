/*
 * Wraps a list of ThreadPostedContent entries under the key threads. The lazy serializer at
 * position 0 decodes each entry with ThreadPostedContentSerializer.
 */
package app.circle.dto

import kotlinx.serialization.builtins.ListSerializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
data class CircleThreadPostedListApiResponse internal constructor(
    val threads: List<ThreadPostedContent>,
) {
    companion object {
        // element serializers, created lazily and indexed by element position
        val serializers = arrayOfNulls<Lazy<KSerializer<*>>>(1).apply {
            this[0] = lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(ThreadPostedContentSerializer) }
        }
    }
}

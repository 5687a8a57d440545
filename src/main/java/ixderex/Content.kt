/*
 * Holds one Genre and a Topic list, encoded by IxdeRexApiResponseContentSerializer using the
 * topics list serializer from the companion.
 */
package ixderex

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlin.LazyThreadSafetyMode

@Serializable(with = IxdeRexApiResponseContentSerializer::class)
data class Content(
    @SerialName("genre")
    val genre: Genre,
    @SerialName("topics")
    val topics: List<Topic>,
) {
    /**
     * Slots follow element indices; slot 0 stays null and is never read, since genre uses
     * IxdeRexApiResponseGenreSerializer directly.
     */
    companion object {
        // Element serializers that are created on first use.
        internal val lazySerializers: Array<Lazy<KSerializer<List<Topic>>>?> = arrayOf(
            /* index = 0 */
            null,
            /* index = 1 */
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(Topic.serializer()) },
        )
    }
}

/*
 * Wraps the top-level list of Content, encoded by IxdeRexApiResponseSerializer, which reads its
 * list serializer from the companion.
 */
package ixderex

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlin.LazyThreadSafetyMode

@Serializable(with = IxdeRexApiResponseSerializer::class)
data class IxdeRexApiResponse(
    @SerialName("contents")
    val contents: List<Content>,
) {
    /**
     * PUBLICATION mode may build the ListSerializer more than once under concurrent first access,
     * but every caller then sees one stored instance.
     */
    companion object {
        // Element serializers that are created on first use.
        internal val lazySerializers: Array<Lazy<KSerializer<List<Content>>>> = arrayOf(
            /* index = 0 */
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(IxdeRexApiResponseContentSerializer) },
        )
    }
}

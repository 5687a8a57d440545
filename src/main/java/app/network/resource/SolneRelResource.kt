/*
 * Holds a list of possibly null CheerLetterResource values under the key cheer_letters, and the
 * companion's lazy entry 0 builds the list serializer for it from CheerLetterResourceSerializer
 * wrapped as nullable.
 */
package app.network.resource

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@ConsistentCopyVisibility
data class SolneRelResource internal constructor(
    @SerialName("cheer_letters")
    val cheerLetterResources: List<CheerLetterResource?>,
) {
    companion object {
        val serializers: Array<Lazy<KSerializer<*>>> = arrayOf(
            lazy<KSerializer<*>>(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(CheerLetterResourceSerializer.nullable) },
        )
    }
}

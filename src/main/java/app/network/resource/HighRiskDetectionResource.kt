/*
 * Serializable data class for a list of words plus display texts and links, encoded by
 * HighRiskDetectionResourceSerializer.
 */
package app.network.resource

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable(with = HighRiskDetectionResourceSerializer::class)
data class HighRiskDetectionResource(
    val words: List<String>,
    val imageUrl: String,
    val title: String,
    val description: String,
    val buttonText: String,
    val buttonLink: String
) {
    companion object {
        /**
         * Holds a lazily built serializer for a list of strings, matching the type of words;
         * PUBLICATION may run the initializer more than once under contention but publishes one
         * value.
         */
        val serializers: Array<Lazy<KSerializer<*>>> = arrayOf(
            lazy<KSerializer<*>>(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(String.serializer()) },
        )
    }
}

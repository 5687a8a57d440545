/*
 * Wraps a list of arbitrary purchase objects, empty by default, and lazily builds a polymorphic
 * list serializer, so each element's concrete class must be registered with the serializers module
 * in use.
 */
package app.resource

import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable(with = PurchasesResourceSerializer::class)
data class PurchasesResource(
    val purchases: List<Any> = emptyList()
) {
    companion object {
        // Property serializers, created on first use
        val childSerializers = arrayOf<Lazy<KSerializer<List<Any>>>>(
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(PolymorphicSerializer(Any::class)) }
        )
    }
}

/*
 * Holds one user's id, name, occupation, image URL, prefectures and external identifier.
 * ConciergeUserResourceSerializer converts it to and from encoded form.
 */
package app.network.resource

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable(with = ConciergeUserResourceSerializer::class)
data class ConciergeUserResource(
    val id: Int,
    val name: String,
    val occupation: String,
    val imageUrl: String,
    val prefectures: List<String>,
    val externalIdentifier: String,
) {
    companion object {
        /**
         * Holds lazily built serializers in property order, covering id through prefectures.
         * PUBLICATION mode allows concurrent first accesses to run an initializer more than once,
         * and the first published value is kept.
         */
        val childSerializers: Array<Lazy<KSerializer<*>>> = arrayOf(
            lazy<KSerializer<*>>(LazyThreadSafetyMode.PUBLICATION) { Int.serializer() },
            lazy<KSerializer<*>>(LazyThreadSafetyMode.PUBLICATION) { String.serializer() },
            lazy<KSerializer<*>>(LazyThreadSafetyMode.PUBLICATION) { String.serializer() },
            lazy<KSerializer<*>>(LazyThreadSafetyMode.PUBLICATION) { String.serializer() },
            lazy<KSerializer<*>>(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(String.serializer()) },
        )
    }
}

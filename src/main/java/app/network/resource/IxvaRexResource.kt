/*
 * Holds one entry with an id, a campaign id, its content, an optional image and image URL, and a
 * creation time. IxvaRexResourceSerializer handles its encoding.
 */
package app.network.resource

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import model.datetime.DateTime

@Serializable(with = IxvaRexResourceSerializer::class)
data class IxvaRexResource(
    val id: Int,
    val campaignId: Int,
    val content: String,
    val image: String?,
    val imageUrl: String?,
    val created: DateTime,
) {
    companion object {
        /**
         * Holds one lazy serializer per property in constructor order. The nullable wrappers at
         * indices 3 and 4 match image and imageUrl. PUBLICATION mode may run an initializer more
         * than once under contention, and the first published result is kept.
         */
        val childSerializers: Array<Lazy<KSerializer<*>>> = arrayOf(
            lazy<KSerializer<*>>(LazyThreadSafetyMode.PUBLICATION) { Int.serializer() },
            lazy<KSerializer<*>>(LazyThreadSafetyMode.PUBLICATION) { Int.serializer() },
            lazy<KSerializer<*>>(LazyThreadSafetyMode.PUBLICATION) { String.serializer() },
            lazy<KSerializer<*>>(LazyThreadSafetyMode.PUBLICATION) { String.serializer().nullable },
            lazy<KSerializer<*>>(LazyThreadSafetyMode.PUBLICATION) { String.serializer().nullable },
            lazy<KSerializer<*>>(LazyThreadSafetyMode.PUBLICATION) { DateTime.serializer() },
        )
    }
}

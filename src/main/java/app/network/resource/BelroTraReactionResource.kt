/*
 * Holds one reaction entry: its value, type, count, the ids of reacting users and its creation
 * time. BelroTraReactionResourceSerializer converts it to and from encoded form.
 */
package app.network.resource

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import model.datetime.DateTime

@Serializable(with = BelroTraReactionResourceSerializer::class)
data class BelroTraReactionResource(
    val value: String,
    val type: Int,
    val count: Int,
    val userIds: List<String>,
    val created: DateTime,
) {
    companion object {
        /**
         * Holds one lazily built serializer per property, in constructor order from value to
         * created. PUBLICATION mode lets concurrent first accesses each run an initializer;
         * whichever value is published first is kept.
         */
        val childSerializers: Array<Lazy<KSerializer<*>>> = arrayOf(
            lazy<KSerializer<*>>(LazyThreadSafetyMode.PUBLICATION) { String.serializer() },
            lazy<KSerializer<*>>(LazyThreadSafetyMode.PUBLICATION) { Int.serializer() },
            lazy<KSerializer<*>>(LazyThreadSafetyMode.PUBLICATION) { Int.serializer() },
            lazy<KSerializer<*>>(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(String.serializer()) },
            lazy<KSerializer<*>>(LazyThreadSafetyMode.PUBLICATION) { DateTime.serializer() },
        )
    }
}

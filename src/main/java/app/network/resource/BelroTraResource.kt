/*
 * Holds one BelroTraResource record: ids, content with its type, created and modified DateTime
 * values, the user, an optional thread and parent info, and reactions. It is encoded by
 * BelroTraResourceSerializer, as the annotation names.
 */
package app.network.resource

import model.datetime.DateTime
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.serializer

@Serializable(with = BelroTraResourceSerializer::class)
data class BelroTraResource(
    val messageId: String,
    val circleId: Int,
    val threadId: String? = null,
    val content: String,
    val contentType: Int,
    val created: DateTime,
    val modified: DateTime,
    val deletedType: Int? = 0,
    val parentMessageInfo: BelroTraParentMessageInfoResource? = null,
    val user: ConciergeUserResource,
    val reactions: List<BelroTraReactionResource>,
) {
    companion object {
        /**
         * One slot per constructor parameter, eleven in declaration order. Only created and
         * modified (slots 5 and 6) and reactions (slot 10) get a lazily built serializer; the
         * other slots stay null.
         */
        val lazySerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            null,
            null,
            null,
            null,
            null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { serializer<DateTime>() },
            lazy(LazyThreadSafetyMode.PUBLICATION) { serializer<DateTime>() },
            null,
            null,
            null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { serializer<List<BelroTraReactionResource>>() },
        )
    }
}

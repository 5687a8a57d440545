/*
 * Describes one question: its ids, text, image fields, flags, answered status and creation time,
 * plus an optional user, extra text and edit time that default to null. The companion keeps one
 * lazily created serializer per property, in the same order as the constructor parameters, so code
 * that looks them up by position gets the serializer for that property.
 */
package app.network.resource

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import model.datetime.DateTime2

@Serializable(with = QuestionResourceSerializer::class)
data class QuestionResource(
    val id: Int,
    val categoryId: Int,
    val content: String,
    val image: String,
    val imageUrl: String,
    val isSensitiveImage: Boolean,
    val isClosed: Boolean,
    val answeredStatus: Int,
    val created: DateTime2,
    val user: UserShortResource? = null,
    val additionalContent: String? = null,
    val edited: DateTime2? = null,
) {
    companion object {
        /**
         * Each entry is created on first access in PUBLICATION mode. Concurrent first calls may
         * each build a serializer, but all readers then see the single stored value.
         */
        val cachedSerializers: Array<Lazy<KSerializer<*>>> = arrayOf(
            lazy<KSerializer<*>>(LazyThreadSafetyMode.PUBLICATION) { Int.serializer() },
            lazy<KSerializer<*>>(LazyThreadSafetyMode.PUBLICATION) { Int.serializer() },
            lazy<KSerializer<*>>(LazyThreadSafetyMode.PUBLICATION) { String.serializer() },
            lazy<KSerializer<*>>(LazyThreadSafetyMode.PUBLICATION) { String.serializer() },
            lazy<KSerializer<*>>(LazyThreadSafetyMode.PUBLICATION) { String.serializer() },
            lazy<KSerializer<*>>(LazyThreadSafetyMode.PUBLICATION) { Boolean.serializer() },
            lazy<KSerializer<*>>(LazyThreadSafetyMode.PUBLICATION) { Boolean.serializer() },
            lazy<KSerializer<*>>(LazyThreadSafetyMode.PUBLICATION) { Int.serializer() },
            lazy<KSerializer<*>>(LazyThreadSafetyMode.PUBLICATION) { DateTime2.serializer() },
            lazy<KSerializer<*>>(LazyThreadSafetyMode.PUBLICATION) { UserShortResourceSerializer.nullable },
            lazy<KSerializer<*>>(LazyThreadSafetyMode.PUBLICATION) { String.serializer().nullable },
            lazy<KSerializer<*>>(LazyThreadSafetyMode.PUBLICATION) { DateTime2.serializer() },
        )
    }
}

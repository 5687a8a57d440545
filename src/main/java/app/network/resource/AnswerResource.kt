/*
 * Describes an answer payload as a kotlinx.serialization data class. @SerialName maps snake_case
 * keys such as question_id and is_best onto Kotlin properties. The companion keeps one lazily
 * built serializer per constructor property, in declaration order. For example, index 2 is the
 * nullable Int for parentAnswerId and index 9 is the nullable user serializer.
 */
package app.network.resource

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import model.datetime.DateTime as DateTime2

@Serializable
data class AnswerResource(
    val id: Int,
    @SerialName("question_id")
    val questionId: Int,
    @SerialName("parent_answer_id")
    val parentAnswerId: Int?,
    val content: String,
    val image: String,
    @SerialName("image_url")
    val imageUrl: String,
    @SerialName("is_best")
    val isBest: Boolean,
    @SerialName("is_invalid")
    val isInvalid: Boolean,
    val created: DateTime2,
    val user: UserShortResource?
) {
    companion object {
        /**
         * There are ten entries, one per property. PUBLICATION mode lets concurrent first reads
         * each run an initializer, but keeps only the first stored result, so all readers share
         * one serializer per slot.
         */
        val childSerializers: Array<Lazy<KSerializer<*>>> = arrayOf(
            lazy<KSerializer<*>>(LazyThreadSafetyMode.PUBLICATION) { Int.serializer() },
            lazy<KSerializer<*>>(LazyThreadSafetyMode.PUBLICATION) { Int.serializer() },
            lazy<KSerializer<*>>(LazyThreadSafetyMode.PUBLICATION) { Int.serializer().nullable },
            lazy<KSerializer<*>>(LazyThreadSafetyMode.PUBLICATION) { String.serializer() },
            lazy<KSerializer<*>>(LazyThreadSafetyMode.PUBLICATION) { String.serializer() },
            lazy<KSerializer<*>>(LazyThreadSafetyMode.PUBLICATION) { String.serializer() },
            lazy<KSerializer<*>>(LazyThreadSafetyMode.PUBLICATION) { Boolean.serializer() },
            lazy<KSerializer<*>>(LazyThreadSafetyMode.PUBLICATION) { Boolean.serializer() },
            lazy<KSerializer<*>>(LazyThreadSafetyMode.PUBLICATION) { DateTime2.serializer() },
            lazy<KSerializer<*>>(LazyThreadSafetyMode.PUBLICATION) { UserShortResourceSerializer.nullable },
        )
    }
}

/*
 * Holds one concierge question with its author, answer count and creation time, and uses the
 * plugin-generated serializer with the snake_case keys from SerialName.
 */
package app.network.resource

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import model.datetime.DateTime

@Serializable
data class ConciergeQuestionResource(
    val id: Int,
    @SerialName("concierge_id")
    val conciergeId: Int,
    @SerialName("content")
    val content: String,
    @SerialName("answered_count")
    val answeredCount: Int,
    @SerialName("user")
    val user: UserShortResource,
    @SerialName("created")
    val created: DateTime
) {
    companion object {
        /**
         * Holds one lazily created serializer per property, in declaration order from id to
         * created. PUBLICATION mode lets concurrent first access build more than one instance, but
         * only the first stored instance is kept.
         */
        val lazySerializers: Array<Lazy<KSerializer<*>>> = arrayOf(
            lazy<KSerializer<*>>(LazyThreadSafetyMode.PUBLICATION) { Int.serializer() },
            lazy<KSerializer<*>>(LazyThreadSafetyMode.PUBLICATION) { Int.serializer() },
            lazy<KSerializer<*>>(LazyThreadSafetyMode.PUBLICATION) { String.serializer() },
            lazy<KSerializer<*>>(LazyThreadSafetyMode.PUBLICATION) { Int.serializer() },
            lazy<KSerializer<*>>(LazyThreadSafetyMode.PUBLICATION) { UserShortResourceSerializer },
            lazy<KSerializer<*>>(LazyThreadSafetyMode.PUBLICATION) { DateTime.serializer() },
        )
    }
}

/*
 * Holds one daily message as received over the network, with seven properties bound to snake_case
 * keys. A companion array gives a lazily built serializer for each property, in declaration order.
 */
package app.network.resource

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only supervisor accepts null. The article_id_list key must still be present, and it decodes as a
 * list of Int that may be empty.
 */
@Serializable
public data class DailyMessageResource(
    @SerialName("id")
    val id: Int,

    @SerialName("message_type")
    val messageType: Int,

    @SerialName("day")
    val day: Int,

    @SerialName("title")
    val title: String,

    @SerialName("body")
    val body: String,

    @SerialName("supervisor")
    val supervisor: String?,

    @SerialName("article_id_list")
    val articleIdList: List<Int>,
) {
    companion object {
        /**
         * Index order must stay in step with the property order; entry 6 wraps Int.serializer() in
         * ListSerializer for the article id list.
         */
        val serializers: Array<Lazy<KSerializer<*>>> = arrayOf(
            lazy<KSerializer<*>>(LazyThreadSafetyMode.PUBLICATION) { Int.serializer() },
            lazy<KSerializer<*>>(LazyThreadSafetyMode.PUBLICATION) { Int.serializer() },
            lazy<KSerializer<*>>(LazyThreadSafetyMode.PUBLICATION) { Int.serializer() },
            lazy<KSerializer<*>>(LazyThreadSafetyMode.PUBLICATION) { String.serializer() },
            lazy<KSerializer<*>>(LazyThreadSafetyMode.PUBLICATION) { String.serializer() },
            lazy<KSerializer<*>>(LazyThreadSafetyMode.PUBLICATION) { String.serializer().nullable },
            lazy<KSerializer<*>>(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(Int.serializer()) },
        )
    }
}

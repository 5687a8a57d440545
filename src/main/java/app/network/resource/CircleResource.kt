/*
 * Describes a circle as returned over the network, with eight properties bound to snake_case keys.
 * Its companion keeps a lazily built serializer for each property, in declaration order.
 */
package app.network.resource

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import model.datetime.DateTime2

/**
 * None of the properties has a default value, so all are required. Even imageUrl and
 * notificationEnabled must appear as keys, though their values may be null.
 */
@Serializable
public data class CircleResource(
    @SerialName("id")
    val id: Int,

    @SerialName("name")
    val name: String,

    @SerialName("description")
    val description: String,

    @SerialName("image_url")
    val imageUrl: String?,

    @SerialName("member_count")
    val memberCount: Int,

    @SerialName("is_joined")
    val isJoined: Boolean,

    @SerialName("notification_enabled")
    val notificationEnabled: Boolean?,

    @SerialName("created")
    val created: DateTime2,
) {
    companion object {
        /**
         * Entry i matches property i. PUBLICATION mode lets concurrent first reads build a
         * serializer more than once, while every reader sees the one value that gets stored.
         */
        val serializers: Array<Lazy<KSerializer<*>>> = arrayOf(
            lazy<KSerializer<*>>(LazyThreadSafetyMode.PUBLICATION) { Int.serializer() },
            lazy<KSerializer<*>>(LazyThreadSafetyMode.PUBLICATION) { String.serializer() },
            lazy<KSerializer<*>>(LazyThreadSafetyMode.PUBLICATION) { String.serializer() },
            lazy<KSerializer<*>>(LazyThreadSafetyMode.PUBLICATION) { String.serializer().nullable },
            lazy<KSerializer<*>>(LazyThreadSafetyMode.PUBLICATION) { Int.serializer() },
            lazy<KSerializer<*>>(LazyThreadSafetyMode.PUBLICATION) { Boolean.serializer() },
            lazy<KSerializer<*>>(LazyThreadSafetyMode.PUBLICATION) { Boolean.serializer().nullable },
            lazy<KSerializer<*>>(LazyThreadSafetyMode.PUBLICATION) { DateTime2.serializer() },
        )
    }
}

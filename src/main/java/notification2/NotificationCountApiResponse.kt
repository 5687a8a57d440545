/*
 * Response body carrying an unread count, read from the serial key count into unreadCount and
 * decoded by NotificationCountApiResponseSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package notification2

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = NotificationCountApiResponseSerializer::class)
data class NotificationCountApiResponse(@SerialName("count")
                                        val unreadCount: kotlin.Int) {

    // Used by the serializer; `seen` has one bit per decoded element.
    @OptIn(InternalSerializationApi::class)
    internal constructor(seen: kotlin.Int, unreadCount: kotlin.Int) : this(
        unreadCount.also {
            // If count never arrived, bit 1 is clear and this throws, so the serializer's initial
            // 0 never becomes an unread count.
            if (1 != (seen and 1)) {
                throwMissingFieldException(seen, 1, NotificationCountApiResponseSerializer.descriptor)
            }
        }
    )

    public companion object
}

/*
 * Response body wrapping a single NotificationResource under the key notification, decoded by
 * NotificationEditApiResponseSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package notification2

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException
import app.network.resource.NotificationResource

@Serializable(with = NotificationEditApiResponseSerializer::class)
data class NotificationEditApiResponse(val notification: NotificationResource) {

    // Used by the serializer; `seen` has one bit per decoded element.
    @OptIn(InternalSerializationApi::class)
    internal constructor(seen: kotlin.Int, notification: NotificationResource?) : this(
        notification.also {
            // Throws when notification was never decoded, so the !! below sees only a value the
            // serializer actually read.
            if (1 != (seen and 1)) {
                throwMissingFieldException(seen, 1, NotificationEditApiResponseSerializer.descriptor)
            }
        }!!
    )

    public companion object
}

package notification2

import kotlinx.serialization.Serializable

/**
 * Body of the request that marks a notification read or unread. Both keys, id and is_read, are
 * required.
 */
@Serializable(with = NotificationEditApiRequestBodySerializer::class)
data class NotificationEditApiRequestBody(val id: Int, val isRead: Boolean)

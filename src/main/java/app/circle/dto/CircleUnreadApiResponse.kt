/*
 * Plugin-serialized data holder with required keys unread_exist, reply_unread_count and
 * thread_unread_count, none of which has a default.
 */
package app.circle.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CircleUnreadApiResponse(
    @SerialName("unread_exist")
    val unreadExist: Boolean,
    @SerialName("reply_unread_count")
    val replyUnreadCount: Int,
    @SerialName("thread_unread_count")
    val threadUnreadCount: Int,
)

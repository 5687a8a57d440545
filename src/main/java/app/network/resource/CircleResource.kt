package app.network.resource

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import model.datetime.DateTime2

/**
 * Only image_url and notification_enabled accept null; every other field rejects it.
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
)

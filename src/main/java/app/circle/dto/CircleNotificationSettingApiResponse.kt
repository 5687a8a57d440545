package app.circle.dto

import app.network.resource.CircleResource
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The circle after its notification setting changed (circle/notification_setting.json), shaped as
 * the join and withdraw responses.
 */
@Serializable
data class CircleNotificationSettingApiResponse(
    @SerialName("circle")
    val circle: CircleResource,
)

package app.network.resource

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

@Serializable
data class CircleNotificationInfoResource(
    @Required val text: String = "",
    @Required val links: List<Any?> = listOf()
)

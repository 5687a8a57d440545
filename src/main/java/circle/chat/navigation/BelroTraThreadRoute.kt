package circle.chat.navigation

import kotlinx.serialization.Serializable

/**
 * Encoded and decoded only through BelroTraThreadRouteSerializer. Both fields are required.
 */
@Serializable(with = BelroTraThreadRouteSerializer::class)
data class BelroTraThreadRoute(
    val circleId: Int,
    val threadId: String,
)

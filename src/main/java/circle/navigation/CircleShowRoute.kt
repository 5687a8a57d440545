package circle.navigation

import kotlinx.serialization.Serializable

/**
 * The destination that shows one circle.
 */
@Serializable(with = CircleShowRouteSerializer::class)
data class CircleShowRoute(val circleId: Int)

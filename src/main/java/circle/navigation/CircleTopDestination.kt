package circle.navigation

import kotlin.reflect.KClass

/**
 * The destinations of the circle tab's NavHost (CircleTopNavGraph), each with the route class it is matched by.
 */
enum class CircleTopDestination(val route: KClass<*>) {
    CIRCLE_TOP(CircleTopRoute::class),
    CIRCLE_SHOW(CircleShowRoute::class),
}

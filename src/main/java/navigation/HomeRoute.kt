package navigation

import kotlinx.serialization.Serializable

/**
 * Type-safe route of the home screen: the start destination of HomeTopNavHost.
 */
@Serializable
object HomeRoute

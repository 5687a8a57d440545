/*
 * Holds notification types, each serialized by a contextual serializer registered at runtime.
 */
package notification

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class UserFeatures(val features: List<@Contextual NotificationType>)

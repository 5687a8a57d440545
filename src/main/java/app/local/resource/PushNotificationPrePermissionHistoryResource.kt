/*
 * Serializable record of the last time a pre-permission prompt of a given type was shown.
 */
package app.local.resource

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import model.datetime.DateTime

/**
 * This fixed serial name, not the class's own package path, is what polymorphic encodings record
 * as the type.
 */
@Serializable
@SerialName("com.mivalin.meldevel.infra.local.resource.PushNotificationPrePermissionHistoryResource")
data class PushNotificationPrePermissionHistoryResource(
    val type: String,
    val lastDisplayDate: DateTime
)

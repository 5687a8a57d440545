package app.network.resource

import kotlinx.serialization.Serializable

/**
 * Both properties accept null, and neither declares a default.
 */
@Serializable
data class Sender(val userId: Int?,
                  val childrenAgeText: String?) {
}

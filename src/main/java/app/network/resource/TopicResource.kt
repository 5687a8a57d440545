/*
 * Serializable pair of a required int id and a name.
 */
package app.network.resource

import kotlinx.serialization.Serializable

@Serializable
data class TopicResource(val id: Int,
                         val name: String) {
}

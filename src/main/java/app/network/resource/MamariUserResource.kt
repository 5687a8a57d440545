/*
 * Pairs a user's integer id with a display name.
 */
package app.network.resource

import kotlinx.serialization.Serializable

@Serializable
data class MamariUserResource(
    val id: Int,
    val name: String,
)

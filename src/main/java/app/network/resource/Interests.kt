package app.network.resource

import kotlinx.serialization.Serializable

/**
 * A missing or null "topics" yields null rather than an empty list.
 */
@Serializable
data class Interests(
    val topics: List<String>? = null,
)

/*
 * Holds a link's integer type and URL; the serializer is plugin-generated.
 */
package app.network.resource

import kotlinx.serialization.Serializable

@Serializable
data class ExternalLink(
    val type: Int,
    val url: String,
)

package tag.api

import app.network.resource.TagResource
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Contains information about a single tag and its is_muted status per the authenticated user.
 * @param tag Tag information from the searched tag list
 * @param isMuted boolean indicating whether the tag is muted by the authenticated user or not
 */
@Serializable
data class Content(
    val tag: TagResource,
    @SerialName("is_muted") val isMuted: Boolean
)

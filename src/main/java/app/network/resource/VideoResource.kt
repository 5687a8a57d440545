package app.network.resource

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * description and externalLinkUrl are nullable but have no defaults, so their keys are still
 * expected unless the format supplies null.
 */
@Serializable
data class VideoResource(
    val id: Int,
    val title: String,
    val description: String?,
    @SerialName(value = "hls_url")
    val hlsUrl: String,
    @SerialName(value = "thumbnail_url")
    val thumbnailUrl: String,
    val copyright: String,
    @SerialName(value = "external_link_url")
    val externalLinkUrl: String?,
) {
    companion object
}

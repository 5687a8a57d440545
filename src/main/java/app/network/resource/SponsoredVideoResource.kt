package app.network.resource

import kotlinx.serialization.Serializable

/**
 * No field has a default, so every key must be present for decoding to succeed.
 */
@Serializable(with = SponsoredVideoResourceSerializer::class)
data class SponsoredVideoResource(
    val id: Int,
    val title: String,
    val hlsUrl: String,
    val thumbnailUrl: String,
    val copyright: String,
    val sponsoredLinkUrl: String,
)

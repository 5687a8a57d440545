/*
 * Declares a serializable record of five required keys, mapping snake_case names such as
 * cover_image_url to properties, with a nested user object.
 */
package app.network.resource

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FeatureResource (
    @SerialName("id") val id: Int,
    @SerialName("user") val user: MamariUserResource,
    @SerialName("title") val title: String,
    @SerialName("cover_image_url") val coverImageUrl: String,
    @SerialName("is_sponsored") val isSponsored: Boolean,
)

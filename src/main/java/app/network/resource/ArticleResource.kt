/*
 * Holds one article record from the network: an id, a title, two image URLs, sponsor and premium
 * flags, and the posting user. Its encoding is handed to ArticleResourceSerializer rather than to
 * a generated serializer.
 */
package app.network.resource

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = ArticleResourceSerializer::class)
data class ArticleResource(
    val id: Int,
    val title: String,
    @SerialName("image_url")
    val imageUrl: String,
    @SerialName("cover_image_url")
    val coverImageUrl: String,
    @SerialName("is_sponsored")
    val isSponsored: Boolean,
    @SerialName("sponsor")
    val sponsor: String,
    @SerialName("is_premium")
    val isPremium: Boolean,
    @SerialName("mamari_user")
    val user: MamariUserResource
) {
    companion object
}

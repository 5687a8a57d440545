/*
 * Holds a campaign cover image, identified only by its CoverImageUrl.
 */
package campaign.model

data class CoverImage(val url: CoverImageUrl)

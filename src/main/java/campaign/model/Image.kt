/*
 * Holds an image identified only by its ImageUrl, as Sponsor uses.
 */
package campaign.model

data class Image(val url: ImageUrl)

/*
 * Bundles an in-feed ad's Id with its image, link and heading.
 */
package dorratia

import kotlinx.serialization.Serializable

@Serializable
data class InFeedAd(val id: Id, val imageUrl: ImageUrl, val link: Link, val heading: Heading)

/*
 * Wraps a sponsored link URL string as its own type.
 */
package user.settings

data class SponsoredLinkUrl(
    val value: String
)

/*
 * Wraps a thumbnail URL string as its own type for setting items.
 */
package user.settings

data class ThumbnailUrl(
    val value: String
)

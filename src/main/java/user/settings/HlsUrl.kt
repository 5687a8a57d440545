/*
 * Wraps an HLS URL string as its own type for setting items.
 */
package user.settings

data class HlsUrl(
    val value: String
)

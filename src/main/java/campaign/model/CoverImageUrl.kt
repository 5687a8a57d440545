/*
 * Wraps a cover image URL string, printed as Url(value=...).
 */
package campaign.model

data class CoverImageUrl(val value: String) {
    override fun toString(): String = "Url(value=$value)"
}

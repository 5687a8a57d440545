/*
 * Wraps an image URL string; toString prints it as Url(value=...).
 */
package campaign.model

data class ImageUrl(val value: String) {
    override fun toString(): String = "Url(value=$value)"
}

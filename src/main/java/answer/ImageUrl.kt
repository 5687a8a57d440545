/*
 * Wraps an image URL; toString prints it as Url(value=...).
 */
package answer

data class ImageUrl(
    val value: String
) {
    override fun toString(): String = "Url(value=$value)"
}

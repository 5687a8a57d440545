/*
 * Wraps an image name; toString prints it as Name(value=...).
 */
package answer

data class ImageName(
    val value: String
) {
    override fun toString(): String = "Name(value=$value)"
}

/*
 * Image name and URL pair whose toString prints them under the Image label.
 */
package app.model4

data class ImageData(
    val name: String,
    val url: String,
) {
    override fun toString(): String = "Image(name=$name, url=$url)"
}

/*
 * Pairs an image URL with a name; empty uses empty strings for both.
 */
package app.content

data class NamedImage(val url: ImageUrl, val name: Name){
    override fun toString(): String = "Image(url=$url, name=$name)"

    companion object{
        val empty = NamedImage(ImageUrl(""), Name(""))
    }
}

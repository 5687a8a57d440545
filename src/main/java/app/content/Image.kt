/*
 * Holds one image as a single URL string, compared by value.
 */
package app.content

data class Image(
    val url: String,
)

/*
 * Serializable image upload response holding width, height, name and URL.
 */
package l8

import kotlinx.serialization.Serializable

@Serializable
data class ImageUploadApiResponse(
    val width: Int,
    val height: Int,
    val name: String,
    val url: String,
)

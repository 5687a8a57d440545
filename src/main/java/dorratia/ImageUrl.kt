/*
 * Wraps an image URL string in a serializable value type.
 */
package dorratia

import kotlinx.serialization.Serializable

@Serializable
data class ImageUrl(val value: String)

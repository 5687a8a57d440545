/*
 * Wraps an ad heading string in a serializable value type.
 */
package dorratia

import kotlinx.serialization.Serializable

@Serializable
data class Heading(val value: String)

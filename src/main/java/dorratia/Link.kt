/*
 * Wraps a link string in a serializable value type.
 */
package dorratia

import kotlinx.serialization.Serializable

@Serializable
data class Link(val value: String)

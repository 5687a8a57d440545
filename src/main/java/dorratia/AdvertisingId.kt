/*
 * Wraps an advertising identifier string in a serializable value type.
 */
package dorratia

import kotlinx.serialization.Serializable

@Serializable
data class AdvertisingId(val value: String)

/*
 * Wraps a single search query string under the key "query".
 */
package app.network.resource

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SearchQueryResource(
    @SerialName("query") val query: String
)

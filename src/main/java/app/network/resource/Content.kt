/*
 * Serializable data class carrying one string field named type.
 */
package app.network.resource

import kotlinx.serialization.Serializable

@Serializable
data class Content(val type: String) {

}

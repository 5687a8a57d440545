/*
 * Holds one string, empty by default, serialized by the plugin-generated serializer.
 */
package app.resource

import kotlinx.serialization.Serializable

@Serializable
data class UuidResource(val uuid: String = "")

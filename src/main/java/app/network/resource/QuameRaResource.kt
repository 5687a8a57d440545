/*
 * Holds four nullable int fields and a non-null isAvailable flag, serialized by
 * QuameRaResourceSerializer rather than a plugin-generated serializer.
 */
package app.network.resource

import kotlinx.serialization.Serializable

@Serializable(with = QuameRaResourceSerializer::class)
data class QuameRaResource(val answererStatusType: Int?,
                                         val childrenCountType: Int?,
                                         val childConditionType: Int?,
                                         val answererConditionType: Int?,
                                         val isAvailable: Boolean) {
}

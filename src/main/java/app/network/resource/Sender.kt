/*
 * Two nullable fields, serialized by CheerLetterSenderSerializer rather than plugin-generated
 * code.
 */
package app.network.resource

import kotlinx.serialization.Serializable

@Serializable(with = CheerLetterSenderSerializer::class)
data class Sender(val userId: Int?,
                  val childrenAgeText: String?) {
}

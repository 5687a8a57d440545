/*
 * Carries one message id, serialized under message_id, that the delete-message request body nests
 * as its payload.
 */
package app.belrotra.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class DeleteMessagePayload(
  @SerialName("message_id")
  public val messageId: String,
) {
  public override fun toString(): String = "Payload(messageId=$messageId)"

  public companion object
}

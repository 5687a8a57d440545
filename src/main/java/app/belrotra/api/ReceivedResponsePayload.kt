/*
 * Payload of a received response: a status string and a message id, both required, serialized as
 * status and message_id.
 */
package app.belrotra.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class ReceivedResponsePayload(
  @SerialName("status")
  public val status: String,
  @SerialName("message_id")
  public val messageId: String,
) {
  public override fun toString(): String = "Payload(status=$status, messageId=$messageId)"

  public companion object
}

/*
 * Names a reaction to remove by message id and reaction value, serialized under message_id and
 * reaction_value; both are required.
 */
package app.belrotra.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class RemoveReactionPayload(
  @SerialName("message_id")
  public val messageId: String,
  @SerialName("reaction_value")
  public val reactionValue: String,
) {
  public override fun toString(): String = "Payload(messageId=$messageId, reactionValue=$reactionValue)"

  public companion object
}

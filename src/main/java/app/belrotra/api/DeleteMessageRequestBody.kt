/*
 * Serializable request body with event, payload and request_id keys; payload nests a
 * DeleteMessagePayload.
 */
package app.belrotra.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class DeleteMessageRequestBody(
  @SerialName("event")
  public val `event`: String,
  @SerialName("payload")
  public val payload: DeleteMessagePayload,
  @SerialName("request_id")
  public val requestId: String,
) {
  /**
   * Fixes event to deletemessage and wraps messageId in a payload, so callers pass only the two
   * ids.
   */
  public constructor(messageId: String, requestId: String) : this(
    "deletemessage",
    DeleteMessagePayload(messageId),
    requestId,
  )

  public override fun toString(): String =
    "BelroTraApiDeleteMessageRequestBody(event=$event, payload=$payload, requestId=$requestId)"

  public companion object
}

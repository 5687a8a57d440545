/*
 * Serializable response holding an event string, a nested ReceivedResponsePayload, a request id
 * and a timestamp, all required and keyed by their SerialName values.
 */
package app.belrotra.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class ReceivedResponse(
  @SerialName("event")
  public val `event`: String,
  @SerialName("payload")
  public val payload: ReceivedResponsePayload,
  @SerialName("request_id")
  public val requestId: String,
  @SerialName("timestamp")
  public val timestamp: String,
) {
  public override fun toString(): String =
    "BelroTraApiReceivedResponse(event=$event, payload=$payload, requestId=$requestId, timestamp=$timestamp)"

  public companion object
}

/*
 * Pairs a link's display text with its URL, both required strings read from the JSON keys text and
 * url.
 */
package app.network.resource

import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@StabilityInferred(parameters = 1)
data class Link(
  @SerialName("text")
  val text: String,
  @SerialName("url")
  val url: String
) {
  companion object
}

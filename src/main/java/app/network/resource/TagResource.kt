/*
 * Represents a tag with a required integer id and a name, read from the JSON keys id and name.
 */
package app.network.resource

import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@StabilityInferred(parameters = 1)
data class TagResource(
  @SerialName("id")
  val id: Int,
  @SerialName("name")
  val name: String,
) {
  companion object
}

/*
 * Describes a coupon label as a required integer id, a name and a color string, each under the
 * JSON key of the same name.
 */
package app.network.resource

import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@StabilityInferred(parameters = 1)
data class CouponLabelResource(
  @SerialName("id")
  val id: Int,
  @SerialName("name")
  val name: String,
  @SerialName("color")
  val color: String
) {
  companion object
}

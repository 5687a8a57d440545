/*
 * Combines a support group and a support portal, both required, read from the JSON keys
 * support_group and support_portal into differently named properties.
 */
package app.network.resource

import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@StabilityInferred(parameters = 0)
data class MaternitySupportPortalShowResource(
  @SerialName("support_group")
  val maternitySupportGroup: MaternitySupportGroup,
  @SerialName("support_portal")
  val maternitySupportPortal: MaternitySupportPortal,
) {
  companion object
}

/*
 * Decodes the availability API response, whose only key is_available maps to isAvailable.
 */
package app.miletro.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.mivalin.meldevel.infra.network.api.miletro.MileTroIsAvailableApiResponse")
data class MileTroIsAvailableApiResponse(
    @SerialName("is_available")
    val isAvailable: Boolean,
)

/*
 * Holds the check-in API response, mapping its snake_case JSON keys to properties; url has no
 * @SerialName, so its JSON key stays url.
 */
package app.miletro.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.mivalin.meldevel.infra.network.api.miletro.MileTroCheckInApiResponse")
data class MileTroCheckInApiResponse(
    @SerialName("total_checkin_count")
    val totalCheckInCount: Int,
    @SerialName("is_checkin_today")
    val isCheckInToday: Boolean,
    @SerialName("is_complete")
    val isComplete: Boolean,
    val url: String,
)

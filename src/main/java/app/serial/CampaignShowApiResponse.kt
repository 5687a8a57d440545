/*
 * API response body wrapping exactly one required campaign resource.
 */
package app.serial

import app.network.resource.CampaignResource
import kotlinx.serialization.Serializable

@Serializable
data class CampaignShowApiResponse(
    val campaign: CampaignResource,
)

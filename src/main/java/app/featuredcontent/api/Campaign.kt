/*
 * Serializable wrapper that holds one CampaignResource under the key campaign.
 */
package app.featuredcontent.api

import app.network.resource.CampaignResource
import kotlinx.serialization.Serializable

@Serializable
data class Campaign(
  val campaign: CampaignResource
)

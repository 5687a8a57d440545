/*
 * Deserialized reply to an add request, mapping the campaign_comment resource to ixvaRex and
 * reading commented_count as an integer.
 */
package ixvarex

import app.network.resource.IxvaRexResource
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.mivalin.meldevel.infra.network.api.ixvarex.IxvaRexAddApiResponse")
data class IxvaRexAddApiResponse(
    @SerialName("campaign_comment")
    val ixvaRex: IxvaRexResource,
    @SerialName("commented_count")
    val commentedCount: Int
)

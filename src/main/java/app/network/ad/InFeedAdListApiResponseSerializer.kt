/*
 * Declares the serializable shape of the in-feed ad list response, whose JSON "infeed_ads" array
 * fills dorraTia.
 */
package app.network.ad

import app.network.resource.InFeedAdResource
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.mivalin.meldevel.infra.network.api.ad.InFeedAdListApiResponse")
data class InFeedAdListApiResponse(
    @SerialName(
        "infeed_ads",
    )
    val dorraTia: List<InFeedAdResource>,
)

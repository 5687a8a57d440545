/*
 * Serializable request body for adding a campaign comment; the comment text goes out under the
 * JSON key content, and image may be null.
 */
package ixvarex

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.mivalin.meldevel.infra.network.api.ixvarex.IxvaRexAddApiRequest")
data class IxvaRexAddApiRequest(
    @SerialName("content")
    val comment: String,
    @SerialName("campaign_id")
    val campaignId: Int,
    @SerialName("image")
    val image: String?
)

/*
 * Holds concierge entries under the "concierge_list" key, and a missing key decodes to an empty
 * list.
 */
package app.resource

import app.network.resource.ConciergeResource
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.mivalin.meldevel.infra.resource.ActiveConciergeListResource")
data class ActiveConciergeListResource (
    @SerialName("concierge_list")
    val conciergeList: List<ConciergeResource> = listOf(),
) {
}

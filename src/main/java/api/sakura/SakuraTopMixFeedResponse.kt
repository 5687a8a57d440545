package api.sakura

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * min_id and max_id default to null when the response leaves them out.
 */
@Serializable
data class SakuraTopMixFeedResponse(
    @SerialName("contents")
    val contents: List<SakuraTopMixFeedResponseContent>,
    @SerialName("count")
    val count: Int,
    @SerialName("min_id")
    val minId: Int? = null,
    @SerialName("max_id")
    val maxId: Int? = null,
)

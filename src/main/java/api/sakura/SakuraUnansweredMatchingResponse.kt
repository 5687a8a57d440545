package api.sakura

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * contents has no default, so decoding fails if the key is absent.
 */
@Serializable
data class SakuraUnansweredMatchingResponse(
    @SerialName("contents")
    val contents: List<SakuraUnansweredMatchingResponseContent>,
)

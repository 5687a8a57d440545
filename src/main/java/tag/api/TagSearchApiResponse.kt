package tag.api

import kotlinx.serialization.Serializable

/**
 * Wraps the contents from a search query containing tag information.
 * @param contents contains the list of tags found by the search
 */
@Serializable
data class TagSearchApiResponse(
    val contents: List<Content>
)

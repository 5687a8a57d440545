package app.network.resource

import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class HomeTabContentsOrderResource(
    @Required
    @SerialName("contents")
    val contents: List<ArticleResource> = emptyList(),
)

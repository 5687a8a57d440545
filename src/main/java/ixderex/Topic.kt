package ixderex

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One suggested topic of a genre in the topic/suggest.json response; a topic may come without a name. */
@Serializable
data class Topic(
    @SerialName("id")
    val id: Int,
    @SerialName("name")
    val name: String?,
)

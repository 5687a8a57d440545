package resource

import app.network.resource.VideoResource
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** video/recommend/list.json: the recommended videos. */
@Serializable
data class VideoRecommendListResource(
    @SerialName("videos")
    val videos: List<VideoResource>,
)

package video

import app.network.resource.VideoResource
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** video/show.json: the one video asked for. */
@Serializable
data class VideoShowApiResponse(
    @SerialName("video")
    val video: VideoResource,
)

package video

import app.network.resource.VideoResource
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** video/pickups.json: the picked-up videos. */
@Serializable
data class VideoPickupsApiResponse(
    @SerialName("videos")
    val videos: List<VideoResource>,
)

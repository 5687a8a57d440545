package app.model.serial2

import app.network.resource.VideoResource
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

/** One page of video/list.json or video/article/list.json: the videos and the page's id range. */
@Serializable(with = VideoListApiResponseSerializer::class)
data class VideoPage(
    val videos: List<VideoResource>,
    val minId: Int?,
    val maxId: Int?,
) {
    companion object {
        // Element serializers, built on first use and indexed by element; only "videos" needs one.
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>> = arrayOf(lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(VideoResource.serializer()) })
    }
}

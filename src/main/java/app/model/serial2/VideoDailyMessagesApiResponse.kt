/*
 * Wraps a list of VideoResource values, read and written through
 * VideoDailyMessagesApiResponseSerializer, which takes the list serializer from index 0 of the
 * companion's lazily built array.
 */
package app.model.serial2

import app.network.resource.VideoResource
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable(with = VideoDailyMessagesApiResponseSerializer::class)
data class VideoDailyMessagesApiResponse(
    val videos: List<VideoResource>,
) {
    companion object {
        // Element serializers, built on first use and indexed by element.
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>> = arrayOf(lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(VideoResource.serializer()) })
    }
}

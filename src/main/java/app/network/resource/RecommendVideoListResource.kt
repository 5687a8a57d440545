/*
 * Serializable wrapper around a list of VideoResource values.
 */
package app.network.resource

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
data class RecommendVideoListResource(val videos: List<VideoResource>) {
    companion object {
        /**
         * PUBLICATION lets concurrent threads each run the initializer, but only the first result
         * is stored and returned.
         */
        val serializers: Array<Lazy<KSerializer<*>>> = arrayOf(
            lazy<KSerializer<*>>(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(VideoResource.serializer()) },
        )
    }


}

package app.model.serial2

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable(with = SponsoredVideoListApiRequestBodySerializer::class)
data class SponsoredVideoListApiRequestBody(
    val videoDisplayPosition: Int,
    val watchHistories: List<VideoKey>,
    val count: Int?,
) {
    /**
     * Entries line up with element indices. Only index 1, the list of VideoKey, needs a serializer
     * built here.
     */
    @Suppress("LocalVariableName")
    @OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
    companion object {
        // Element serializers, built on first use; null where none is needed.
        @JvmField
        internal val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(null, lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(VideoKey.serializer()) }, null)
    }
    /**
     * Takes the same three values in reverse order and forwards them unchanged to the primary
     * constructor.
     */
    constructor(count: Int?, watchHistories: List<VideoKey>, videoDisplayPosition: Int) : this(
        videoDisplayPosition,
        watchHistories,
        count,
    )
}

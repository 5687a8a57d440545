package app.model.serial2

import app.local.resource.SponsoredVideoWatchHistoryResource
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable(with = SponsoredVideoListApiRequestBodySerializer::class)
data class SponsoredVideoListApiRequestBody(
    val videoDisplayPosition: Int,
    val watchHistories: List<SponsoredVideoWatchHistoryResource>,
    val count: Int?,
) {
    /**
     * Entries line up with element indices. Only index 1, the list of SponsoredVideoWatchHistoryResource, needs a serializer
     * built here.
     */
    @Suppress("LocalVariableName")
    @OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
    companion object {
        // Element serializers, built on first use; null where none is needed.
        @JvmField
        internal val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(null, lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(SponsoredVideoWatchHistoryResource.serializer()) }, null)
    }
    /**
     * Takes the same three values in reverse order and forwards them unchanged to the primary
     * constructor.
     */
    constructor(count: Int?, watchHistories: List<SponsoredVideoWatchHistoryResource>, videoDisplayPosition: Int) : this(
        videoDisplayPosition,
        watchHistories,
        count,
    )
}

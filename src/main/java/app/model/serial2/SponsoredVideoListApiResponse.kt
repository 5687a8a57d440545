/*
 * Holds a list of SponsoredVideoResource values and an expireAt DateTime2, and is read and written
 * through SponsoredVideoListApiResponseSerializer. The companion keeps both element serializers,
 * the list at index 0 and DateTime2 at index 1, built lazily. Under PUBLICATION, more than one
 * thread may build one, but all then use the first value stored.
 */
package app.model.serial2

import app.network.resource.SponsoredVideoResource
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import model.datetime.DateTime as DateTime2

@Serializable(with = SponsoredVideoListApiResponseSerializer::class)
data class SponsoredVideoListApiResponse(
    val sponsoredVideos: List<SponsoredVideoResource>,
    val expireAt: DateTime2,
) {
    @Suppress("LocalVariableName")
    @OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
    companion object {
        // Element serializers, built on first use and indexed by element.
        @JvmField
        internal val childSerializers: Array<Lazy<KSerializer<*>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(SponsoredVideoResource.serializer()) },
            lazy(LazyThreadSafetyMode.PUBLICATION) { DateTime2.serializer() },
        )
    }
}

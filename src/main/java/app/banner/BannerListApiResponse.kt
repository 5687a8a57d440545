/*
 * Wraps a list of BannerResource values for reading and writing through
 * BannerListApiResponseSerializer, which takes its one element serializer from childSerializers at
 * index 0.
 */
package app.banner

import app.network.resource.BannerResource
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable(with = BannerListApiResponseSerializer::class)
data class BannerListApiResponse(
    val banners: List<BannerResource>,
) {
    companion object {
        // Element serializers, built on first use and indexed by element.
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>> = arrayOf(lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(BannerResource.serializer()) })
    }
}

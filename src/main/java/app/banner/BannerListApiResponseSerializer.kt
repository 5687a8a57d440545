/*
 * Converts BannerListApiResponse to and from a kotlinx.serialization structure with one required
 * element, banners, at index 0. The descriptor is handed this object so it can ask
 * childSerializers() for element descriptors. deserialize and serialize both take the list
 * serializer from BannerListApiResponse.childSerializers[0], so all of them share that index.
 * Decoding reads the element either in fixed order or by looping over the indices the decoder
 * reports. It then checks a presence bit before building the object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.banner

import app.network.resource.BannerResource
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object BannerListApiResponseSerializer : GeneratedSerializer<BannerListApiResponse> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.mivalin.meldevel.infra.network.api.banner.BannerListApiResponse", this, 1).apply {
        // The false marks banners as not optional, which matches the presence check at the end of
        // deserialize.
        this.addElement("banners", false)
    }
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        BannerListApiResponse.childSerializers[0].value
    )
    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): BannerListApiResponse {
        decoder.beginStructure(this.descriptor).apply {
            val list = BannerListApiResponse.childSerializers
            // bannersFieldPresence is a bit mask in which bit 0 set means banners was read.
            val decodeSequentially: Boolean = this.decodeSequentially(); var bannersField: Any? = null; var bannersFieldPresence: Int = 0
            // A decoder that decodes sequentially promises every element in declared order, so
            // banners is read once and its bit is set without asking for an index.
            if (decodeSequentially) {
                bannersField = this.decodeSerializableElement(this@BannerListApiResponseSerializer.descriptor, 0, list[0].value, null)
                bannersFieldPresence = 1
            } else {
                var loop: Boolean = true
                // The loop ends only when the decoder reports DECODE_DONE, and any index other
                // than 0 raises UnknownFieldException.
                while (loop) {
                    val index: Int = this.decodeElementIndex(this@BannerListApiResponseSerializer.descriptor)
                    when (index) {
                        CompositeDecoder.DECODE_DONE -> loop = false
                        // On a repeated banners key, the value decoded earlier is passed as
                        // previousValue, and the decoder decides what to do with it.
                        0 -> { loop = true; bannersFieldPresence = 1; bannersField = this.decodeSerializableElement(this@BannerListApiResponseSerializer.descriptor, 0, list[0].value, bannersField) }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
            this.endStructure(this@BannerListApiResponseSerializer.descriptor)
            // Every element is required.
            if (1 != (bannersFieldPresence and 1)) {
                // For example, an input with no banners key leaves the mask at 0, and 0 and 1
                // gives 0, so banners is reported missing here.
                throwMissingFieldException(bannersFieldPresence, 1, this@BannerListApiResponseSerializer.descriptor)
            }
            // The cast is unchecked and relies on list[0] being a ListSerializer of
            // BannerResource.
            return BannerListApiResponse(bannersField as List<BannerResource>)
        }
    }
    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: BannerListApiResponse) {
        encoder.beginStructure(this.descriptor).apply {
            // Writes banners at index 0 with the same lazily built list serializer used for
            // reading. The cast to KSerializer<Any?> only widens the type for the call.
            this.encodeSerializableElement(this@BannerListApiResponseSerializer.descriptor, 0, BannerListApiResponse.childSerializers[0].value as KSerializer<Any?>, value.banners)
            this.endStructure(this@BannerListApiResponseSerializer.descriptor)
        }
    }
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        // Empty because BannerListApiResponse has no type parameters.
        return EMPTY_SERIALIZER_ARRAY
    }
}

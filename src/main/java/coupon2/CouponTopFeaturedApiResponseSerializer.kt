/*
 * Converts CouponTopFeaturedApiResponse to and from one required element, top_featured, whose
 * content is delegated to CouponTopFeaturedContentSerializer in both directions. The descriptor
 * names the element at index 0, and childSerializers lists that nested serializer at the same
 * position. Deserialize walks the decoder's elements, checks that the element appeared and then
 * builds the response. Serialize writes the single nested object inside its own structure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coupon2

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

// CouponTopFeaturedApiResponse の直列化と復元
@OptIn(InternalSerializationApi::class)
object CouponTopFeaturedApiResponseSerializer : GeneratedSerializer<CouponTopFeaturedApiResponse> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.mivalin.meldevel.infra.network.api.coupon.CouponTopFeaturedApiResponse", this, 1).apply {
            addElement("top_featured", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        CouponTopFeaturedContentSerializer
    )

    override fun deserialize(decoder: Decoder): CouponTopFeaturedApiResponse {
        val descriptor = descriptor
        var topFeatured: CouponTopFeaturedContent? = null
        var seenTopFeatured = false
        val input = decoder.beginStructure(descriptor)
        if (input.decodeSequentially()) {
            // In sequential mode the nested object is decoded once, with no previous value.
            topFeatured = input.decodeSerializableElement(descriptor, 0, CouponTopFeaturedContentSerializer, null)
            seenTopFeatured = true
        } else {
            var index = input.decodeElementIndex(descriptor)
            while (index != CompositeDecoder.DECODE_DONE) {
                when (index) {
                    0 -> {
                        // If the top_featured key is repeated, the value already decoded for it is
                        // handed over as the previous value, and the latest result is kept.
                        topFeatured = input.decodeSerializableElement(descriptor, 0, CouponTopFeaturedContentSerializer, topFeatured)
                        seenTopFeatured = true
                    }
                    else -> throw UnknownFieldException(index)
                }
                index = input.decodeElementIndex(descriptor)
            }
        }
        input.endStructure(descriptor)
        // When the element is absent, a seen mask of 0 against a required mask of 1 reports
        // top_featured as missing.
        if (!seenTopFeatured) {
            throwMissingFieldException(0, 1, descriptor)
        }
        // This line is only reached after the element was decoded, so topFeatured holds the
        // decoded object.
        return CouponTopFeaturedApiResponse(topFeatured!!)
    }

    override fun serialize(encoder: Encoder, value: CouponTopFeaturedApiResponse) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        output.encodeSerializableElement(descriptor, 0, CouponTopFeaturedContentSerializer, value.topFeatured)
        output.endStructure(descriptor)
    }

}

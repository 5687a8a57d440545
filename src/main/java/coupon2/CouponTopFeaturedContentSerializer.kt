/*
 * Converts CouponTopFeaturedContent to and from two required list elements made of CouponResource
 * items: killer_coupons at index 0 and recommend_coupons at index 1. Every method reads its list
 * serializers from CouponTopFeaturedContent.serializers instead of building them itself, so the
 * order of that array must match the descriptor's addElement order. Deserialization records which
 * elements appeared in two flags and combines them into a bitmask. It fails unless both elements
 * were present before constructing the value. Serialization writes both lists in index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coupon2

import app.network.resource.CouponResource
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

// CouponTopFeaturedContent の直列化と復元
@OptIn(InternalSerializationApi::class)
object CouponTopFeaturedContentSerializer : GeneratedSerializer<CouponTopFeaturedContent> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.mivalin.meldevel.infra.network.api.coupon.CouponTopFeaturedApiResponse.Content", this, 2).apply {
            addElement("killer_coupons", false)
            addElement("recommend_coupons", false)
        }

    /**
     * Element descriptors are taken from these serializers, so positions 0 and 1 must stay aligned
     * with the addElement calls above.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = CouponTopFeaturedContent.serializers
        return arrayOf(
            serializers[0].value as KSerializer<*>,
            serializers[1].value as KSerializer<*>
        )
    }

    override fun deserialize(decoder: Decoder): CouponTopFeaturedContent {
        val descriptor = descriptor
        val serializers = CouponTopFeaturedContent.serializers
        var killerCoupons: List<CouponResource>? = null
        var seenKillerCoupons = false
        var recommendCoupons: List<CouponResource>? = null
        var seenRecommendCoupons = false
        val input = decoder.beginStructure(descriptor)
        // Sequential mode reads both lists in declared order, with no previous value.
        if (input.decodeSequentially()) {
            // Only DeserializationStrategy is checked at runtime, because the List<CouponResource> type
            // argument is erased.
            killerCoupons = input.decodeSerializableElement(descriptor, 0, serializers[0].value as DeserializationStrategy<List<CouponResource>>, null)
            seenKillerCoupons = true
            recommendCoupons = input.decodeSerializableElement(descriptor, 1, serializers[1].value as DeserializationStrategy<List<CouponResource>>, null)
            seenRecommendCoupons = true
        } else {
            var index = input.decodeElementIndex(descriptor)
            while (index != CompositeDecoder.DECODE_DONE) {
                when (index) {
                    0 -> {
                        // If the killer_coupons key is repeated, the list decoded so far is passed
                        // as the previous value.
                        killerCoupons = input.decodeSerializableElement(descriptor, 0, serializers[0].value as DeserializationStrategy<List<CouponResource>>, killerCoupons)
                        seenKillerCoupons = true
                    }
                    1 -> {
                        recommendCoupons = input.decodeSerializableElement(descriptor, 1, serializers[1].value as DeserializationStrategy<List<CouponResource>>, recommendCoupons)
                        seenRecommendCoupons = true
                    }
                    else -> throw UnknownFieldException(index)
                }
                index = input.decodeElementIndex(descriptor)
            }
        }
        // endStructure runs before the presence check, so the decoder finishes the object even
        // when an element is missing.
        input.endStructure(descriptor)
        // Bit 1 marks killer_coupons and bit 2 marks recommend_coupons. If only killer_coupons is
        // present, seen is 1, and because 1 is not 3 the exception reports recommend_coupons as
        // missing.
        val seen = (if (seenKillerCoupons) 1 else 0) or (if (seenRecommendCoupons) 2 else 0)
        if (seen != 3) {
            throwMissingFieldException(seen, 3, descriptor)
        }
        // This line is only reached when seen is 3, so both lists were decoded.
        return CouponTopFeaturedContent(killerCoupons!!, recommendCoupons!!)
    }

    override fun serialize(encoder: Encoder, value: CouponTopFeaturedContent) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        val serializers = CouponTopFeaturedContent.serializers
        output.encodeSerializableElement(descriptor, 0, serializers[0].value as SerializationStrategy<List<CouponResource>>, value.killerCoupons)
        output.encodeSerializableElement(descriptor, 1, serializers[1].value as SerializationStrategy<List<CouponResource>>, value.recommendCoupons)
        output.endStructure(descriptor)
    }

}

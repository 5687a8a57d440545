/*
 * Converts CouponIsExistNewArrivalApiResponse to and from a single required boolean element named
 * is_exists_new_arrival, using kotlinx.serialization's internal generated-serializer API, which
 * the file-level suppression lets this code reach. The descriptor fixes the element's name, its
 * index 0 and its required status. Both deserialize and serialize address the element by that
 * index, and childSerializers must list one serializer per descriptor element in the same order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coupon2

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

// CouponIsExistNewArrivalApiResponse の直列化と復元
@OptIn(InternalSerializationApi::class)
object CouponIsExistNewArrivalApiResponseSerializer : GeneratedSerializer<CouponIsExistNewArrivalApiResponse> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.mivalin.meldevel.infra.network.api.coupon.CouponIsExistNewArrivalApiResponse", this, 1).apply {
            // The false flag marks the element as not optional, so deserialize reports it as
            // missing when it is absent.
            addElement("is_exists_new_arrival", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Boolean.serializer()
    )

    override fun deserialize(decoder: Decoder): CouponIsExistNewArrivalApiResponse {
        val descriptor = descriptor
        var isExistsNewArrival: Boolean? = null
        var seenIsExistsNewArrival = false
        val input = decoder.beginStructure(descriptor)
        // A sequential decoder promises every element in declared order, so index 0 is read
        // directly without asking the decoder for indices.
        if (input.decodeSequentially()) {
            isExistsNewArrival = input.decodeBooleanElement(descriptor, 0)
            seenIsExistsNewArrival = true
        } else {
            // Otherwise indices are requested until DECODE_DONE, and any index other than 0 throws
            // UnknownFieldException.
            var index = input.decodeElementIndex(descriptor)
            while (index != CompositeDecoder.DECODE_DONE) {
                when (index) {
                    0 -> {
                        isExistsNewArrival = input.decodeBooleanElement(descriptor, 0)
                        seenIsExistsNewArrival = true
                    }
                    else -> throw UnknownFieldException(index)
                }
                index = input.decodeElementIndex(descriptor)
            }
        }
        input.endStructure(descriptor)
        // A seen mask of 0 against a required mask of 1 makes the exception name
        // is_exists_new_arrival as the missing element.
        if (!seenIsExistsNewArrival) {
            throwMissingFieldException(0, 1, descriptor)
        }
        return CouponIsExistNewArrivalApiResponse((isExistsNewArrival) as Boolean)
    }

    override fun serialize(encoder: Encoder, value: CouponIsExistNewArrivalApiResponse) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        output.encodeBooleanElement(descriptor, 0, value.isExistsNewArrival)
        output.endStructure(descriptor)
    }

}

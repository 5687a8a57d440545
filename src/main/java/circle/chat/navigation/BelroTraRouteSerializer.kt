/*
 * Converts a BelroTraRoute to and from a structure with one element, circleId at index 0, for any
 * kotlinx.serialization format. The descriptor fixes the serial name and the element order.
 * serialize writes circleId inside encodeStructure. deserialize reads it either in one sequential
 * pass or through a loop over the indices the decoder reports. It builds the route only after
 * confirming that circleId was actually read.
 */
package circle.chat.navigation

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer

/**
 * Serializer for BelroTraRoute. The element indices used in every method must follow the
 * descriptor order.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object BelroTraRouteSerializer : GeneratedSerializer<BelroTraRoute> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        serialName = "com.mivalin.meldevel.feature.circle.chat.compose.navigation.BelroTraRoute"
    ) {
        element<Int>("circleId")
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Int.serializer(),
    )

    override fun deserialize(decoder: Decoder): BelroTraRoute {
        // Bit mask of the elements that were read
        var flag1 = 0
        // The 0 here is only a starting value. It is never returned unless a circleId was decoded,
        // because the mask check below throws otherwise.
        var circleId = 0
        decoder.decodeStructure(descriptor) {
            // Formats that promise elements in descriptor order skip the index lookup, read
            // element 0 directly and mark it present.
            if (decodeSequentially()) {
                circleId = decodeIntElement(descriptor, 0)
                flag1 = 1
            } else {
                var reading = true
                while (reading) {
                    // A repeated index 0 overwrites circleId, so the last value wins. Any index
                    // other than 0 or DECODE_DONE stops decoding with an exception.
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> reading = false
                        0 -> {
                            circleId = decodeIntElement(descriptor, 0)
                            flag1 = 1
                        }
                        else -> throw SerializationException("An unknown field for index $index")
                    }
                }
            }
        }
        // An unset bit 0 means the input ended without circleId. For example, an empty structure
        // leaves flag1 at 0, so this throws.
        if ((flag1 and 1) != 1) {
            throw MissingFieldException("circleId", descriptor.serialName)
        }
        return BelroTraRoute(circleId)
    }

    override fun serialize(encoder: Encoder, value: BelroTraRoute): Unit = encoder.encodeStructure(descriptor) {
        encodeIntElement(descriptor, 0, value.circleId)
    }
}

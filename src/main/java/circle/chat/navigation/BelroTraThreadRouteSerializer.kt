/*
 * Converts a BelroTraThreadRoute to and from a structure with two elements, an integer circleId
 * and a string threadId. deserialize records each element it reads as one bit in a mask, bit i for
 * element i. After the structure ends, it compares that mask with the required mask 3. Each
 * required bit still clear is turned back into its element name, so the MissingFieldException
 * lists every absent field at once.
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
 * Serializer for BelroTraThreadRoute. Index 0 is circleId and index 1 is threadId, in every
 * method.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object BelroTraThreadRouteSerializer : GeneratedSerializer<BelroTraThreadRoute> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        serialName = "com.mivalin.meldevel.feature.circle.chat.compose.navigation.BelroTraThreadRoute"
    ) {
        element<Int>("circleId")
        element<String>("threadId")
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Int.serializer(),
        String.serializer(),
    )

    override fun deserialize(decoder: Decoder): BelroTraThreadRoute {
        // Bit mask of the elements that were read, and of the required ones
        var flag = 0
        // Both bits are set (0b11), so circleId and threadId are each required.
        val flag1 = 3
        var circleId = 0
        var threadId: String? = null
        decoder.decodeStructure(descriptor) {
            // In sequential mode both elements are read one after the other in index order, so
            // both bits are set together.
            if (decodeSequentially()) {
                circleId = decodeIntElement(descriptor, 0)
                threadId = decodeStringElement(descriptor, 1)
                flag = 3
            } else {
                var reading = true
                while (reading) {
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> reading = false
                        0 -> {
                            circleId = decodeIntElement(descriptor, 0)
                            // Bits are combined with OR, so reading the same index twice leaves
                            // the mask unchanged and only replaces the value.
                            flag = flag or (1 shl 0)
                        }
                        1 -> {
                            threadId = decodeStringElement(descriptor, 1)
                            flag = flag or (1 shl 1)
                        }
                        else -> throw SerializationException("An unknown field for index $index")
                    }
                }
            }
        }
        if ((flag and flag1) != flag1) {
            // Example: reading only threadId gives flag 2. At index 0 the required bit is set and
            // the read bit is clear, so the list is [circleId].
            val missingFields = (0 until descriptor.elementsCount)
                .filter { (flag1 and (1 shl it)) != 0 && (flag and (1 shl it)) == 0 }
                .map { descriptor.getElementName(it) }
            throw MissingFieldException(missingFields, descriptor.serialName)
        }
        return BelroTraThreadRoute(
            circleId = circleId,
            threadId = threadId!!,
        )
    }

    override fun serialize(encoder: Encoder, value: BelroTraThreadRoute): Unit = encoder.encodeStructure(descriptor) {
        // Writes the elements in index order, 0 then 1, matching the descriptor.
        encodeIntElement(descriptor, 0, value.circleId)
        encodeStringElement(descriptor, 1, value.threadId)
    }
}

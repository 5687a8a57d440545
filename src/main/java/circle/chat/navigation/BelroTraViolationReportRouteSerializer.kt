/*
 * Converts a BelroTraViolationReportRoute to and from a structure with four elements: circleId,
 * messageId, authorId and a nullable threadId. serialize writes the three plain values with
 * primitive element calls and writes threadId through the nullable String serializer. deserialize
 * reads the elements sequentially or by index and sets bit i in flag1 for element i. After the
 * structure ends, it compares flag1 with the required mask 15 and reports all absent elements
 * together by name. Only after that check are the non-null assertion and the constructor reached.
 */
package circle.chat.navigation

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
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
 * Serializer for BelroTraViolationReportRoute. It has four elements, in the order circleId,
 * messageId, authorId, threadId, and every method uses these indices.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object BelroTraViolationReportRouteSerializer : GeneratedSerializer<BelroTraViolationReportRoute> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        serialName = "com.mivalin.meldevel.feature.circle.chat.compose.navigation.BelroTraViolationReportRoute"
    ) {
        element<Int>("circleId")
        element<String>("messageId")
        element<Int>("authorId")
        element<String?>("threadId")
    }

    /**
     * Position 3 wraps String.serializer() as nullable to match the String? element. This order
     * must stay aligned with the descriptor and with the encode and decode indices.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Int.serializer(),
        String.serializer(),
        Int.serializer(),
        String.serializer().nullable,
    )

    override fun deserialize(decoder: Decoder): BelroTraViolationReportRoute {
        // Bit mask of the elements that were read, and of the required ones
        var flag1 = 0
        // All four bits (0b1111) are required, including threadId. threadId may be null, but it
        // must be present in the input. Here the names run the other way from
        // BelroTraThreadRouteSerializer, where flag is the read mask.
        val flag = 15
        var circleId = 0
        var messageId: String? = null
        var authorId = 0
        var threadId: String? = null
        decoder.decodeStructure(descriptor) {
            if (decodeSequentially()) {
                circleId = decodeIntElement(descriptor, 0)
                messageId = decodeStringElement(descriptor, 1)
                authorId = decodeIntElement(descriptor, 2)
                // The last argument is the previous value handed to the deserializer. In
                // sequential mode nothing has been read before, so null is passed.
                threadId = decodeNullableSerializableElement(
                    descriptor, 3,
                    String.serializer(),
                    null
                )
                flag1 = 15
            } else {
                var reading = true
                while (reading) {
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> reading = false
                        0 -> {
                            circleId = decodeIntElement(descriptor, 0)
                            flag1 = flag1 or (1 shl 0)
                        }
                        1 -> {
                            messageId = decodeStringElement(descriptor, 1)
                            flag1 = flag1 or (1 shl 1)
                        }
                        2 -> {
                            authorId = decodeIntElement(descriptor, 2)
                            flag1 = flag1 or (1 shl 2)
                        }
                        3 -> {
                            // Passes the current threadId as the previous value, so a repeated
                            // index 3 gives the earlier result to the deserializer.
                            threadId = decodeNullableSerializableElement(
                                descriptor, 3,
                                String.serializer(),
                                threadId
                            )
                            flag1 = flag1 or (1 shl 3)
                        }
                        else -> throw SerializationException("An unknown field for index $index")
                    }
                }
            }
        }
        if ((flag1 and flag) != flag) {
            // Example: reading only circleId and authorId gives flag1 5 (0b0101). Bits 1 and 3 are
            // required but clear, so the exception lists messageId and threadId.
            val missingFields = (0 until descriptor.elementsCount)
                .filter { (flag and (1 shl it)) != 0 && (flag1 and (1 shl it)) == 0 }
                .map { descriptor.getElementName(it) }
            throw MissingFieldException(missingFields, descriptor.serialName)
        }
        return BelroTraViolationReportRoute(
            circleId = circleId,
            messageId = messageId!!,
            authorId = authorId,
            threadId = threadId,
        )
    }

    override fun serialize(encoder: Encoder, value: BelroTraViolationReportRoute): Unit = encoder.encodeStructure(descriptor) {
        encodeIntElement(descriptor, 0, value.circleId)
        encodeStringElement(descriptor, 1, value.messageId)
        encodeIntElement(descriptor, 2, value.authorId)
        // Calls the encoder for threadId even when it is null, passing the null to the nullable
        // serializer.
        encodeNullableSerializableElement(
            descriptor, 3,
            String.serializer(),
            value.threadId
        )
    }
}

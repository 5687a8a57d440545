/*
 * Converts a BelroTraShowImageRoute to and from a structure with one string element, imageUri.
 * serialize writes the string inside encodeStructure. deserialize fills a nullable local, either
 * sequentially or through the decoder's index loop. It builds the route only after confirming that
 * the element was read, so a missing imageUri raises MissingFieldException instead of producing a
 * null.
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
 * Serializer for BelroTraShowImageRoute. Its only element is imageUri at index 0, and every
 * method must use that index.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object BelroTraShowImageRouteSerializer : GeneratedSerializer<BelroTraShowImageRoute> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        serialName = "com.mivalin.meldevel.feature.circle.chat.compose.navigation.BelroTraShowImageRoute"
    ) {
        element<String>("imageUri")
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
    )

    override fun deserialize(decoder: Decoder): BelroTraShowImageRoute {
        // Bit mask of the elements that were read
        var flag1 = 0
        // Starting at null keeps an absent element visible. The non-null assertion at construction
        // is reached only after the mask check has shown that this was assigned.
        var imageUri: String? = null
        decoder.decodeStructure(descriptor) {
            if (decodeSequentially()) {
                imageUri = decodeStringElement(descriptor, 0)
                flag1 = 1
            } else {
                var reading = true
                while (reading) {
                    // Each index-0 entry replaces the previous imageUri. An unexpected index, such
                    // as 1, throws SerializationException instead of being skipped.
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> reading = false
                        0 -> {
                            imageUri = decodeStringElement(descriptor, 0)
                            flag1 = 1
                        }
                        else -> throw SerializationException("An unknown field for index $index")
                    }
                }
            }
        }
        // An input with no elements ends the loop at DECODE_DONE with flag1 still 0, so this
        // throws and names imageUri.
        if ((flag1 and 1) != 1) {
            throw MissingFieldException("imageUri", descriptor.serialName)
        }
        return BelroTraShowImageRoute(
            imageUri = imageUri!!,
        )
    }

    /**
     * Writes exactly one element at index 0, the same index that deserialize expects.
     */
    override fun serialize(encoder: Encoder, value: BelroTraShowImageRoute): Unit = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.imageUri)
    }
}

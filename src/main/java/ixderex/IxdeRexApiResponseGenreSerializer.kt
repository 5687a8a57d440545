/*
 * Converts Genre to and from a structure with one required string element, name at index 0. With a
 * single element, a boolean flag takes the place of a bitmask, and decoding fails if name never
 * arrives.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ixderex

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object IxdeRexApiResponseGenreSerializer :
    GeneratedSerializer<Genre> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.mivalin.meldevel.infra.network.api.topic.IxdeRexApiResponse.Content.Genre",
        generatedSerializer = this,
        elementsCount = 1,
    ).apply {
        addElement(name = "name", isOptional = false)
    }

    /**
     * String.serializer() describes name, while serialize and deserialize call the string element
     * methods directly.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf<KSerializer<*>>(String.serializer())

    override fun serialize(encoder: Encoder, value: Genre) {
        return encoder.encodeStructure(descriptor) {
            encodeStringElement(
                descriptor = descriptor,
                index = 0,
                value = value.name,
            )
        }
    }

    override fun deserialize(decoder: Decoder): Genre {
        // Acts as a one-bit mask, since name is the only element.
        var isFullyRead = false
        var element0: String? = null

        decoder.decodeStructure(descriptor) {
            // For sequential formats, name is read directly without asking for an index.
            if (decodeSequentially()) {
                element0 = decodeStringElement(
                    descriptor = descriptor,
                    index = 0,
                )
                isFullyRead = true
            } else {
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        0 -> {
                            // No previousValue is passed for a string, so a repeated name key
                            // overwrites the earlier one.
                            element0 = decodeStringElement(
                                descriptor = descriptor,
                                index = 0,
                            )
                            isFullyRead = true
                        }
                        CompositeDecoder.DECODE_DONE -> {
                            break
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }

        // Required fields are checked once the structure has been ended.
        if (isFullyRead.not()) {
            // seen is passed as 0 because this runs only when name was not read; mask 0b1 marks
            // name as the missing field.
            throwMissingFieldException(0, 0b1, descriptor)
        }

        // The flag check ensures element0 was assigned before the cast.
        return Genre(
            name = element0 as String,
        )
    }
}

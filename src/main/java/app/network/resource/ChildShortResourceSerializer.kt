/*
 * Converts ChildShortResource to and from a structure of four fields (id, sex, display_birthday,
 * is_born) through the kotlinx.serialization encoder and decoder API. The descriptor fixes each
 * element's name and index, childSerializers lists the serializers in the same order, and
 * serialize and deserialize both address elements by those indices, so all three must stay
 * aligned. Decoding accepts either a strict sequential layout or keyed elements in any order,
 * records which elements it has seen in a bit mask, and fails unless all four arrived.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.network.resource

import com.mivalin.meldevel.infra.network.resource.ChildShortResource
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object ChildShortResourceSerializer : GeneratedSerializer<ChildShortResource> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.mivalin.meldevel.infra.network.resource.ChildShortResource",
            this,
            4,
        ).apply {
            // Indices follow addElement order (id 0, sex 1, display_birthday 2, is_born 3), and
            // false marks each element as not optional.
            addElement("id", false)
            addElement("sex", false)
            addElement("display_birthday", false)
            addElement("is_born", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            Int.serializer(),
            Int.serializer(),
            String.serializer(),
            Boolean.serializer(),
        )

    override fun deserialize(decoder: Decoder): ChildShortResource {
        val decoderInput: CompositeDecoder = decoder.beginStructure(descriptor)
        var loop = true
        // Bit mask of decoded elements, where bit n is set once element n has been read; 15
        // (binary 1111) means all four are present.
        var index = 0
        var id = 0
        var sex = 0
        var displayBirthday: String? = null
        var isBorn = false
        if (decoderInput.decodeSequentially()) { // Format guarantees elements in declaration order
            id = decoderInput.decodeIntElement(descriptor, 0)
            sex = decoderInput.decodeIntElement(descriptor, 1)
            displayBirthday = decoderInput.decodeStringElement(descriptor, 2)
            isBorn = decoderInput.decodeBooleanElement(descriptor, 3)
            // The sequential branch reads every element, so the mask is set to 15 in one step
            // instead of bit by bit.
            index = 15
        } else {
            while (loop) {
                // Returns the index of the next element in whatever order the input holds them, or
                // DECODE_DONE; a repeated key overwrites the value and sets the same bit again,
                // and an index outside 0..3 throws UnknownFieldException.
                when (val i = decoderInput.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> loop = false
                    0 -> {
                        id = decoderInput.decodeIntElement(descriptor, 0)
                        index = index or 1
                    }
                    1 -> {
                        sex = decoderInput.decodeIntElement(descriptor, 1)
                        index = index or 2
                    }
                    2 -> {
                        displayBirthday = decoderInput.decodeStringElement(descriptor, 2)
                        index = index or 4
                    }
                    3 -> {
                        isBorn = decoderInput.decodeBooleanElement(descriptor, 3)
                        index = index or 8
                    }
                    else -> throw UnknownFieldException(i)
                }
            }
        }
        // Closes the structure after every element has been consumed and before the completeness
        // check.
        decoderInput.endStructure(descriptor)
        // Every element is required
        if ((index and 15) != 15) {
            // For example, input without is_born leaves the mask at 7, 7 and 15 is 7, not 15, so
            // this throws a missing-field error built from the descriptor's element names.
            throwMissingFieldException(index, 15, descriptor)
        }
        // The !! on displayBirthday cannot fail here, because bit 4 passing the mask check means
        // the string was decoded.
        return ChildShortResource(
            id,
            sex,
            displayBirthday!!,
            isBorn,
        )
    }

    /**
     * Writes all four elements in index order and never skips one, which matches every element
     * being required on decode.
     */
    override fun serialize(encoder: Encoder, value: ChildShortResource) {
        val encoderOutput: CompositeEncoder = encoder.beginStructure(descriptor)
        encoderOutput.encodeIntElement(descriptor, 0, value.id)
        encoderOutput.encodeIntElement(descriptor, 1, value.sex)
        encoderOutput.encodeStringElement(descriptor, 2, value.displayBirthday)
        encoderOutput.encodeBooleanElement(descriptor, 3, value.isBorn)
        encoderOutput.endStructure(descriptor)
    }

    /**
     * The type is not generic, so there are no type-parameter serializers.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}

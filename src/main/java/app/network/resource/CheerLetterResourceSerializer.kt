/*
 * Converts CheerLetterResource to and from any kotlinx.serialization format as a four-element
 * structure: id, day, contents and sender. The descriptor names and orders the elements, and
 * childSerializers lists their serializers in the same index order. Both deserialize and serialize
 * address elements by those indices. Decoding records each element it reads as one bit in a mask
 * and builds the object only when all four bits are set, so every key must be present in the
 * input.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.network.resource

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

@OptIn(InternalSerializationApi::class)
object CheerLetterResourceSerializer : GeneratedSerializer<CheerLetterResource> {
    /**
     * Element indices 0 to 3 come from this order and must match the index arguments used in
     * deserialize and serialize; reordering one without the others would read values into the
     * wrong fields.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.mivalin.meldevel.infra.network.resource.SolneRelResource.CheerLetterResource", this, 4).apply {
            addElement("id", false)
            addElement("day", false)
            addElement("contents", false)
            addElement("sender", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(Int.serializer(), Int.serializer(), String.serializer(), CheerLetterSenderSerializer)

    override fun deserialize(decoder: Decoder): CheerLetterResource {
        var bitMask0: Int
        var id: Int
        var day: Int
        var contents: String
        var sender: Sender?
        decoder.beginStructure(descriptor).run {
            // When the format promises every element in declared order, each element is read once
            // by index and the mask is set to all four bits (0xF = 15) at once.
            if (decodeSequentially()) {
                id = decodeIntElement(descriptor, 0)
                day = decodeIntElement(descriptor, 1)
                contents = decodeStringElement(descriptor, 2)
                sender = decodeSerializableElement(descriptor, 3, CheerLetterSenderSerializer, null)
                bitMask0 = 0x0000_000F
            } else {
                // These placeholders only make the variables definitely assigned; they never reach
                // the constructor, because a missing element leaves its bit clear and the check
                // below throws.
                id = 0
                day = 0
                sender = null
                bitMask0 = 0
                contents = ""
                while (true) {
                    val index = decodeElementIndex(descriptor)
                    if (index == CompositeDecoder.DECODE_DONE) break
                    when (index) {
                        0 -> {
                            id = decodeIntElement(descriptor, 0)
                            bitMask0 = bitMask0 or 0x0000_0001
                        }

                        1 -> {
                            day = decodeIntElement(descriptor, 1)
                            bitMask0 = bitMask0 or 0x0000_0002
                        }

                        2 -> {
                            contents = decodeStringElement(descriptor, 2)
                            bitMask0 = bitMask0 or 0x0000_0004
                        }

                        3 -> {
                            // If the key repeats, the earlier sender is passed as the previous
                            // value; for the Int and String elements a repeated key simply
                            // overwrites the value.
                            sender = decodeSerializableElement(descriptor, 3, CheerLetterSenderSerializer, sender)
                            bitMask0 = bitMask0 or 0x0000_0008
                        }

                        else -> throw UnknownFieldException(index)
                    }
                }
            }
            endStructure(descriptor)
        }
        return kotlin.run {
            // Example: input with id, day and contents but no sender gives mask 0b0111 = 7; 7 and
            // 15 = 7, which differs from 15, so a missing-field exception naming sender is thrown.
            if (15 != (bitMask0 and 15)) kotlinx.serialization.internal.throwMissingFieldException(bitMask0, 15, descriptor)
            CheerLetterResource(
                id,
                day,
                contents,
                sender as Sender,
            )
        }
    }

    override fun serialize(encoder: Encoder, value: CheerLetterResource) {
        encoder.beginStructure(descriptor).apply {
            encodeIntElement(descriptor, 0, value.id)
            encodeIntElement(descriptor, 1, value.day)
            encodeStringElement(descriptor, 2, value.contents)
            encodeSerializableElement(descriptor, 3, CheerLetterSenderSerializer, value.sender)
            endStructure(descriptor)
        }
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}

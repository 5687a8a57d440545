/*
 * Converts ChildFullResource to and from a five-key structure: id, birthday, sex, display_birthday
 * and is_born. The birthday slot uses the entry at index 1 of ChildFullResource.serializers, cast
 * to a Date strategy; the other slots use built-in serializers. Decoding fills locals either in
 * one sequential pass or through an index-dispatch loop that marks each key in a bitmask. Unlike
 * the sibling serializers, it does not check that mask itself. Instead it passes the mask as the
 * first constructor argument, ahead of the decoded values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.network.resource

import com.mivalin.meldevel.infra.TimeFormat.Date
import com.mivalin.meldevel.infra.network.resource.ChildFullResource
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
internal object ChildFullResourceSerializer : GeneratedSerializer<ChildFullResource> {
    /**
     * All five keys are declared non-optional, and their order fixes the indices 0..4 used by
     * every call below.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.mivalin.meldevel.infra.network.resource.ChildFullResource", this, 5).apply {
        addElement("id", false)
        addElement("birthday", false)
        addElement("sex", false)
        addElement("display_birthday", false)
        addElement("is_born", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = ChildFullResource.serializers
        // Only the birthday slot comes from ChildFullResource.serializers. The rest are the Int,
        // Int, String and Boolean built-ins, in descriptor order.
        return arrayOf<KSerializer<*>>(Int.serializer(), serializers[1].value, Int.serializer(), String.serializer(), Boolean.serializer())
    }

    override fun deserialize(decoder: Decoder): ChildFullResource {
        val descriptor: SerialDescriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        val serializers = ChildFullResource.serializers
        var isBorn = false
        var sex = 0
        var birthday: Date? = null
        var displayBirthday: String? = null
        var id = 0
        var seen = 0
        // Sequential order means each key arrives once in index order, so the mask is set to 31,
        // bits 0 through 4.
        if (composite.decodeSequentially()) {
            id = composite.decodeIntElement(descriptor, 0)
            birthday = composite.decodeSerializableElement(descriptor, 1, serializers[1].value as DeserializationStrategy<Date>, null)
            sex = composite.decodeIntElement(descriptor, 2)
            displayBirthday = composite.decodeStringElement(descriptor, 3)
            isBorn = composite.decodeBooleanElement(descriptor, 4)
            seen = 31
        } else {
            var decoding = true
            while (decoding) {
                val elementIndex = composite.decodeElementIndex(descriptor)
                // The nested checks send -1 to the end of the loop, 0..4 to their matching locals,
                // and any other index to UnknownFieldException. Each matched branch ors in 1 shl
                // index.
                if (elementIndex != -1) {
                    if (elementIndex != 0) {
                        if (elementIndex != 1) {
                            if (elementIndex != 2) {
                                if (elementIndex != 3) {
                                    if (elementIndex != 4) {
                                        throw UnknownFieldException(elementIndex)
                                    } else {
                                        isBorn = composite.decodeBooleanElement(descriptor, 4)
                                        seen = seen or 16
                                    }
                                } else {
                                    displayBirthday = composite.decodeStringElement(descriptor, 3)
                                    seen = seen or 8
                                }
                            } else {
                                sex = composite.decodeIntElement(descriptor, 2)
                                seen = seen or 4
                            }
                        } else {
                            // Birthday is the only element decoded with its previous value, which
                            // a repeated key hands back to the decoder.
                            birthday = composite.decodeSerializableElement(descriptor, 1, serializers[1].value as DeserializationStrategy<Date>, birthday)
                            seen = seen or 2
                        }
                    } else {
                        id = composite.decodeIntElement(descriptor, 0)
                        seen = seen or 1
                    }
                } else {
                    decoding = false
                }
            }
        }
        composite.endStructure(descriptor)
        // The raw mask goes first. With only id and sex present it is 1 or 4 = 5, and birthday and
        // displayBirthday stay null.
        return ChildFullResource(seen, id, birthday, sex, displayBirthday, isBorn)
    }

    override fun serialize(encoder: Encoder, value: ChildFullResource) {
        val descriptor: SerialDescriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        val serializers = ChildFullResource.serializers
        composite.encodeIntElement(descriptor, 0, value.id)
        // The same table entry is cast to SerializationStrategy<Date> here, where the decode path
        // casts it to DeserializationStrategy<Date>.
        composite.encodeSerializableElement(descriptor, 1, serializers[1].value as SerializationStrategy<Date>, value.birthday)
        composite.encodeIntElement(descriptor, 2, value.sex)
        composite.encodeStringElement(descriptor, 3, value.displayBirthday)
        composite.encodeBooleanElement(descriptor, 4, value.isBorn)
        composite.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return super.typeParametersSerializers()
    }
}

/*
 * Converts MaternitySupportPortalShowResource to and from a two-element structure that nests a
 * MaternitySupportGroup and a MaternitySupportPortal. Each nested value is delegated to its own
 * serializer object, and the same objects appear in childSerializers, deserialize and serialize at
 * index 0 (group) and index 1 (portal). Decoding reads the two values sequentially or by key,
 * tracks them in a bit mask and throws unless both are present. Encoding always writes both in
 * index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.network.resource

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object MaternitySupportPortalShowResourceSerializer :
    GeneratedSerializer<MaternitySupportPortalShowResource> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.mivalin.meldevel.infra.network.resource.MaternitySupportPortalShowResource", this, 2)
            .apply {
                // Index 0 is the group and index 1 is the portal; both are required.
                addElement("support_group", false)
                addElement("support_portal", false)
            }

    /**
     * This order must match the element indices above, because serializers are looked up by
     * position.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            MaternitySupportGroupSerializer,
            MaternitySupportPortalSerializer,
        )

    override fun deserialize(decoder: Decoder): MaternitySupportPortalShowResource {
        val decoderInput: CompositeDecoder = decoder.beginStructure(descriptor)
        var loop = true
        // Bit 1 marks the group and bit 2 the portal; 3 means both are present.
        var index = 0
        var maternitySupportGroup: MaternitySupportGroup? = null
        var maternitySupportPortal: MaternitySupportPortal? = null
        if (decoderInput.decodeSequentially()) { // Format guarantees elements in declaration order
            // The casts narrow the serializer objects to the exact element types that
            // decodeSerializableElement expects.
            maternitySupportGroup =
                decoderInput.decodeSerializableElement(
                    descriptor,
                    0,
                    MaternitySupportGroupSerializer as DeserializationStrategy<MaternitySupportGroup>,
                    null,
                )
            maternitySupportPortal =
                decoderInput.decodeSerializableElement(
                    descriptor,
                    1,
                    MaternitySupportPortalSerializer as DeserializationStrategy<MaternitySupportPortal>,
                    null,
                )
            // Both elements were read sequentially, so the mask is complete.
            index = 3
        } else {
            while (loop) {
                when (val i = decoderInput.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> loop = false
                    0 -> {
                        // The existing value is passed as the previous value, so a repeated
                        // support_group key gives the decoder the earlier object instead of null.
                        maternitySupportGroup =
                            decoderInput.decodeSerializableElement(
                                descriptor,
                                0,
                                MaternitySupportGroupSerializer as DeserializationStrategy<MaternitySupportGroup>,
                                maternitySupportGroup,
                            )
                        index = index or 1
                    }

                    1 -> {
                        maternitySupportPortal =
                            decoderInput.decodeSerializableElement(
                                descriptor,
                                1,
                                MaternitySupportPortalSerializer as DeserializationStrategy<MaternitySupportPortal>,
                                maternitySupportPortal,
                            )
                        index = index or 2
                    }

                    else -> throw UnknownFieldException(i)
                }
            }
        }
        // Closes the nested structure before the completeness check, so the decoder's position is
        // already past this object.
        decoderInput.endStructure(descriptor)
        // Every element is required
        if ((index and 3) != 3) {
            // For example, a body with only support_portal leaves the mask at 2, and 2 and 3 is
            // not 3, so this throws for support_group.
            throwMissingFieldException(index, 3, descriptor)
        }
        // Both !! are guaranteed by the mask check, since each set bit means that field was
        // assigned.
        return MaternitySupportPortalShowResource(
            maternitySupportGroup!!,
            maternitySupportPortal!!,
        )
    }

    /**
     * Writes the group and then the portal through the same serializer objects that decoding uses,
     * so a round trip keeps both nested values.
     */
    override fun serialize(
        encoder: Encoder,
        value: MaternitySupportPortalShowResource,
    ) {
        val encoderOutput: CompositeEncoder = encoder.beginStructure(descriptor)
        encoderOutput.encodeSerializableElement(
            descriptor,
            0,
            MaternitySupportGroupSerializer as SerializationStrategy<MaternitySupportGroup>,
            value.maternitySupportGroup,
        )
        encoderOutput.encodeSerializableElement(
            descriptor,
            1,
            MaternitySupportPortalSerializer as SerializationStrategy<MaternitySupportPortal>,
            value.maternitySupportPortal,
        )
        encoderOutput.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}

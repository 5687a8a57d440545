/*
 * Converts CouponLabelResource to and from a three-element structure of id, name and color for
 * kotlinx.serialization formats. deserialize takes one of two paths: it reads the elements in
 * declared order when the decoder allows it, or it loops over the indices the decoder reports.
 * Either way it ends with a bitmask that must have all three bits set. serialize writes the same
 * three elements in the same index order, so output from serialize always passes that check.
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
object CouponLabelResourceSerializer : GeneratedSerializer<CouponLabelResource> {
    /**
     * Indices follow this order (id 0, name 1, color 2) and are repeated as literals in
     * deserialize and serialize, so all three places must change together.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.mivalin.meldevel.infra.network.resource.CouponResource.CouponLabelResource", this, 3).apply {
            addElement("id", false)
            addElement("name", false)
            addElement("color", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(Int.serializer(), String.serializer(), String.serializer())

    override fun deserialize(decoder: Decoder): CouponLabelResource {
        var bitMask0: Int
        var id: Int
        var name: String
        var color: String
        decoder.beginStructure(descriptor).run {
            // Sequential mode reads every element in order and sets all three bits (0x7) without
            // checking.
            if (decodeSequentially()) {
                id = decodeIntElement(descriptor, 0)
                name = decodeStringElement(descriptor, 1)
                color = decodeStringElement(descriptor, 2)
                bitMask0 = 0x0000_0007
            } else {
                // Placeholder values; a key absent from the input leaves its bit clear, so these
                // values never reach the constructor.
                id = 0
                name = ""
                bitMask0 = 0
                color = ""
                while (true) {
                    val index = decodeElementIndex(descriptor)
                    if (index == CompositeDecoder.DECODE_DONE) break
                    when (index) {
                        0 -> {
                            // Each branch ORs in its own bit: id 1, name 2, color 4. A repeated
                            // key overwrites the value and leaves the mask unchanged.
                            id = decodeIntElement(descriptor, 0)
                            bitMask0 = bitMask0 or 0x0000_0001
                        }

                        1 -> {
                            name = decodeStringElement(descriptor, 1)
                            bitMask0 = bitMask0 or 0x0000_0002
                        }

                        2 -> {
                            color = decodeStringElement(descriptor, 2)
                            bitMask0 = bitMask0 or 0x0000_0004
                        }

                        else -> throw UnknownFieldException(index)
                    }
                }
            }
            endStructure(descriptor)
        }
        return kotlin.run {
            // Example: {"id":3,"name":"x"} gives mask 0b011 = 3; 3 and 7 = 3, which is not 7, so
            // the exception reports color as missing.
            if (7 != (bitMask0 and 7)) kotlinx.serialization.internal.throwMissingFieldException(bitMask0, 7, descriptor)
            CouponLabelResource(
                id,
                name,
                color,
            )
        }
    }

    override fun serialize(encoder: Encoder, value: CouponLabelResource) {
        encoder.beginStructure(descriptor).apply {
            encodeIntElement(descriptor, 0, value.id)
            encodeStringElement(descriptor, 1, value.name)
            encodeStringElement(descriptor, 2, value.color)
            endStructure(descriptor)
        }
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}

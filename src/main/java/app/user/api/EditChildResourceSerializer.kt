/*
 * Encodes and decodes EditChildResource as a structure of four required elements at indices 0 to
 * 3: id, birthday, sex and is_born. serialize writes them in that index order using primitive
 * element calls. deserialize fills four locals, either sequentially or by dispatching on each
 * index the decoder returns, and ORs bit 1 << index into bits0 for every element it reads. The
 * data class is built only when all four bits are set (mask 15). childSerializers must list the
 * element types in the same order as the descriptor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package app.user.api

import kotlinx.serialization.ExperimentalSerializationApi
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
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object EditChildResourceSerializer : GeneratedSerializer<EditChildResource> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.mivalin.meldevel.infra.network.api.user.EditChildrenRequest.EditChildResource",
        this,
        4,
    ).also {
        it.addElement("id", false)
        it.addElement("birthday", false)
        it.addElement("sex", false)
        it.addElement("is_born", false)
    }

    override fun serialize(encoder: Encoder, value: EditChildResource) {
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        // The indices passed here must match the addElement order, because decoders map them back
        // to keys through the descriptor.
        composite.encodeIntElement(desc, 0, value.id)
        composite.encodeStringElement(desc, 1, value.birthday)
        composite.encodeIntElement(desc, 2, value.sex)
        composite.encodeBooleanElement(desc, 3, value.isBorn)
        composite.endStructure(desc)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Int.serializer(),
            String.serializer(),
            Int.serializer(),
            Boolean.serializer(),
        )
    }

    override fun deserialize(decoder: Decoder): EditChildResource {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        var bits0 = 0
        // Zero and false are only placeholders. The mask check, not these values, decides whether
        // an element was present.
        var local0 = 0
        var local1: String? = null
        var local2 = 0
        var local3 = false
        if (composite.decodeSequentially()) {
            local0 = composite.decodeIntElement(desc, 0)
            bits0 = bits0 or 1
            local1 = composite.decodeStringElement(desc, 1)
            bits0 = bits0 or 2
            local2 = composite.decodeIntElement(desc, 2)
            bits0 = bits0 or 4
            local3 = composite.decodeBooleanElement(desc, 3)
            bits0 = bits0 or 8
        } else {
            var flag = true
            while (flag) {
                var decodeElementIndex = composite.decodeElementIndex(desc)
                // Keys may arrive in any order. A repeated key overwrites the earlier value, and
                // any index outside 0..3 throws UnknownFieldException.
                when (decodeElementIndex) {
                    CompositeDecoder.DECODE_DONE -> flag = false
                    0 -> {
                        local0 = composite.decodeIntElement(desc, 0)
                        bits0 = bits0 or 1
                    }

                    1 -> {
                        local1 = composite.decodeStringElement(desc, 1)
                        bits0 = bits0 or 2
                    }

                    2 -> {
                        local2 = composite.decodeIntElement(desc, 2)
                        bits0 = bits0 or 4
                    }

                    3 -> {
                        local3 = composite.decodeBooleanElement(desc, 3)
                        bits0 = bits0 or 8
                    }

                    else -> throw UnknownFieldException(decodeElementIndex)
                }
            }
        }
        composite.endStructure(desc)
        // 必須フィールドが欠けていればMissingFieldExceptionを投げる
        if (15 != (bits0 and 15)) {
            // Example: input without "sex" leaves bits0 = 1|2|8 = 11. Since 11 and 15 is 11, not
            // 15, this call reports element 2 as missing.
            throwMissingFieldException(bits0, 15, desc)
        }
        // local1 is non-null here, because bit 2 is set only after decodeStringElement has
        // returned.
        return EditChildResource(local0, local1!!, local2, local3)
    }
}

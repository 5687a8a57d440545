/*
 * Converts SybeLiaApiRequestBody to and from a one-field structure keyed content, for any
 * kotlinx.serialization format. descriptor names the structure and its single element. serialize
 * writes the field. deserialize reads it either in one sequential pass or by looping over element
 * indices, then rejects input in which the field never appeared. The file-level suppression lets
 * this code call kotlinx.serialization members that are otherwise internal, such as
 * throwMissingFieldException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package sybelia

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

@OptIn(InternalSerializationApi::class)
public object SybeLiaApiRequestBodySerializer : GeneratedSerializer<SybeLiaApiRequestBody> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.mivalin.meldevel.infra.network.api.sybelia.SybeLiaApiRequestBody", this, 1).apply {
        addElement("content", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer()
    )

    override fun deserialize(decoder: Decoder): SybeLiaApiRequestBody {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        var local0: String? = null
        // Bit mask of the fields seen: bit 0 is set once content has been read.
        var index = 0
        // A format that decodes sequentially delivers elements in descriptor order, so the field
        // is read at index 0 without asking for indices.
        if (composite.decodeSequentially()) { // all data
            local0 = composite.decodeStringElement(descriptor, 0)
            index = 1
        } else {
            var flag = true
            while (flag) {
                // Any index other than 0 is an element the descriptor does not have, and it fails
                // with UnknownFieldException instead of being skipped.
                when (val i = composite.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> flag = false
                    0 -> {
                        local0 = composite.decodeStringElement(descriptor, 0)
                        index = index or 1
                    }
                    else -> throw UnknownFieldException(i)
                }
            }
        }
        composite.endStructure(descriptor)
        // the single required field must have been read
        if ((index and 1) != 1) {
            throwMissingFieldException(index, 1, descriptor)
        }
        return SybeLiaApiRequestBody(
            content = requireNotNull(local0)
        )
    }

    override fun serialize(encoder: Encoder, value: SybeLiaApiRequestBody) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.content)
        composite.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}

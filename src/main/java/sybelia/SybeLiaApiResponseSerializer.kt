/*
 * Converts SybeLiaApiResponse to and from a one-field structure keyed category_id and maps that
 * key onto the categoryId property. deserialize either reads the integer in one sequential pass or
 * loops over element indices until DECODE_DONE. It tracks in a bit mask whether the field was seen
 * and fails with a missing-field error if it was not. serialize writes the single integer element.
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
public object SybeLiaApiResponseSerializer : GeneratedSerializer<SybeLiaApiResponse> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.mivalin.meldevel.infra.network.api.sybelia.SybeLiaApiResponse", this, 1).apply {
        // Input and output use the key category_id, not the property name categoryId.
        addElement("category_id", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Int.serializer()
    )

    override fun deserialize(decoder: Decoder): SybeLiaApiResponse {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        var local0: Int? = null
        // index collects the bits of the fields seen; after decoding, (index and 1) is 1 only if
        // category_id was read.
        var index = 0
        if (composite.decodeSequentially()) { // all data
            local0 = composite.decodeIntElement(descriptor, 0)
            index = 1
        } else {
            var flag = true
            while (flag) {
                when (val i = composite.decodeElementIndex(descriptor)) {
                    // DECODE_DONE ends the loop; a repeated category_id overwrites the earlier
                    // value, so the last one wins.
                    CompositeDecoder.DECODE_DONE -> flag = false
                    0 -> {
                        local0 = composite.decodeIntElement(descriptor, 0)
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
        // requireNotNull cannot fail here, because the bit check above ensures local0 was assigned
        // a non-null Int.
        return SybeLiaApiResponse(
            categoryId = requireNotNull(local0)
        )
    }

    override fun serialize(encoder: Encoder, value: SybeLiaApiResponse) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        composite.encodeIntElement(descriptor, 0, value.categoryId)
        composite.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}

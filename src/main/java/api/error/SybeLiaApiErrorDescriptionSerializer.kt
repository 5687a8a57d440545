/*
 * Converts SybeLiaApiErrorDescription with kotlinx.serialization using a descriptor of two
 * required elements: code at index 0 and message at index 1. deserialize reads them in order, or
 * by reported index, and tracks arrivals in a two-bit mask. It hands that mask to the class's
 * internal constructor, which rejects any missing element. serialize writes both values in index
 * order.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package api.error

import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

public object SybeLiaApiErrorDescriptionSerializer : GeneratedSerializer<SybeLiaApiErrorDescription> {
    override val descriptor: SerialDescriptor

    init {
        // 2 is the number of elements added below.
        val pluginClass = PluginGeneratedSerialDescriptor("com.mivalin.meldevel.infra.network.api.SybeLiaApiErrorDescription", this, 2)
        pluginClass.addElement("code", false)
        pluginClass.addElement("message", false)
        descriptor = pluginClass
    }

    /**
     * Order matches the element indices: Int for code, non-null String for message.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            IntSerializer, 
            StringSerializer
        )
    }

    public override fun deserialize(decoder: Decoder): SybeLiaApiErrorDescription {
        val desc = descriptor
        val dec = decoder.beginStructure(desc)
        var code: Int
        var message: String?
        var bits: Int
        // Sequential decoding delivers both elements in order, so the mask is set to 3 directly.
        if (dec.decodeSequentially()) {
            code = dec.decodeIntElement(desc, 0)
            message = dec.decodeStringElement(desc, 1)
            bits = 3
        } else {
            // code starts at 0 only as a placeholder. If it never arrives, bit 1 stays clear and
            // construction fails rather than keeping the 0.
            code = 0
            var loop = true
            message = null
            bits = 0
            while (loop) {
                // -1 ends the loop, and any index other than 0, 1 or -1 throws
                // UnknownFieldException. A repeated key overwrites the earlier value.
                val i = dec.decodeElementIndex(desc)
                when (i) {
                    -1 -> loop = false
                    0 -> {
                        code = dec.decodeIntElement(desc, 0)
                        bits = bits or 1
                    }
                    1 -> {
                        message = dec.decodeStringElement(desc, 1)
                        bits = bits or 2
                    }
                    else -> throw UnknownFieldException(i)
                }
            }
        }
        // Closes the structure opened above, before the description is built.
        dec.endStructure(desc)
        return SybeLiaApiErrorDescription(bits, code, message)
    }

    /**
     * Writes code, then message, matching the descriptor's element order.
     */
    public override fun serialize(encoder: Encoder, value: SybeLiaApiErrorDescription) {
        val desc = descriptor
        val enc = encoder.beginStructure(desc)
        enc.encodeIntElement(desc, 0, value.code)
        enc.encodeStringElement(desc, 1, value.message)
        enc.endStructure(desc)
    }

    /**
     * The class has no type parameters, so the array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }
}

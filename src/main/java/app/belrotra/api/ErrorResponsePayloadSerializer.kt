/*
 * Converts ErrorPayload to and from a three-element structure: an Int code and the strings message
 * and details, all required. deserialize reads them either in fixed order or by the indices the
 * format reports, tracks which arrived in the bit mask seen, and builds the ErrorPayload only when
 * the mask is 7. serialize writes the same elements in index order 0, 1, 2.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.belrotra.api

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
public object ErrorResponsePayloadSerializer : GeneratedSerializer<ErrorPayload> {
    public override val descriptor:
    SerialDescriptor = PluginGeneratedSerialDescriptor("com.example.app.feature.circle.chat.websocket.api.BelroTraApiErrorResponse.Payload",
            this,
            3).apply {
    addElement("code", false)
    addElement("message", false)
    addElement("details", false)
    }

    /**
     * Entry order follows element indices: code takes the Int serializer, message and details take
     * String.
     */
    public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
            Int.serializer(),
            String.serializer(),
            String.serializer(),
    )

    public override fun deserialize(decoder: Decoder): ErrorPayload {
        val descriptor = this.descriptor
        // Composite decoding of the elements
        val composite = decoder.beginStructure(descriptor)
        // code is a primitive and starts at 0 rather than null; the mask check, not the value,
        // tells whether it was read, so a real code of 0 is accepted.
        var localCode: Int = 0
        var localMessage: String? = null
        var localDetails: String? = null
        // Bit n is set once element n has been read
        var seen = 0
        val shouldDecodeElementsSequentially = composite.decodeSequentially()
        // In sequential mode the three elements come in index order without keys, so seen is set
        // to 7 directly.
        if (shouldDecodeElementsSequentially) {
            localCode = composite.decodeIntElement(descriptor, 0)
            localMessage = composite.decodeStringElement(descriptor, 1)
            localDetails = composite.decodeStringElement(descriptor, 2)
            seen = 7
        } else {
            var shouldDecode0 = true
            parse@ while(shouldDecode0) {
                // -1 marks the end of the object; any index outside 0 to 2 throws, and a repeated
                // key overwrites the earlier value.
                val index = composite.decodeElementIndex(descriptor)
                when (index) {
                    (-1) -> {
                        shouldDecode0 = false
                        break@parse
                    }
                    0 -> {
                        localCode = composite.decodeIntElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        localMessage = composite.decodeStringElement(descriptor, 1)
                        seen = seen or 2
                    }
                    2 -> {
                        localDetails = composite.decodeStringElement(descriptor, 2)
                        seen = seen or 4
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(descriptor)
        // Example: an error with code and message but no details gives seen 3; 3 and 7 is 3, so a
        // MissingFieldException naming details is thrown. Without this check a missing code would
        // quietly become 0.
        if (7 != (seen and 7)) {
            throwMissingFieldException(seen, 7, descriptor)
        }
        return ErrorPayload(code = localCode,
                message = localMessage!!,
                details = localDetails!!)
    }

    public override fun serialize(encoder: Encoder, `value`: ErrorPayload) {
        val descriptor = this.descriptor
        // Composite encoding of the elements
        val composite = encoder.beginStructure(descriptor)
        composite.encodeIntElement(descriptor, 0, value.code)
        composite.encodeStringElement(descriptor, 1, value.message)
        composite.encodeStringElement(descriptor, 2, value.details)
        composite.endStructure(descriptor)
    }
}

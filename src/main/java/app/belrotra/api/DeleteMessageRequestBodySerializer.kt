/*
 * Converts DeleteMessageRequestBody to and from a three-element structure: event and request_id as
 * strings, and payload as a nested structure handled by DeleteMessagePayloadSerializer. Element
 * indices 0 to 2 come from the descriptor and are shared by childSerializers, deserialize and
 * serialize, so reordering one requires reordering all. Decoding records each element it reads as
 * a bit in seen and rejects the input unless all three bits, mask 7, are set.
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
public object DeleteMessageRequestBodySerializer : GeneratedSerializer<DeleteMessageRequestBody> {
    public override val descriptor:
    SerialDescriptor = PluginGeneratedSerialDescriptor("com.example.app.feature.circle.chat.websocket.api.BelroTraApiDeleteMessageRequestBody",
            this,
            3).apply {
    addElement("event", false)
    addElement("payload", false)
    addElement("request_id", false)
    }

    /**
     * Position n must hold the serializer of element n; the descriptor draws its element
     * descriptors from this array, so the payload entry must stay DeleteMessagePayloadSerializer.
     */
    public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
            String.serializer(),
            DeleteMessagePayloadSerializer,
            String.serializer(),
    )

    public override fun deserialize(decoder: Decoder): DeleteMessageRequestBody {
        val descriptor = this.descriptor
        // Composite decoding of the elements
        val composite = decoder.beginStructure(descriptor)
        val shouldDecodeElementsSequentially = composite.decodeSequentially()
        var localEvent: String? = null
        var localPayload: DeleteMessagePayload? = null
        var localRequestId: String? = null
        // Bit n is set once element n has been read
        var seen = 0
        // When the format decodes sequentially, all three elements are read in index order with no
        // keys, so seen is set straight to 7 (bits 1, 2 and 4).
        if (shouldDecodeElementsSequentially) {
            localEvent = composite.decodeStringElement(descriptor, 0)
            localPayload = composite.decodeSerializableElement(descriptor, 1, DeleteMessagePayloadSerializer, null)
            localRequestId = composite.decodeStringElement(descriptor, 2)
            seen = 7
        } else {
            var shouldDecode0 = true
            parse@ while(shouldDecode0) {
                // Each loop turn asks the format for the next element index; -1 ends the structure
                // and an index above 2 throws UnknownFieldException.
                val index = composite.decodeElementIndex(descriptor)
                when (index) {
                    (-1) -> {
                        shouldDecode0 = false
                        break@parse
                    }
                    0 -> {
                        localEvent = composite.decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        // The payload read so far is passed as the previous value, so a repeated
                        // payload key hands the decoder what was already decoded.
                        localPayload = composite.decodeSerializableElement(descriptor, 1, DeleteMessagePayloadSerializer, localPayload)
                        seen = seen or 2
                    }
                    2 -> {
                        localRequestId = composite.decodeStringElement(descriptor, 2)
                        seen = seen or 4
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(descriptor)
        // Example: input with event and request_id but no payload leaves seen at 5; 5 and 7 is 5,
        // not 7, so the missing payload is reported instead of reaching the !! below.
        if (7 != (seen and 7)) {
            throwMissingFieldException(seen, 7, descriptor)
        }
        return DeleteMessageRequestBody(event = localEvent!!,
                payload = localPayload!!,
                requestId = localRequestId!!)
    }

    public override fun serialize(encoder: Encoder, `value`: DeleteMessageRequestBody) {
        val descriptor = this.descriptor
        // Composite encoding of the elements
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.event)
        composite.encodeSerializableElement(descriptor, 1, DeleteMessagePayloadSerializer, value.payload)
        composite.encodeStringElement(descriptor, 2, value.requestId)
        composite.endStructure(descriptor)
    }
}

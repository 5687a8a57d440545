/*
 * Converts BelroTraApiErrorResponse to and from a structure whose payload is a nested ErrorPayload
 * handled by ErrorResponsePayloadSerializer. The descriptor's element order, 0 to 3, is the index
 * that childSerializers, deserialize and serialize all use. Decoding collects values into nullable
 * locals, marks each read element in the bit mask seen, and constructs the response only after all
 * four bits, value 15, are present.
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

/**
 * Reads and writes BelroTraApiErrorResponse as four required elements: event, payload,
 * request_id and timestamp.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
public object ErrorResponseSerializer : GeneratedSerializer<BelroTraApiErrorResponse> {
    public override val descriptor:
    SerialDescriptor = PluginGeneratedSerialDescriptor("com.example.app.feature.circle.chat.websocket.api.BelroTraApiErrorResponse",
            this,
            4).apply {
    addElement("event", false)
    addElement("payload", false)
    addElement("request_id", false)
    addElement("timestamp", false)
    }

    /**
     * Index n here must be element n's serializer; index 1 links this structure to the payload
     * serializer, so changing the payload type means changing this entry and the calls in
     * deserialize and serialize together.
     */
    public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
            String.serializer(),
            ErrorResponsePayloadSerializer,
            String.serializer(),
            String.serializer(),
    )

    public override fun deserialize(decoder: Decoder): BelroTraApiErrorResponse {
        val descriptor = this.descriptor
        // Composite decoding of the elements
        val composite = decoder.beginStructure(descriptor)
        val shouldDecodeElementsSequentially = composite.decodeSequentially()
        var localEvent: String? = null
        var localPayload: ErrorPayload? = null
        var localRequestId: String? = null
        var localTimestamp: String? = null
        // Bit n is set once element n has been read
        var seen = 0
        // Sequential formats give elements 0 to 3 in order with no keys; seen becomes 15, binary
        // 1111, one bit per element.
        if (shouldDecodeElementsSequentially) {
            localEvent = composite.decodeStringElement(descriptor, 0)
            localPayload = composite.decodeSerializableElement(descriptor, 1, ErrorResponsePayloadSerializer, null)
            localRequestId = composite.decodeStringElement(descriptor, 2)
            localTimestamp = composite.decodeStringElement(descriptor, 3)
            seen = 15
        } else {
            var shouldDecode0 = true
            parse@ while(shouldDecode0) {
                // The loop ends on -1; unknown indices throw UnknownFieldException, and a key seen
                // twice replaces the earlier string.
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
                        // localPayload is passed back as the previous value, so on a repeated
                        // payload key the nested decoder receives the payload already decoded.
                        localPayload = composite.decodeSerializableElement(descriptor, 1, ErrorResponsePayloadSerializer, localPayload)
                        seen = seen or 2
                    }
                    2 -> {
                        localRequestId = composite.decodeStringElement(descriptor, 2)
                        seen = seen or 4
                    }
                    3 -> {
                        localTimestamp = composite.decodeStringElement(descriptor, 3)
                        seen = seen or 8
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(descriptor)
        // Example: a message lacking timestamp sets bits 1, 2 and 4 only, so seen is 7; 7 and 15
        // is 7, which differs from 15, and the missing timestamp is reported before the !!
        // assertions run.
        if (15 != (seen and 15)) {
            throwMissingFieldException(seen, 15, descriptor)
        }
        return BelroTraApiErrorResponse(event = localEvent!!,
                payload = localPayload!!,
                requestId = localRequestId!!,
                timestamp = localTimestamp!!)
    }

    public override fun serialize(encoder: Encoder, `value`: BelroTraApiErrorResponse) {
        val descriptor = this.descriptor
        // Composite encoding of the elements
        val composite = encoder.beginStructure(descriptor)
        // Elements are written in the same 0 to 3 order the descriptor defines, the payload as a
        // nested structure via ErrorResponsePayloadSerializer.
        composite.encodeStringElement(descriptor, 0, value.event)
        composite.encodeSerializableElement(descriptor, 1, ErrorResponsePayloadSerializer, value.payload)
        composite.encodeStringElement(descriptor, 2, value.requestId)
        composite.encodeStringElement(descriptor, 3, value.timestamp)
        composite.endStructure(descriptor)
    }
}

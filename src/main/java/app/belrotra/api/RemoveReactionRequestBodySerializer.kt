/*
 * Converts BelroTraApiRemoveReactionRequestBody to and from a structure in which payload, index 1,
 * is a nested RemoveReactionPayload read and written by RemoveReactionPayloadSerializer. The
 * descriptor sets indices 0 to 2, and childSerializers, deserialize and serialize all rely on that
 * order. Decoding marks each element read as one bit of seen and does not construct the body
 * unless the mask reaches 7.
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
 * Reads and writes BelroTraApiRemoveReactionRequestBody as three required elements: event,
 * payload and request_id.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
public object RemoveReactionRequestBodySerializer : GeneratedSerializer<BelroTraApiRemoveReactionRequestBody> {
    public override val descriptor:
    SerialDescriptor = PluginGeneratedSerialDescriptor("com.example.app.feature.circle.chat.websocket.api.BelroTraApiRemoveReactionRequestBody",
            this,
            3).apply {
    addElement("event", false)
    addElement("payload", false)
    addElement("request_id", false)
    }

    /**
     * Position n holds element n's serializer; the descriptor takes its element descriptors from
     * here, so index 1 must stay RemoveReactionPayloadSerializer to match the decode and encode
     * calls.
     */
    public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
            String.serializer(),
            RemoveReactionPayloadSerializer,
            String.serializer(),
    )

    public override fun deserialize(decoder: Decoder): BelroTraApiRemoveReactionRequestBody {
        val descriptor = this.descriptor
        // Composite decoding of the elements
        val composite = decoder.beginStructure(descriptor)
        val shouldDecodeElementsSequentially = composite.decodeSequentially()
        var localEvent: String? = null
        var localPayload: RemoveReactionPayload? = null
        var localRequestId: String? = null
        // Bit n is set once element n has been read
        var seen = 0
        // Sequential formats hand over event, payload and request_id in index order without keys,
        // so seen is set straight to 7, one bit for each.
        if (shouldDecodeElementsSequentially) {
            localEvent = composite.decodeStringElement(descriptor, 0)
            localPayload = composite.decodeSerializableElement(descriptor, 1, RemoveReactionPayloadSerializer, null)
            localRequestId = composite.decodeStringElement(descriptor, 2)
            seen = 7
        } else {
            var shouldDecode0 = true
            parse@ while(shouldDecode0) {
                // Each turn asks for the next element index; -1 marks the end and any index above
                // 2 throws UnknownFieldException.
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
                        // The payload decoded so far is passed as the previous value, so a
                        // repeated payload key gives the nested decoder what is already held.
                        localPayload = composite.decodeSerializableElement(descriptor, 1, RemoveReactionPayloadSerializer, localPayload)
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
        // Example: a body with event and payload but no request_id gives seen 3; 3 and 7 is 3, not
        // 7, so request_id is reported missing and no !! below is reached.
        if (7 != (seen and 7)) {
            throwMissingFieldException(seen, 7, descriptor)
        }
        return BelroTraApiRemoveReactionRequestBody(event = localEvent!!,
                payload = localPayload!!,
                requestId = localRequestId!!)
    }

    public override fun serialize(encoder: Encoder, `value`: BelroTraApiRemoveReactionRequestBody) {
        val descriptor = this.descriptor
        // Composite encoding of the elements
        val composite = encoder.beginStructure(descriptor)
        // Writes elements 0 to 2 in descriptor order, the payload through
        // RemoveReactionPayloadSerializer as a nested structure.
        composite.encodeStringElement(descriptor, 0, value.event)
        composite.encodeSerializableElement(descriptor, 1, RemoveReactionPayloadSerializer, value.payload)
        composite.encodeStringElement(descriptor, 2, value.requestId)
        composite.endStructure(descriptor)
    }
}

/*
 * Hand-written serializer for ReceivedResponse, the four-field frame with the keys "event",
 * "payload", "request_id" and "timestamp". It follows the same decoding pattern as the payload
 * serializer and hands the nested payload element to BelroTraReceivedResponsePayloadSerializer, so
 * that object's required-key check also applies inside each frame. Each decoded key sets one bit
 * in a mask, and the frame is rejected unless all four bits are set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.belrotra.api

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object BelroTraReceivedResponseSerializer : GeneratedSerializer<ReceivedResponse> {
    /**
     * Indexes follow this order: 0 event, 1 payload, 2 request_id, 3 timestamp; childSerializers
     * lists the same serializers in the same positions.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.mivalin.meldevel.feature.circle.chat.websocket.api.ReceivedResponse") {
            element("event", String.serializer().descriptor)
            element("payload", BelroTraReceivedResponsePayloadSerializer.descriptor)
            element("request_id", String.serializer().descriptor)
            element("timestamp", String.serializer().descriptor)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer(), BelroTraReceivedResponsePayloadSerializer, String.serializer(), String.serializer())

    override fun deserialize(decoder: Decoder): ReceivedResponse {
        val composite = decoder.beginStructure(descriptor)
        var event: String? = null
        var payload: ReceivedResponsePayload? = null
        var requestId: String? = null
        var timestamp: String? = null
        // Bit mask of the element indexes that were read.
        var seen = 0

        val sequentially = composite.decodeSequentially()
        if (sequentially) {
            event = composite.decodeStringElement(descriptor, 0)
            payload = composite.decodeSerializableElement(descriptor, 1, BelroTraReceivedResponsePayloadSerializer, payload)
            requestId = composite.decodeStringElement(descriptor, 2)
            timestamp = composite.decodeStringElement(descriptor, 3)
            // 15 is bits 1, 2, 4 and 8 together, one for each element read above.
            seen = 15
        } else {
            found@ while (true) {
                when (val index = composite.decodeElementIndex(descriptor)) {
                    DECODE_DONE -> break@found
                    0 -> {
                        event = composite.decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        // The current payload, null the first time, is passed as the previous
                        // value; the payload serializer's deserialize ignores it, so a repeated
                        // key replaces the object with the newly decoded one.
                        payload = composite.decodeSerializableElement(descriptor, 1, BelroTraReceivedResponsePayloadSerializer, payload)
                        seen = seen or 2
                    }
                    2 -> {
                        requestId = composite.decodeStringElement(descriptor, 2)
                        seen = seen or 4
                    }
                    3 -> {
                        timestamp = composite.decodeStringElement(descriptor, 3)
                        seen = seen or 8
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        composite.endStructure(descriptor)
        // All four elements are required.
        if ((seen and 15) != 15) throwMissingFieldException(seen, 15, descriptor)
        return ReceivedResponse(event!!, payload!!, requestId!!, timestamp!!)
    }

    override fun serialize(encoder: Encoder, value: ReceivedResponse) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.event)
        // Fields are written in index order, and the payload goes through its own serializer so it
        // is emitted as a nested object.
        composite.encodeSerializableElement(descriptor, 1, BelroTraReceivedResponsePayloadSerializer, value.payload)
        composite.encodeStringElement(descriptor, 2, value.requestId)
        composite.encodeStringElement(descriptor, 3, value.timestamp)
        composite.endStructure(descriptor)
    }
}

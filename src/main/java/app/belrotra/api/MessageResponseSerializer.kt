/*
 * Converts BelroTraApiMessageResponse to and from a four-key structure: event, payload, request_id
 * and timestamp. The three strings are written directly, while payload goes through
 * MessageResponsePayloadSerializer, which in turn decodes the chat resource. Element indexes 0 to
 * 3 come from the addElement order and must agree across the descriptor, childSerializers,
 * serialize and deserialize.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.belrotra.api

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
object MessageResponseSerializer : GeneratedSerializer<BelroTraApiMessageResponse> {
    /**
     * Fixed serial name, independent of the Kotlin class name; elementsCount of 4 must match the
     * four addElement calls.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.mivalin.meldevel.feature.circle.chat.websocket.api.BelroTraApiMessageResponse",
        generatedSerializer = MessageResponseSerializer,
        elementsCount = 4
    ).apply {
        addElement("event", false)
        addElement("payload", false)
        // The encoded key is request_id while the property is requestId; the snake_case name here
        // is what appears in the message.
        addElement("request_id", false)
        addElement("timestamp", false)
    }

    /**
     * Order follows the element indexes, and the descriptor draws its element descriptors from
     * this array.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            MessageResponsePayloadSerializer,
            String.serializer(),
            String.serializer(),
        )
    }

    override fun serialize(encoder: Encoder, value: BelroTraApiMessageResponse) {
        encoder.beginStructure(descriptor).run {
            encodeStringElement(descriptor, 0, value.event)
            encodeSerializableElement(
                serializer = MessageResponsePayloadSerializer,
                descriptor = descriptor,
                index = 1,
                value = value.payload,
            )
            encodeStringElement(descriptor, 2, value.requestId)
            encodeStringElement(descriptor, 3, value.timestamp)
            endStructure(descriptor)
        }
    }

    override fun deserialize(decoder: Decoder): BelroTraApiMessageResponse {
        return decoder.beginStructure(descriptor).run {
            var setField = 0
            var event: String? = null
            var payload: MessageResponsePayload? = null
            var requestId: String? = null
            var timestamp: String? = null
            if (decodeSequentially()) {
                // 15 is binary 1111, one bit per element, so the sequential path counts all four
                // as present without checking.
                setField = 15
                event = decodeStringElement(descriptor, 0)
                payload = decodeSerializableElement(
                    deserializer = MessageResponsePayloadSerializer,
                    descriptor = descriptor,
                    index = 1,
                )
                requestId = decodeStringElement(descriptor, 2)
                timestamp = decodeStringElement(descriptor, 3)
            } else {
                // Keys may arrive in any order; each case ORs its own bit (1, 2, 4 or 8) into
                // setField.
                while (true) {
                    val fieldIndex = decodeElementIndex(descriptor)
                    // Any index other than DECODE_DONE or 0 to 3 ends decoding with
                    // UnknownFieldException.
                    when (fieldIndex) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> {
                            setField = setField or 1
                            event = decodeStringElement(descriptor, 0)
                        }

                        1 -> {
                            setField = setField or 2
                            // previousValue passes a payload already read under a repeated key to
                            // the nested deserializer.
                            payload = decodeSerializableElement(
                                deserializer = MessageResponsePayloadSerializer,
                                descriptor = descriptor,
                                index = 1,
                                previousValue = payload,
                            )
                        }

                        2 -> {
                            setField = setField or 4
                            requestId = decodeStringElement(descriptor, 2)
                        }

                        3 -> {
                            setField = setField or 8
                            timestamp = decodeStringElement(descriptor, 3)
                        }

                        else -> throw UnknownFieldException(fieldIndex)
                    }
                }
            }

            endStructure(descriptor)
            // All four fields are required.
            if ((setField and 15) != 15) {
                // Example: a message with event, payload and timestamp but no request_id leaves
                // setField at 1 + 2 + 8 = 11, and 11 and 15 = 11, so this throws
                // MissingFieldException naming request_id; the !! below rely on this check.
                throwMissingFieldException(setField, 15, descriptor)
            }
            BelroTraApiMessageResponse(
                event = event!!,
                payload = payload!!,
                requestId = requestId!!,
                timestamp = timestamp!!,
            )
        }
    }
}

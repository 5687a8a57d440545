/*
 * Converts BelroTraApiSendMessageRequestBody to and from a three-key structure: event, payload and
 * request_id. The strings are written directly and payload goes through
 * SendMessagePayloadSerializer, so the message fields sit one level down inside payload. Unlike
 * the message response there is no timestamp, so the mask of required fields is 7 rather than 15.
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
object SendMessageRequestBodySerializer :
    GeneratedSerializer<BelroTraApiSendMessageRequestBody> {
    /**
     * Fixed serial name with three elements; their addElement order gives the indexes 0, 1 and 2
     * used by childSerializers, serialize and deserialize.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.mivalin.meldevel.feature.circle.chat.websocket.api.BelroTraApiSendMessageRequestBody",
        generatedSerializer = SendMessageRequestBodySerializer,
        elementsCount = 3
    ).apply {
        addElement("event", false)
        addElement("payload", false)
        // Encoded key is request_id, not the property name requestId.
        addElement("request_id", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            SendMessagePayloadSerializer,
            String.serializer(),
        )
    }

    override fun serialize(encoder: Encoder, value: BelroTraApiSendMessageRequestBody) {
        encoder.beginStructure(descriptor).run {
            // event is written as given; the secondary constructor of the body class fills it with
            // "sendmessage".
            encodeStringElement(descriptor, 0, value.event)
            encodeSerializableElement(
                serializer = SendMessagePayloadSerializer,
                descriptor = descriptor,
                index = 1,
                value = value.payload,
            )
            encodeStringElement(descriptor, 2, value.requestId)
            endStructure(descriptor)
        }
    }

    override fun deserialize(decoder: Decoder): BelroTraApiSendMessageRequestBody {
        return decoder.beginStructure(descriptor).run {
            var setField = 0
            var event: String? = null
            var payload: SendMessageRequestBodyPayload? = null
            var requestId: String? = null
            if (decodeSequentially()) {
                // 7 is binary 111, one bit for each of the three elements read in order below.
                setField = 7
                event = decodeStringElement(descriptor, 0)
                payload = decodeSerializableElement(
                    deserializer = SendMessagePayloadSerializer,
                    descriptor = descriptor,
                    index = 1,
                )
                requestId = decodeStringElement(descriptor, 2)
            } else {
                while (true) {
                    val fieldIndex = decodeElementIndex(descriptor)
                    // Any index other than DECODE_DONE or 0 to 2 ends decoding with
                    // UnknownFieldException.
                    when (fieldIndex) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> {
                            setField = setField or 1
                            event = decodeStringElement(descriptor, 0)
                        }

                        1 -> {
                            setField = setField or 2
                            // previousValue hands any payload already read under a repeated key to
                            // the nested deserializer.
                            payload = decodeSerializableElement(
                                deserializer = SendMessagePayloadSerializer,
                                descriptor = descriptor,
                                index = 1,
                                previousValue = payload,
                            )
                        }

                        2 -> {
                            setField = setField or 4
                            requestId = decodeStringElement(descriptor, 2)
                        }

                        else -> throw UnknownFieldException(fieldIndex)
                    }
                }
            }

            endStructure(descriptor)
            // All three fields are required.
            if ((setField and 7) != 7) {
                // Example: a body with only event and payload leaves setField at 1 + 2 = 3, and 3
                // and 7 = 3, so MissingFieldException names request_id before any !! is reached.
                throwMissingFieldException(setField, 7, descriptor)
            }
            BelroTraApiSendMessageRequestBody(
                event = event!!,
                payload = payload!!,
                requestId = requestId!!,
            )
        }
    }
}

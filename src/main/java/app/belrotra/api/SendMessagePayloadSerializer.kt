/*
 * Converts SendMessageRequestBodyPayload to and from a structure with keys content, type,
 * parent_message_id and thread_id; SendMessageRequestBodySerializer uses it for the payload of an
 * outgoing send-message request. The first two are plain strings, the last two nullable strings
 * handled through the null-aware element calls. All four elements are declared non-optional, so
 * the presence bitmask demands each index be supplied during decoding, even when its value is
 * null. serialize hands all four elements to the encoder, null ids included.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.belrotra.api

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object SendMessagePayloadSerializer :
    GeneratedSerializer<SendMessageRequestBodyPayload> {
    /**
     * Fixed serial name, independent of the Kotlin class name; elementsCount of 4 must equal the
     * addElement calls below.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.mivalin.meldevel.feature.circle.chat.websocket.api.BelroTraApiSendMessageRequestBody.Payload",
        generatedSerializer = SendMessagePayloadSerializer,
        elementsCount = 4
    ).apply {
        addElement("content", false)
        addElement("type", false)
        // Non-optional despite the nullable property: unless the decoder supplies this index, the
        // missing-field check in deserialize fails even though null would be a valid value.
        addElement("parent_message_id", false)
        addElement("thread_id", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Indexes 2 and 3 use nullable serializers, so the descriptor reports those two elements
        // as nullable.
        return arrayOf(
            String.serializer(),
            String.serializer(),
            String.serializer().nullable,
            String.serializer().nullable,
        )
    }

    override fun serialize(encoder: Encoder, value: SendMessageRequestBodyPayload) {
        encoder.beginStructure(descriptor).run {
            encodeStringElement(descriptor, 0, value.content)
            encodeStringElement(descriptor, 1, value.type)
            // encodeNullableSerializableElement takes the non-null String serializer and deals
            // with a null value itself.
            encodeNullableSerializableElement(
                serializer = String.serializer(),
                descriptor = descriptor,
                index = 2,
                value = value.parentMessageId,
            )
            encodeNullableSerializableElement(
                serializer = String.serializer(),
                descriptor = descriptor,
                index = 3,
                value = value.threadId,
            )
            endStructure(descriptor)
        }
    }

    override fun deserialize(decoder: Decoder): SendMessageRequestBodyPayload {
        return decoder.beginStructure(descriptor).run {
            var setField = 0
            var content: String? = null
            var type: String? = null
            var parentMessageId: String? = null
            var threadId: String? = null
            if (decodeSequentially()) {
                // Sequential decoders supply all four elements, so every bit (15 = 1 + 2 + 4 + 8)
                // is set at once.
                setField = 15
                content = decodeStringElement(descriptor, 0)
                type = decodeStringElement(descriptor, 1)
                parentMessageId = decodeNullableSerializableElement(
                    deserializer = String.serializer(),
                    descriptor = descriptor,
                    index = 2,
                )
                threadId = decodeNullableSerializableElement(
                    deserializer = String.serializer(),
                    descriptor = descriptor,
                    index = 3,
                )
            } else {
                // Index loop for formats that return keys in any order; each case ORs in its
                // element's bit.
                while (true) {
                    val fieldIndex = decodeElementIndex(descriptor)
                    when (fieldIndex) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> {
                            setField = setField or 1
                            content = decodeStringElement(descriptor, 0)
                        }

                        1 -> {
                            setField = setField or 2
                            type = decodeStringElement(descriptor, 1)
                        }

                        2 -> {
                            // The bit is set even when the decoded value is null, which is how a
                            // present but null parent_message_id passes the check below.
                            setField = setField or 4
                            parentMessageId = decodeNullableSerializableElement(
                                deserializer = String.serializer(),
                                descriptor = descriptor,
                                index = 2,
                                previousValue = parentMessageId,
                            )
                        }

                        3 -> {
                            setField = setField or 8
                            threadId = decodeNullableSerializableElement(
                                deserializer = String.serializer(),
                                descriptor = descriptor,
                                index = 3,
                                previousValue = threadId,
                            )
                        }

                        else -> throw UnknownFieldException(fieldIndex)
                    }
                }
            }

            endStructure(descriptor)
            // All four fields are required, the nullable ones included.
            if ((setField and 15) != 15) {
                // Example: content, type and thread_id present gives 1 + 2 + 8 = 11, and 11 and 15
                // is not 15, so MissingFieldException names parent_message_id. Only content and
                // type take !!, the ids may stay null.
                throwMissingFieldException(setField, 15, descriptor)
            }
            SendMessageRequestBodyPayload(
                content = content!!,
                type = type!!,
                parentMessageId = parentMessageId,
                threadId = threadId,
            )
        }
    }
}

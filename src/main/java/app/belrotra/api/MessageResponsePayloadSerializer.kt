/*
 * Reads and writes MessageResponsePayload as a one-element structure holding chat.
 * MessageResponseSerializer calls it for the payload element of a message response. The file-level
 * Suppress lets it use kotlinx.serialization internals such as GeneratedSerializer,
 * PluginGeneratedSerialDescriptor and throwMissingFieldException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.belrotra.api

import app.network.resource.BelroTraResource
import app.network.resource.BelroTraResourceSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object MessageResponsePayloadSerializer :
    GeneratedSerializer<MessageResponsePayload> {
    /**
     * The serial name is a fixed string, so renaming or moving the Kotlin class does not change
     * the descriptor; elementsCount must equal the number of addElement calls.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.mivalin.meldevel.feature.circle.chat.websocket.api.BelroTraApiMessageResponse.Payload",
        generatedSerializer = MessageResponsePayloadSerializer,
        elementsCount = 1
    ).apply {
        // false marks chat as not optional, so a decoded object without it fails in deserialize.
        addElement("chat", false)
    }

    /**
     * BelroTraResourceSerializer handles the nested chat object.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // The descriptor takes its element descriptors from this array, so its order has to match
        // the addElement order.
        return arrayOf(
            BelroTraResourceSerializer,
        )
    }

    override fun serialize(encoder: Encoder, value: MessageResponsePayload) {
        encoder.beginStructure(descriptor).run {
            encodeSerializableElement(
                serializer = BelroTraResourceSerializer,
                descriptor = descriptor,
                index = 0,
                value = value.chat,
            )
            endStructure(descriptor)
        }
    }

    override fun deserialize(decoder: Decoder): MessageResponsePayload {
        return decoder.beginStructure(descriptor).run {
            var setField = 0
            var chat: BelroTraResource? = null
            // When the decoder promises every element in declaration order, chat is read straight
            // at index 0 and its bit is set up front; otherwise the loop below asks for indexes
            // until DECODE_DONE.
            if (decodeSequentially()) {
                setField = 1
                chat = decodeSerializableElement(
                    deserializer = BelroTraResourceSerializer,
                    descriptor = descriptor,
                    index = 0,
                )
            } else {
                while (true) {
                    val fieldIndex = decodeElementIndex(descriptor)
                    when (fieldIndex) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> {
                            // Bit 1 records that chat was seen; previousValue passes any chat
                            // already read under a repeated key to the deserializer.
                            setField = setField or 1
                            chat = decodeSerializableElement(
                                deserializer = BelroTraResourceSerializer,
                                descriptor = descriptor,
                                index = 0,
                                previousValue = chat,
                            )
                        }

                        else -> throw UnknownFieldException(fieldIndex)
                    }
                }
            }

            endStructure(descriptor)
            // The chat field is required.
            if ((setField and 1) != 1) {
                // Reached when setField is still 0, for example on an empty object {}; it throws
                // MissingFieldException naming chat, so chat!! below never meets null.
                throwMissingFieldException(setField, 1, descriptor)
            }
            MessageResponsePayload(
                chat = chat!!,
            )
        }
    }
}

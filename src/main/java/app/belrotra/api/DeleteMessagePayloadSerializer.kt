/*
 * Converts DeleteMessagePayload to and from a kotlinx.serialization structure with one required
 * string element, message_id, at index 0. The descriptor fixes that index, and deserialize and
 * serialize both address the element by it. Decoding reads the element either directly or through
 * an index loop, then fails if the element never appeared.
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
public object DeleteMessagePayloadSerializer : GeneratedSerializer<DeleteMessagePayload> {
    public override val descriptor:
    SerialDescriptor = PluginGeneratedSerialDescriptor("com.example.app.feature.circle.chat.websocket.api.BelroTraApiDeleteMessageRequestBody.Payload",
            this,
            1).apply {
    // The false flag makes message_id required, which is what the missing-field check in
    // deserialize enforces.
    addElement("message_id", false)
    }

    public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
            String.serializer(),
    )

    public override fun deserialize(decoder: Decoder): DeleteMessagePayload {
        val descriptor = this.descriptor
        // Composite decoding of the elements
        val composite = decoder.beginStructure(descriptor)
        val shouldDecodeElementsSequentially = composite.decodeSequentially()
        var localMessageId: String? = null
        // Bit n is set once element n has been read
        var seen = 1
        // Sequential formats deliver element 0 directly, so seen keeps its starting value 1; the
        // index loop instead resets seen to 0 and sets it only when message_id arrives.
        if (shouldDecodeElementsSequentially) {
            localMessageId = composite.decodeStringElement(descriptor, 0)
        } else {
            seen = 0
            var shouldDecode0 = true
            parse@ while(shouldDecode0) {
                // -1 ends the structure; any index other than 0 throws UnknownFieldException, and
                // a repeated message_id overwrites the earlier value.
                val index = composite.decodeElementIndex(descriptor)
                when (index) {
                    (-1) -> {
                        shouldDecode0 = false
                        break@parse
                    }
                    0 -> {
                        localMessageId = composite.decodeStringElement(descriptor, 0)
                        seen = 1
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(descriptor)
        // Example: input with no message_id leaves seen at 0; 0 and 1 is 0, so a
        // MissingFieldException for message_id is thrown before the !! below runs.
        if (1 != (seen and 1)) {
            throwMissingFieldException(seen, 1, descriptor)
        }
        return DeleteMessagePayload(messageId = localMessageId!!)
    }

    public override fun serialize(encoder: Encoder, `value`: DeleteMessagePayload) {
        val descriptor = this.descriptor
        // Composite encoding of the elements
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.messageId)
        composite.endStructure(descriptor)
    }
}

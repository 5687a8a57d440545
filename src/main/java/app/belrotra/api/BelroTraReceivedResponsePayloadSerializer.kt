/*
 * Hand-written kotlinx.serialization serializer for ReceivedResponsePayload, a two-string object
 * with the keys "status" and "message_id". Implementing GeneratedSerializer exposes
 * childSerializers, and the file-level suppression lets it call the internal
 * throwMissingFieldException helper. Decoding records which keys arrived in a bit mask and rejects
 * the object unless both did.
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
internal object BelroTraReceivedResponsePayloadSerializer : GeneratedSerializer<ReceivedResponsePayload> {
    /**
     * The element order fixes the indexes used below: 0 is status and 1 is message_id.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.mivalin.meldevel.feature.circle.chat.websocket.api.ReceivedResponsePayload") {
            element("status", String.serializer().descriptor)
            element("message_id", String.serializer().descriptor)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer(), String.serializer())

    override fun deserialize(decoder: Decoder): ReceivedResponsePayload {
        val composite = decoder.beginStructure(descriptor)
        var status: String? = null
        var messageId: String? = null
        // Bit mask of the element indexes that were read.
        var seen = 0

        // When the decoder promises elements in declaration order, both are read directly and the
        // mask is set to 3 (bits 1 and 2) without a per-key check.
        val sequentially = composite.decodeSequentially()
        if (sequentially) {
            status = composite.decodeStringElement(descriptor, 0)
            messageId = composite.decodeStringElement(descriptor, 1)
            seen = 3
        } else {
            // Otherwise keys may arrive in any order; a repeated key overwrites the earlier value,
            // and an index outside 0..1 throws UnknownFieldException.
            found@ while (true) {
                when (val index = composite.decodeElementIndex(descriptor)) {
                    DECODE_DONE -> break@found
                    0 -> {
                        status = composite.decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        messageId = composite.decodeStringElement(descriptor, 1)
                        seen = seen or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        composite.endStructure(descriptor)
        // Both elements are required.
        if ((seen and 3) != 3) throwMissingFieldException(seen, 3, descriptor)
        return ReceivedResponsePayload(status!!, messageId!!)
    }

    /**
     * Writes both strings in index order, so the output keys follow the descriptor.
     */
    override fun serialize(encoder: Encoder, value: ReceivedResponsePayload) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.status)
        composite.encodeStringElement(descriptor, 1, value.messageId)
        composite.endStructure(descriptor)
    }
}

/*
 * Converts RemoveReactionPayload to and from a two-element structure, message_id at index 0 and
 * reaction_value at index 1, both required strings. The descriptor defines these indices, and
 * deserialize and serialize use them directly. Decoding reads both elements either in fixed order
 * or by looping over indices reported by the format, records each in the bit mask seen, and builds
 * the payload only when the mask equals 3.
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
public object RemoveReactionPayloadSerializer : GeneratedSerializer<RemoveReactionPayload> {
    public override val descriptor:
    SerialDescriptor = PluginGeneratedSerialDescriptor("com.example.app.feature.circle.chat.websocket.api.BelroTraApiRemoveReactionRequestBody.Payload",
            this,
            2).apply {
    addElement("message_id", false)
    addElement("reaction_value", false)
    }

    /**
     * Both elements are strings, so both positions hold String.serializer(); each position must
     * match its element index.
     */
    public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
            String.serializer(),
            String.serializer(),
    )

    public override fun deserialize(decoder: Decoder): RemoveReactionPayload {
        val descriptor = this.descriptor
        // Composite decoding of the elements
        val composite = decoder.beginStructure(descriptor)
        var localMessageId: String? = null
        var localReactionValue: String? = null
        // Bit n is set once element n has been read
        var seen = 0
        val shouldDecodeElementsSequentially = composite.decodeSequentially()
        // In sequential mode both elements arrive in index order without keys, so seen is set to 3
        // at once.
        if (shouldDecodeElementsSequentially) {
            localMessageId = composite.decodeStringElement(descriptor, 0)
            localReactionValue = composite.decodeStringElement(descriptor, 1)
            seen = 3
        } else {
            var shouldDecode0 = true
            parse@ while(shouldDecode0) {
                // -1 ends the object; an index other than 0 or 1 throws UnknownFieldException, and
                // a repeated key keeps the last value read.
                val index = composite.decodeElementIndex(descriptor)
                when (index) {
                    (-1) -> {
                        shouldDecode0 = false
                        break@parse
                    }
                    0 -> {
                        localMessageId = composite.decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        localReactionValue = composite.decodeStringElement(descriptor, 1)
                        seen = seen or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(descriptor)
        // Example: input with only reaction_value gives seen 2; 2 and 3 is 2, so a
        // MissingFieldException naming message_id is thrown instead of a null reaching the !!
        // below.
        if (3 != (seen and 3)) {
            throwMissingFieldException(seen, 3, descriptor)
        }
        return RemoveReactionPayload(messageId = localMessageId!!,
                reactionValue = localReactionValue!!)
    }

    public override fun serialize(encoder: Encoder, `value`: RemoveReactionPayload) {
        val descriptor = this.descriptor
        // Composite encoding of the elements
        val composite = encoder.beginStructure(descriptor)
        // Writes message_id then reaction_value, matching descriptor indices 0 and 1.
        composite.encodeStringElement(descriptor, 0, value.messageId)
        composite.encodeStringElement(descriptor, 1, value.reactionValue)
        composite.endStructure(descriptor)
    }
}

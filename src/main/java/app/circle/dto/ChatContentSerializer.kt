/*
 * Reads and writes ChatContent as a three-element structure: a required chat resource, then an
 * optional message count and an optional posted flag. The descriptor fixes the names and
 * positions, childSerializers supplies one serializer per position, and deserialize and serialize
 * walk those same positions. Decoding records each element it sees as a bit in an integer mask and
 * checks that mask before building the object. Encoding always writes chat and skips either
 * optional element when it is null, unless the format asks for defaults.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.circle.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException
import app.network.resource.BelroTraResource
import app.network.resource.BelroTraResourceSerializer

internal object ChatContentSerializer : GeneratedSerializer<ChatContent> {
    /**
     * Positions 0, 1 and 2 here must match the indices used in deserialize, serialize and
     * childSerializers. The second argument to addElement marks whether the element is optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.mivalin.meldevel.infra.network.api.circle.BelroTraListApiResponse.Content",
        this,
        3,
    ).apply {
        addElement("chat", false)
        addElement("thread_message_count", true)
        addElement("posted_in_thread", true)
    }

    /**
     * Listed in element order; the two optional elements use nullable wrappers so that an explicit
     * null is accepted.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            BelroTraResourceSerializer,
            IntSerializer.nullable,
            BooleanSerializer.nullable,
        )
    }

    override fun deserialize(decoder: Decoder): ChatContent {
        val descriptor: SerialDescriptor = descriptor
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        // When the format promises every element in declared order, each one is read once without
        // asking for indices. Otherwise elements are read in whatever order the input gives them.
        val shouldDecodeSequentially: Boolean = compositeDecoder.decodeSequentially()
        // Bit mask of elements seen: bit value 1 is chat, 2 is the thread message count and 4 is
        // the posted flag.
        var index = 0
        var belroTraResource: BelroTraResource? = null
        var threadMessageCount: Int? = null
        var postedInThread: Boolean? = null

        if (shouldDecodeSequentially) {
            belroTraResource = compositeDecoder.decodeSerializableElement(
                descriptor = descriptor,
                index = 0,
                deserializer = BelroTraResourceSerializer,
                previousValue = belroTraResource,
            )
            threadMessageCount = compositeDecoder.decodeNullableSerializableElement(
                descriptor = descriptor,
                index = 1,
                deserializer = IntSerializer,
                previousValue = threadMessageCount,
            )
            postedInThread = compositeDecoder.decodeNullableSerializableElement(
                descriptor = descriptor,
                index = 2,
                deserializer = BooleanSerializer,
                previousValue = postedInThread,
            )
            // All three elements were read, so all three bits are set: 1 or 2 or 4 gives 7.
            index = index or 7
        } else {
            var keepDecoding = true
            while (keepDecoding) {
                // An index of -1 means the structure has no more elements; any index above 2 is
                // rejected as unknown.
                when (val elementIndex: Int = compositeDecoder.decodeElementIndex(descriptor)) {
                    -1 -> {
                        keepDecoding = false
                    }

                    0 -> {
                        belroTraResource = compositeDecoder.decodeSerializableElement(
                            descriptor = descriptor,
                            index = 0,
                            deserializer = BelroTraResourceSerializer,
                            previousValue = belroTraResource,
                        )
                        index = index or 1
                    }

                    1 -> {
                        threadMessageCount = compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 1,
                            deserializer = IntSerializer,
                            previousValue = threadMessageCount,
                        )
                        index = index or 2
                    }

                    2 -> {
                        postedInThread = compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 2,
                            deserializer = BooleanSerializer,
                            previousValue = postedInThread,
                        )
                        index = index or 4
                    }

                    else -> throw UnknownFieldException(elementIndex)
                }
            }
        }

        // Closes the structure before the required-field check, so it is closed even when that
        // check then throws.
        compositeDecoder.endStructure(descriptor)

        // "chat" is required; the optional elements fall back to null when absent
        if (1 != (index and 1)) {
            throwMissingFieldException(index, 1, descriptor)
        }
        // Example: input with only chat and posted_in_thread gives mask 5. Bit 1 is set, so
        // nothing is thrown, and bit 2 is clear, so threadMessageCount becomes null. checkNotNull
        // only narrows the chat value, which was already decoded.
        return ChatContent(
            chat = checkNotNull(belroTraResource),
            threadMessageCount = if ((index and 2) == 0) null else threadMessageCount,
            postedInThread = if ((index and 4) == 0) null else postedInThread,
        )
    }

    override fun serialize(encoder: Encoder, value: ChatContent) {
        val serialDesc: SerialDescriptor = descriptor
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(serialDesc)
        compositeEncoder.encodeSerializableElement(
            serialDesc,
            0,
            BelroTraResourceSerializer,
            value.chat,
        )
        // Skips the element when it is null and the format does not ask for defaults, so a null
        // count is simply absent from the output.
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 1) || value.threadMessageCount != null) {
            compositeEncoder.encodeNullableSerializableElement(
                serialDesc,
                1,
                IntSerializer,
                value.threadMessageCount,
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 2) || value.postedInThread != null) {
            compositeEncoder.encodeNullableSerializableElement(
                serialDesc,
                2,
                BooleanSerializer,
                value.postedInThread,
            )
        }
        compositeEncoder.endStructure(serialDesc)
    }
}

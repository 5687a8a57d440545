/*
 * Reads and writes ThreadPostedContent as four required elements: the chat resource, two integer
 * counts and the latest posted time. The chat and count elements use fixed serializers. The time
 * element's serializer comes from position 3 of ThreadPostedContent.serializers and is read there
 * by childSerializers, deserialize and serialize. Decoding collects values in declared order or by
 * index, sets one bit per element seen, and throws a missing-field error unless all four bits are
 * present. Encoding writes all four elements in position order and skips none.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.circle.dto

import model.datetime.DateTime2
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException
import app.network.resource.BelroTraResource
import app.network.resource.BelroTraResourceSerializer

internal object ThreadPostedContentSerializer : GeneratedSerializer<ThreadPostedContent> {
    /**
     * Every element is marked required; positions 0 to 3 here match the indices passed to each
     * decode and encode call.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.mivalin.meldevel.infra.network.api.circle.CircleThreadPostedListApiResponse.Content",
        this,
        4,
    ).apply {
        addElement("chat", false)
        addElement("message_count", false)
        addElement("unread_count", false)
        addElement("latest_posted_at", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            BelroTraResourceSerializer,
            IntSerializer,
            IntSerializer,
            ThreadPostedContent.serializers[3]!!.value,
        )
    }

    override fun deserialize(decoder: Decoder): ThreadPostedContent {
        val descriptor: SerialDescriptor = descriptor
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        // Fetched once into a local so that the ordered and the unordered branch use the same
        // array.
        val serializers = ThreadPostedContent.serializers
        val shouldDecodeSequentially: Boolean = compositeDecoder.decodeSequentially()
        // Bits 1, 2, 4 and 8 mark chat, message_count, unread_count and latest_posted_at as seen.
        var index = 0
        var belroTraResource: BelroTraResource? = null
        // The counts start at 0 and keep that value if they are skipped, so only the mask tells a
        // real 0 from a missing count.
        var messageCount = 0
        var unreadCount = 0
        var dateTime: DateTime2? = null

        if (shouldDecodeSequentially) {
            belroTraResource = compositeDecoder.decodeSerializableElement(
                descriptor = descriptor,
                index = 0,
                deserializer = BelroTraResourceSerializer,
                previousValue = belroTraResource,
            )
            messageCount = compositeDecoder.decodeIntElement(
                descriptor = descriptor,
                index = 1,
            )
            unreadCount = compositeDecoder.decodeIntElement(
                descriptor = descriptor,
                index = 2,
            )
            // The unchecked cast narrows the stored KSerializer<*> to a strategy for DateTime2.
            dateTime = compositeDecoder.decodeSerializableElement(
                descriptor = descriptor,
                index = 3,
                deserializer = serializers[3]!!.value as DeserializationStrategy<DateTime2>,
                previousValue = dateTime,
            )
            // All four elements were read in order: 1 or 2 or 4 or 8 gives 15.
            index = index or 15
        } else {
            var keepDecoding = true

            while (keepDecoding) {
                // -1 ends the loop, and any index above 3 is rejected as unknown.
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
                        messageCount = compositeDecoder.decodeIntElement(
                            descriptor = descriptor,
                            index = 1,
                        )
                        index = index or 2
                    }

                    2 -> {
                        unreadCount = compositeDecoder.decodeIntElement(
                            descriptor = descriptor,
                            index = 2,
                        )
                        index = index or 4
                    }

                    3 -> {
                        dateTime = compositeDecoder.decodeSerializableElement(
                            descriptor = descriptor,
                            index = 3,
                            deserializer = serializers[3]!!.value as DeserializationStrategy<DateTime2>,
                            previousValue = dateTime,
                        )
                        index = index or 8
                    }

                    else -> throw UnknownFieldException(elementIndex)
                }
            }
        }

        compositeDecoder.endStructure(descriptor)

        // all four elements are required
        if (15 != (index and 0xf)) {
            // Example: input missing unread_count leaves mask 1 or 2 or 8, which is 11. 11 and 15
            // is 11, not 15, so this throws with the mask and the required set 15.
            throwMissingFieldException(index, 15, descriptor)
        }
        // After the mask check, both values were decoded, so checkNotNull only narrows their
        // nullable types.
        return ThreadPostedContent(
            chat = checkNotNull(belroTraResource),
            messageCount = messageCount,
            unreadCount = unreadCount,
            latestPostedAt = checkNotNull(dateTime),
        )
    }

    override fun serialize(encoder: Encoder, value: ThreadPostedContent) {
        val serialDesc: SerialDescriptor = descriptor
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(serialDesc)
        // This is the same array deserialize reads; slot 3 must hold the timestamp serializer, or
        // the assertion below throws.
        val serializers = ThreadPostedContent.serializers

        compositeEncoder.encodeSerializableElement(
            serialDesc,
            0,
            BelroTraResourceSerializer,
            value.chat,
        )
        compositeEncoder.encodeIntElement(
            serialDesc,
            1,
            value.messageCount,
        )
        compositeEncoder.encodeIntElement(
            serialDesc,
            2,
            value.unreadCount,
        )
        compositeEncoder.encodeSerializableElement(
            serialDesc,
            3,
            serializers[3]!!.value as SerializationStrategy<DateTime2>,
            value.latestPostedAt,
        )
        compositeEncoder.endStructure(serialDesc)
    }
}

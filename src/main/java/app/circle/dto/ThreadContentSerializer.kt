/*
 * Encodes and decodes ThreadContent as a three-element structure whose keys chat, message_count
 * and latest_posted_at sit at indices 0 to 2, all required. The descriptor from init defines those
 * indices. chat uses BelroTraResourceSerializer directly, message_count uses the primitive int
 * calls, and latest_posted_at uses the lazy serializer in slot 2 of
 * ThreadContent.fieldSerializers. Decoding sets one mask bit per element read and throws if any of
 * the three is missing, while encoding always writes all three in index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.circle.dto

import app.network.resource.BelroTraResource
import app.network.resource.BelroTraResourceSerializer
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.*
import kotlinx.serialization.encoding.*
import kotlinx.serialization.internal.*
import model.datetime.DateTime2

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object ThreadContentSerializer : GeneratedSerializer<ThreadContent> {
    override val descriptor: SerialDescriptor

    init {
        val pluginDescriptor = PluginGeneratedSerialDescriptor(
            "com.mivalin.meldevel.infra.network.api.circle.CircleThreadListApiResponse.Content",
            this,
            3
        )
        // False marks each element as required, and the addElement order gives the indices used
        // below.
        pluginDescriptor.addElement("chat", false)
        pluginDescriptor.addElement("message_count", false)
        pluginDescriptor.addElement("latest_posted_at", false)
        descriptor = pluginDescriptor
    }

    /**
     * Must stay in descriptor index order, matching the decode and encode calls.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = ThreadContent.fieldSerializers
        return arrayOf(
            BelroTraResourceSerializer,
            Int.serializer(),
            serializers[2]!!.value
        )
    }

    override fun deserialize(decoder: Decoder): ThreadContent {
        val descriptor = this.descriptor
        val composite = decoder.beginStructure(descriptor)
        val serializers = ThreadContent.fieldSerializers
        var chat: BelroTraResource?
        var messageCount: Int
        var latestPostedAt: DateTime2?
        var bitMask: Int
        // True means the format supplies every element in order, so all three are read directly
        // and the mask becomes 7 (binary 111).
        if (composite.decodeSequentially()) {
            chat = composite.decodeSerializableElement(
                descriptor,
                0,
                BelroTraResourceSerializer,
                null
            )
            messageCount = composite.decodeIntElement(descriptor, 1)
            latestPostedAt = composite.decodeSerializableElement(
                descriptor,
                2,
                serializers[2]!!.value as DeserializationStrategy<DateTime2>,
                null
            )
            bitMask = 7
        } else {
            var readMore = true
            bitMask = 0
            chat = null
            // These are placeholders until the loop reads each element; the mask, not these
            // values, decides whether the result is complete.
            messageCount = 0
            latestPostedAt = null
            while (readMore) {
                // Dispatches on the index of the next element present in the input; -1 ends the
                // object and any index above 2 throws.
                val decodeElementIndex = composite.decodeElementIndex(descriptor)
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        if (decodeElementIndex != 1) {
                            if (decodeElementIndex != 2) {
                                throw UnknownFieldException(decodeElementIndex)
                            }
                            latestPostedAt =
                                composite.decodeSerializableElement(
                                    descriptor,
                                    2,
                                    serializers[2]!!.value as DeserializationStrategy<DateTime2>,
                                    latestPostedAt
                                )
                            // The bits are 1 for chat, 2 for message_count and 4 for
                            // latest_posted_at, and keys may arrive in any order.
                            bitMask = bitMask or 4
                        } else {
                            messageCount = composite.decodeIntElement(descriptor, 1)
                            bitMask = bitMask or 2
                        }
                    } else {
                        chat = composite.decodeSerializableElement(
                            descriptor,
                            0,
                            BelroTraResourceSerializer,
                            chat
                        )
                        bitMask = bitMask or 1
                    }
                } else {
                    readMore = false
                }
            }
        }
        // For example, input lacking message_count ends with mask 1 or 4 = 5, and 5 and 7 is 5,
        // not 7. The check below then throws instead of returning the placeholder 0.
        composite.endStructure(descriptor)
        // all three fields are required
        if (7 != (bitMask and 7)) {
            throwMissingFieldException(bitMask, 7, descriptor)
        }
        // The mask check above means chat and latestPostedAt were both assigned, so these !!
        // follow a complete read.
        return ThreadContent(chat!!, messageCount, latestPostedAt!!)
    }

    /**
     * No element is optional, so all three are written without conditions, in index order.
     */
    override fun serialize(encoder: Encoder, value: ThreadContent) {
        val descriptor = this.descriptor
        val serializers = encoder.beginStructure(descriptor)
        val serializers2 = ThreadContent.fieldSerializers
        serializers.encodeSerializableElement(
            descriptor,
            0,
            BelroTraResourceSerializer,
            value.chat
        )
        serializers.encodeIntElement(descriptor, 1, value.messageCount)
        serializers.encodeSerializableElement(
            descriptor,
            2,
            serializers2[2]!!.value as SerializationStrategy<DateTime2>,
            value.latestPostedAt
        )
        serializers.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}

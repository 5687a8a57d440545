/*
 * Converts CircleJoinedListContent to and from an object with four required elements. "circle"
 * goes through CircleResourceSerializer and "latest_message_datetime" through entry 1 of
 * CircleJoinedListContent.fieldSerializers. "unread_count" and "reply_unread_count" are plain
 * integers. Indices 0–3 link the addElement order, serialize, childSerializers and both decoding
 * branches, so moving one element means moving it everywhere. deserialize sets one bit per element
 * (0x1, 0x2, 0x4, 0x8) and after endStructure demands all four, that is 0xF.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.circle.dto

import model.datetime.DateTime2
import app.network.resource.CircleResource
import app.network.resource.CircleResourceSerializer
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

@OptIn(InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
object CircleJoinedListContentSerializer : GeneratedSerializer<CircleJoinedListContent> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.mivalin.meldevel.infra.network.api.circle.CircleJoinedListApiResponse.Content",
        generatedSerializer = this,
        elementsCount = 4
    ).let {
        // Every element is added with optional = false, so each must be present when decoding.
        it.addElement("circle", false)
        it.addElement("latest_message_datetime", false)
        it.addElement("unread_count", false)
        it.addElement("reply_unread_count", false)
        it
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        emptyArray()

    override fun serialize(encoder: Encoder, value: CircleJoinedListContent) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        // Only entry 1 of fieldSerializers is read here; the circle and the two counts use fixed
        // serializers.
        val serializers = CircleJoinedListContent.fieldSerializers
        output.encodeSerializableElement(descriptor, 0, CircleResourceSerializer, value.circle)
        output.encodeSerializableElement(descriptor, 1, serializers[1].value as KSerializer<DateTime2>, value.latestMessageDatetime)
        // Both counts are written as primitive ints at indices 2 and 3, matching the
        // Int.serializer entries in childSerializers.
        output.encodeIntElement(descriptor, 2, value.unreadCount)
        output.encodeIntElement(descriptor, 3, value.replyUnreadCount)
        output.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = CircleJoinedListContent.fieldSerializers
        // The order here mirrors the descriptor indices: the circle serializer, then the datetime
        // entry, then Int for each count.
        return arrayOf(
            CircleResourceSerializer,
            serializers[1].value,
            Int.serializer(),
            Int.serializer(),
        )
    }

    override fun deserialize(decoder: Decoder): CircleJoinedListContent {
        // one bit per element that has been read
        var flags = 0
        val descriptor = descriptor
        val inputClassDesc = decoder.beginStructure(descriptor)
        val serializers = CircleJoinedListContent.fieldSerializers
        var circle: CircleResource? = null
        var latestMessageDatetime: DateTime2? = null
        // These zeros exist only for definite assignment. A missing count never reaches the
        // constructor as 0, because the mask check throws first.
        var unreadCount = 0
        var replyUnreadCount = 0
        // Sequential mode reads all four elements in order and ORs in each bit, ending at 0xF.
        if (inputClassDesc.decodeSequentially()) {
            circle = inputClassDesc.decodeSerializableElement(descriptor, 0, CircleResourceSerializer, circle)
            flags = 0x1
            latestMessageDatetime = inputClassDesc.decodeSerializableElement(descriptor, 1, serializers[1].value as KSerializer<DateTime2>, latestMessageDatetime)
            flags = flags or 0x2
            unreadCount = inputClassDesc.decodeIntElement(descriptor, 2)
            flags = flags or 0x4
            replyUnreadCount = inputClassDesc.decodeIntElement(descriptor, 3)
            flags = flags or 0x8
        } else {
            // Keyed mode accepts the elements in any order. Each case sets its own bit, and an
            // unlisted index is rejected.
            loop@ while (true) {
                when (val index = inputClassDesc.decodeElementIndex(descriptor)) {
                    -1 -> break@loop
                    0 -> {
                        circle = inputClassDesc.decodeSerializableElement(descriptor, 0, CircleResourceSerializer, circle)
                        flags = flags or 0x1
                    }
                    1 -> {
                        latestMessageDatetime = inputClassDesc.decodeSerializableElement(descriptor, 1, serializers[1].value as KSerializer<DateTime2>, latestMessageDatetime)
                        flags = flags or 0x2
                    }
                    2 -> {
                        unreadCount = inputClassDesc.decodeIntElement(descriptor, 2)
                        flags = flags or 0x4
                    }
                    3 -> {
                        replyUnreadCount = inputClassDesc.decodeIntElement(descriptor, 3)
                        flags = flags or 0x8
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        inputClassDesc.endStructure(descriptor)
        // Example: with reply_unread_count absent, flags ends at 0x7, and 0x7 and 0xF = 0x7 ≠ 0xF,
        // so throwMissingFieldException(0x7, 0xF, descriptor) reports reply_unread_count.
        if ((flags and 0xF) != 0xF) {
            throwMissingFieldException(flags, 0xF, descriptor)
        }
        // Bits 0x1 and 0x2 have been confirmed, so both `!!` apply to values that were actually
        // decoded.
        return CircleJoinedListContent(
            circle = circle!!,
            latestMessageDatetime = latestMessageDatetime!!,
            unreadCount = unreadCount,
            replyUnreadCount = replyUnreadCount,
        )
    }
}

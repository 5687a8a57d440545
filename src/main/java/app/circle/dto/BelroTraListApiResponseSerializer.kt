/*
 * Hand-written kotlinx.serialization serializer for BelroTraListApiResponse. It maps a required
 * messages list and three optional, nullable DateTime values to the keys messages, last_read_time,
 * min_timestamp and max_timestamp. The descriptor fixes element indices 0 to 3, and
 * childSerializers, deserialize and serialize all use those indices to pick each field's entry in
 * BelroTraListApiResponse.serializers. Decoding either reads all four elements in order or loops
 * over keys, recording the ones that arrive in a bit mask, and checks that messages was present
 * before building the object. Encoding always writes messages and writes each timestamp only when
 * it is non-null or the format asks for defaults.
 */
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.circle.dto

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException
import model.datetime.DateTime

object BelroTraListApiResponseSerializer : GeneratedSerializer<BelroTraListApiResponse> {
    /**
     * The second argument of each addElement marks the element optional, so only messages is
     * required. A missing messages key fails decoding, while a missing timestamp does not. The
     * index order here must stay in step with the when branches and with the serializers array.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.mivalin.meldevel.infra.network.api.circle.BelroTraListApiResponse",
        this,
        4
    ).apply {
        addElement("messages", false)
        addElement("last_read_time", true)
        addElement("min_timestamp", true)
        addElement("max_timestamp", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // requireNoNulls throws IllegalArgumentException if any serializer entry is null. The
        // three timestamp serializers are wrapped in nullable so that the reported child types
        // accept null.
        val serializers = BelroTraListApiResponse.serializers.requireNoNulls()
        return arrayOf<KSerializer<*>>(
            serializers[0].value,
            (serializers[1].value as KSerializer<DateTime>).nullable,
            (serializers[2].value as KSerializer<DateTime>).nullable,
            (serializers[3].value as KSerializer<DateTime>).nullable
        )
    }

    override fun deserialize(decoder: Decoder): BelroTraListApiResponse {
        val composite = decoder.beginStructure(descriptor)
        val serializers = BelroTraListApiResponse.serializers.requireNoNulls()
        // コンテンツ
        var messages: List<ChatContent>? = null
        var minTimestamp: DateTime? = null
        var maxTimestamp: DateTime? = null
        var lastReadTime: DateTime? = null
        var seen: Int

        // decodeSequentially is true only for formats that promise every element in index order.
        // In that case each field is read exactly once by its index, and seen is set to 15, which
        // has bits 1, 2, 4 and 8 all on.
        if (composite.decodeSequentially()) {
            messages = composite.decodeSerializableElement(
                descriptor = descriptor,
                index = 0,
                deserializer = serializers[0].value as DeserializationStrategy<List<ChatContent>>,
                previousValue = null
            )
            lastReadTime = composite.decodeNullableSerializableElement(
                descriptor = descriptor,
                index = 1,
                deserializer = serializers[1].value as DeserializationStrategy<DateTime?>,
                previousValue = null
            )
            minTimestamp = composite.decodeNullableSerializableElement(
                descriptor = descriptor,
                index = 2,
                deserializer = serializers[2].value as DeserializationStrategy<DateTime?>,
                previousValue = null
            )
            maxTimestamp = composite.decodeNullableSerializableElement(
                descriptor = descriptor,
                index = 3,
                deserializer = serializers[3].value as DeserializationStrategy<DateTime?>,
                previousValue = null
            )
            seen = 15
        } else {
            seen = 0
            // Otherwise keys may come in any order or be left out, and each branch ORs its own bit
            // into seen. For example, input with only messages and max_timestamp ends with seen =
            // 1 or 8 = 9. A repeated key hands the earlier value to the element deserializer as
            // previousValue.
            do {
                when (val index = composite.decodeElementIndex(descriptor)) {
                    // messages
                    0 -> {
                        messages = composite.decodeSerializableElement(
                            descriptor = descriptor,
                            index = index,
                            deserializer = serializers[0].value as DeserializationStrategy<List<ChatContent>>,
                            previousValue = messages
                        )
                        seen = seen or 1
                    }

                    // last_read_time
                    1 -> {
                        lastReadTime = composite.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = index,
                            deserializer = serializers[1].value as DeserializationStrategy<DateTime?>,
                            previousValue = lastReadTime
                        )
                        seen = seen or 2
                    }

                    // min_timestamp
                    2 -> {
                        minTimestamp = composite.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = index,
                            deserializer = serializers[2].value as DeserializationStrategy<DateTime?>,
                            previousValue = minTimestamp
                        )
                        seen = seen or 4
                    }

                    // max_timestamp
                    3 -> {
                        maxTimestamp = composite.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = index,
                            deserializer = serializers[3].value as DeserializationStrategy<DateTime?>,
                            previousValue = maxTimestamp
                        )
                        seen = seen or 8
                    }

                    // end
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            } while (true)
        }
        // endStructure closes the structure opened by beginStructure. It runs on both paths before
        // the presence check.
        composite.endStructure(descriptor)

        // messages (bit 1) is required: without it, throw the missing-field error. Absent timestamps
        // stay null. The fields go in descriptor order rather than declaration order.
        if (1 != (1 and seen)) throwMissingFieldException(seen, 1, descriptor)
        // messages!! cannot throw here because bit 1 was checked above. With seen = 9 from the
        // example, lastReadTime and minTimestamp are null and maxTimestamp holds the decoded
        // value.
        return BelroTraListApiResponse(
            messages!!,
            lastReadTime,
            minTimestamp,
            maxTimestamp
        )
    }

    override fun serialize(encoder: Encoder, value: BelroTraListApiResponse) {
        // messages is written unconditionally because the descriptor marks it required.
        encoder.encodeStructure(descriptor) {
            // messages
            encodeSerializableElement(
                descriptor = descriptor,
                index = 0,
                serializer = BelroTraListApiResponse.serializers[0]!!.value as SerializationStrategy<List<ChatContent>>,
                value = value.messages
            )

            // last_read_time
            if(
                shouldEncodeElementDefault(
                    descriptor = descriptor,
                    index = 1
                ) || value.lastReadTime != null
            ) {
                // A timestamp is written when shouldEncodeElementDefault returns true for its
                // index or when the value is non-null. With the format's defaults off, a null
                // lastReadTime leaves the key out, and decoding that output gives null again.
                encodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 1,
                    serializer = BelroTraListApiResponse.serializers[1]!!.value as SerializationStrategy<DateTime>,
                    value = value.lastReadTime
                )
            }

            // min_timestamp
            if(
                shouldEncodeElementDefault(
                    descriptor = descriptor,
                    index = 2
                ) || value.minTimestamp != null
            ) {
                encodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 2,
                    serializer = BelroTraListApiResponse.serializers[2]!!.value as SerializationStrategy<DateTime>,
                    value = value.minTimestamp
                )
            }

            // max_timestamp
            if(
                shouldEncodeElementDefault(
                    descriptor = descriptor,
                    index = 3
                ) || value.maxTimestamp != null
            ) {
                encodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 3,
                    serializer = BelroTraListApiResponse.serializers[3]!!.value as SerializationStrategy<DateTime>,
                    value = value.maxTimestamp
                )
            }
        }
    }

    /**
     * Empty because BelroTraListApiResponse takes no type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}

/*
 * Serializes CircleContent as a two-element structure. The first element is a required circle
 * encoded with CircleResourceSerializer, and the second is an optional, nullable
 * latest_message_datetime whose serializer is the entry at index 1 of CircleContent.serializers.
 * Decoding reads both elements in order when the format allows it. Otherwise it collects keys in
 * any order, setting bit 1 for circle and bit 2 for the datetime, and then fails if circle is
 * absent. Encoding always writes circle and writes the datetime only when it is non-null or the
 * format asks for defaults.
 */
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.circle.dto

import app.network.resource.CircleResource
import app.network.resource.CircleResourceSerializer
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException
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
import model.datetime.DateTime

object CircleListApiResponseContentSerializer : GeneratedSerializer<CircleContent> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.mivalin.meldevel.infra.network.api.circle.CircleListApiResponse.Content",
        this,
        2
    ).apply {
        // The false and true flags mark circle as required and latest_message_datetime as
        // optional. Indices 0 and 1 here are the ones every branch below relies on.
        addElement("circle", false)
        addElement("latest_message_datetime", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The !! throws NullPointerException if the entry at index 1 is null. Wrapping it in
        // nullable lets the child descriptor accept null.
        val latestMessageDatetimeSerializer = (CircleContent.serializers[1]!!.value as KSerializer<DateTime>).nullable
        return arrayOf<KSerializer<*>>(CircleResourceSerializer, latestMessageDatetimeSerializer)
    }

    override fun deserialize(decoder: Decoder): CircleContent {
        val composite = decoder.beginStructure(descriptor)
        val serializers = CircleContent.serializers
        // コンテンツ
        var circle: CircleResource? = null
        var latestMessageDateTime: DateTime? = null
        var seen: Int

        if (composite.decodeSequentially()) {
            circle = composite.decodeSerializableElement(
                descriptor = descriptor,
                index = 0,
                deserializer = CircleResourceSerializer,
                previousValue = null
            )
            latestMessageDateTime = composite.decodeNullableSerializableElement(
                descriptor = descriptor,
                index = 1,
                deserializer = serializers[1]!!.value as DeserializationStrategy<DateTime?>,
                previousValue = null
            )
            // Sequential decoding reads both elements by index, so both bits are set and seen is
            // 3.
            seen = 3
        } else {
            seen = 0
            // Keys may arrive in any order or be absent. Input with only circle gives seen = 1.
            // Input with only the datetime gives seen = 2, and the check below then throws because
            // bit 1 is clear.
            do {
                when (val index = composite.decodeElementIndex(descriptor)) {
                    // circle
                    0 -> {
                        circle = composite.decodeSerializableElement(
                            descriptor = descriptor,
                            index = index,
                            deserializer = CircleResourceSerializer,
                            previousValue = circle
                        )
                        seen = seen or 1
                    }

                    // latest_message_datetime
                    1 -> {
                        latestMessageDateTime = composite.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = index,
                            deserializer = serializers[1]!!.value as DeserializationStrategy<DateTime?>,
                            previousValue = latestMessageDateTime
                        )
                        seen = seen or 2
                    }

                    // end
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            } while (true)
        }
        composite.endStructure(descriptor)

        // (seen and 1) isolates the circle bit. With seen = 2, decoding throws here instead of
        // reaching circle!!.
        if ((seen and 1) != 1) {
            throwMissingFieldException(seen, 1, descriptor)
        }
        // circle!! cannot throw after the check above. For example, seen = 1 gives
        // CircleContent(circle, null), and seen = 3 passes the decoded datetime.
        return CircleContent(
            circle!!,
            if ((seen and 2) == 0) null else latestMessageDateTime
        )
    }

    override fun serialize(encoder: Encoder, value: CircleContent) {
        encoder.encodeStructure(descriptor) {
            // circle
            encodeSerializableElement(
                descriptor = descriptor,
                index = 0,
                serializer = CircleResourceSerializer,
                value = value.circle
            )

            // latest_message_datetime
            if(
                shouldEncodeElementDefault(
                    descriptor = descriptor,
                    index = 1
                ) || value.latestMessageDatetime != null
            ) {
                // Written only when shouldEncodeElementDefault returns true or the value is
                // non-null. With the format's defaults off, a null datetime omits the key.
                encodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 1,
                    serializer = CircleContent.serializers[1]!!.value as SerializationStrategy<DateTime>,
                    value = value.latestMessageDatetime
                )
            }
        }
    }

    /**
     * There are no type parameters, so there are no serializers to report.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}

/*
 * Serializes and deserializes CircleListApiResponse through kotlinx.serialization's
 * GeneratedSerializer interface. It has a required "circles" element at index 0 and an optional,
 * nullable "until_id" element at index 1. The descriptor built in init fixes these indices, and
 * childSerializers, deserialize and serialize all address elements by them. The circles element
 * serializer comes from slot 0 of CircleListApiResponse.serializers. Decoding records each element
 * it reads as a mask bit and rejects input without circles, while encoding leaves out a null
 * until_id unless the format wants defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.circle.dto

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.*
import kotlinx.serialization.encoding.*
import kotlinx.serialization.internal.*

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object CircleListResponseSerializer : GeneratedSerializer<CircleListApiResponse> {
    override val descriptor: SerialDescriptor

    init {
        val pluginDescriptor = PluginGeneratedSerialDescriptor(
            "com.mivalin.meldevel.infra.network.api.circle.CircleListApiResponse",
            this,
            2
        )
        // Element indices follow the addElement order (circles 0, until_id 1). The second argument
        // marks until_id as optional, which lets formats accept input where it is absent.
        pluginDescriptor.addElement("circles", false)
        pluginDescriptor.addElement("until_id", true)
        descriptor = pluginDescriptor
    }

    // Returned in descriptor index order; until_id is wrapped in nullable so an explicit null
    // decodes.
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            CircleListApiResponse.serializers[0]!!.value as KSerializer<*>,
            Int.serializer().nullable
        )
    }

    override fun deserialize(decoder: Decoder): CircleListApiResponse {
        val descriptor = this.descriptor
        val composite = decoder.beginStructure(descriptor)
        val serializers = CircleListApiResponse.serializers
        // A format that returns true promises every element in index order, so the loop and the
        // index checks are skipped.
        val decodeSequentially = composite.decodeSequentially()
        var circles: List<*>? = null
        var untilId: Int?
        var bitMask: Int
        if (decodeSequentially) {
            circles = composite.decodeSerializableElement(
                descriptor,
                0,
                serializers[0]!!.value as DeserializationStrategy<List<*>>,
                null
            )
            untilId = composite.decodeNullableSerializableElement(
                descriptor,
                1,
                Int.serializer(),
                null
            )
            // Both elements were read, so both bits are set: 1 for circles and 2 for until_id.
            bitMask = 3
        } else {
            var readMore = true
            bitMask = 0
            untilId = null
            while (readMore) {
                // Each call yields the next element's index, or -1 when the object ends; the value
                // read so far is passed as the previous value.
                val decodeElementIndex = composite.decodeElementIndex(descriptor)
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        if (decodeElementIndex != 1) {
                            // Any index beyond 1 is rejected rather than skipped.
                            throw UnknownFieldException(decodeElementIndex)
                        }
                        untilId = composite.decodeNullableSerializableElement(
                            descriptor,
                            1,
                            Int.serializer(),
                            untilId
                        )
                        bitMask = bitMask or 2
                    } else {
                        circles = composite.decodeSerializableElement(
                            descriptor,
                            0,
                            serializers[0]!!.value as DeserializationStrategy<List<*>>,
                            circles
                        )
                        bitMask = bitMask or 1
                    }
                } else {
                    readMore = false
                }
            }
        }
        // This runs before the missing-field check, so the structure is already closed if that
        // check throws. For example, input holding only until_id leaves bitMask at 2; 2 and 1 is
        // 0, so decoding fails.
        composite.endStructure(descriptor)
        // circles (bit 1) is required; until_id (bit 2) stays null when absent.
        if (bitMask and 1 == 0) throwMissingFieldException(bitMask, 1, descriptor)
        // Because of erasure the cast is unchecked, so the list's element types are not verified
        // here.
        return CircleListApiResponse(circles as List<CircleContent>, untilId)
    }

    override fun serialize(encoder: Encoder, value: CircleListApiResponse) {
        val descriptor = this.descriptor
        val serializers = encoder.beginStructure(descriptor)
        val serializers2 = CircleListApiResponse.serializers
        val list = value.circles
        val untilId = value.untilId
        serializers.encodeSerializableElement(
            descriptor,
            0,
            serializers2[0]!!.value as SerializationStrategy<List<*>>,
            list
        )
        // until_id is written when it is non-null or when the format asks for defaults. With a
        // null value and defaults off, the key is left out, and decoding then leaves it null.
        if (serializers.shouldEncodeElementDefault(
                descriptor,
                1
            ) || untilId != null
        ) {
            serializers.encodeNullableSerializableElement(
                descriptor,
                1,
                Int.serializer(),
                untilId
            )
        }
        serializers.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}

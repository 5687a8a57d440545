/*
 * Serializes CircleThreadPostedListApiResponse as a structure with one required element, threads.
 * It is a list of ThreadPostedContent whose serializer is the first entry of
 * CircleThreadPostedListApiResponse.serializers. Decoding reads that element directly when the
 * format decodes sequentially. Otherwise it loops over keys until DECODE_DONE, rejects any index
 * other than 0 and marks threads as seen. A missing threads key raises the missing-field error
 * after endStructure, and encoding always writes the list.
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
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object CircleThreadPostedListApiResponseSerializer : GeneratedSerializer<CircleThreadPostedListApiResponse> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.mivalin.meldevel.infra.network.api.circle.CircleThreadPostedListApiResponse",
        this,
        1
    ).apply {
        // false marks threads as required; it is element index 0.
        addElement("threads", false)
    }

    /**
     * The !! throws NullPointerException if the first serializer entry is null.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(CircleThreadPostedListApiResponse.serializers[0]!!.value)

    override fun deserialize(decoder: Decoder): CircleThreadPostedListApiResponse {
        val composite = decoder.beginStructure(descriptor)
        val serializers = CircleThreadPostedListApiResponse.serializers
        // コンテンツ
        var threads: List<ThreadPostedContent>? = null
        // seen is a presence mask; bit 1 means threads was decoded.
        // Sequential decoding always reads the element, so it starts set.
        var seen = 1

        // The sequential branch leaves seen at 1 from its initial value.
        if (composite.decodeSequentially()) {
            threads = composite.decodeSerializableElement(
                descriptor = descriptor,
                index = 0,
                deserializer = serializers[0]!!.value as DeserializationStrategy<List<ThreadPostedContent>>,
                previousValue = null
            )
        } else {
            seen = 0
            // An input object with no keys reaches DECODE_DONE at once, leaving seen at 0, so the
            // check below throws. A repeated threads key passes the earlier list as previousValue.
            do {
                when (val index = composite.decodeElementIndex(descriptor)) {
                    // threads
                    0 -> {
                        threads = composite.decodeSerializableElement(
                            descriptor = descriptor,
                            index = 0,
                            deserializer = serializers[0]!!.value as DeserializationStrategy<List<ThreadPostedContent>>,
                            previousValue = threads
                        )
                        // There is only one element, so assigning 1 is enough to mark it seen.
                        seen = 1
                    }

                    // end
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            } while (true)
        }
        composite.endStructure(descriptor)

        // threads is required: a missing key fails here.
        if (seen != 1) kotlinx.serialization.internal.throwMissingFieldException(seen, 1, descriptor)
        // threads!! cannot throw here because the check above requires seen to be 1.
        return CircleThreadPostedListApiResponse(threads!!)
    }

    override fun serialize(encoder: Encoder, value: CircleThreadPostedListApiResponse) {
        encoder.encodeStructure(descriptor) {
            // threads
            encodeSerializableElement(
                descriptor = descriptor,
                index = 0,
                serializer = CircleThreadPostedListApiResponse.serializers[0]!!.value as SerializationStrategy<List<ThreadPostedContent>>,
                value = value.threads
            )
        }
    }

    /**
     * No type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}

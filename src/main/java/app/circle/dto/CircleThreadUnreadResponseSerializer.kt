/*
 * Reads and writes CircleThreadUnreadApiResponse as a structure with one required list element,
 * circle_thread_unreads. The list serializer is not built here: it comes from position 0 of the
 * response's lazySerializers array, so childSerializers, deserialize and serialize all depend on
 * that slot being filled. Decoding sets bit 1 of a mask when the list is read and throws when the
 * list never appears. Encoding always writes the list.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.circle.dto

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

internal object CircleThreadUnreadResponseSerializer :
    GeneratedSerializer<CircleThreadUnreadApiResponse> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.mivalin.meldevel.infra.network.api.circle.CircleThreadUnreadApiResponse",
        this,
        1,
    ).apply {
        addElement("circle_thread_unreads", false)
    }

    /**
     * The non-null assertion on slot 0 throws if that entry is null. The casts here and below are
     * unchecked, which is what the UNCHECKED_CAST suppression covers.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            CircleThreadUnreadApiResponse.lazySerializers[0]!!.value as KSerializer<*>,
        )
    }

    override fun deserialize(decoder: Decoder): CircleThreadUnreadApiResponse {
        val descriptor: SerialDescriptor = descriptor
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        // Read once into a local so that both decoding branches use the same array.
        val lazySerializers = CircleThreadUnreadApiResponse.lazySerializers
        val shouldDecodeSequentially: Boolean = compositeDecoder.decodeSequentially()
        var index = 0
        // Typed as List<*> because the lazy serializer is known only as
        // DeserializationStrategy<*>; the cast to the element type happens when the response is
        // built.
        var circleThreadUnreads: List<*>? = null

        if (shouldDecodeSequentially) {
            circleThreadUnreads = compositeDecoder.decodeSerializableElement(
                descriptor = descriptor,
                index = 0,
                deserializer = lazySerializers[0]!!.value as DeserializationStrategy<*>,
                previousValue = circleThreadUnreads,
            ) as List<*>
            // A single element was read, so the mask is 1.
            index = index or 1
        } else {
            var keepDecoding = true

            while (keepDecoding) {
                when (val elementIndex: Int = compositeDecoder.decodeElementIndex(descriptor)) {
                    -1 -> { // DECODE_DONE
                        keepDecoding = false
                    }

                    0 -> {
                        circleThreadUnreads = compositeDecoder.decodeSerializableElement(
                            descriptor = descriptor,
                            index = 0,
                            deserializer = lazySerializers[0]!!.value as DeserializationStrategy<*>,
                            previousValue = circleThreadUnreads,
                        ) as List<*>
                        index = index or 1
                    }

                    else -> throw UnknownFieldException(elementIndex)
                }
            }
        }

        compositeDecoder.endStructure(descriptor)

        // The element is required: if it never appeared, bit 0 is unset and this throws.
        if (index and 1 == 0) kotlinx.serialization.internal.throwMissingFieldException(index, 1, descriptor)
        // Example: an empty object reaches -1 with mask 0, so the check above throws before this
        // line is reached.
        return CircleThreadUnreadApiResponse(
            circleThreadUnreads = circleThreadUnreads as List<CircleThreadUnreadApiResponse.Content>,
        )
    }

    override fun serialize(encoder: Encoder, value: CircleThreadUnreadApiResponse) {
        val serialDesc: SerialDescriptor = descriptor
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(serialDesc)
        // Cast to SerializationStrategy<Any?> so the stored list can be passed without its element
        // type being known at compile time.
        compositeEncoder.encodeSerializableElement(
            serialDesc,
            0,
            CircleThreadUnreadApiResponse.lazySerializers[0]!!.value as SerializationStrategy<Any?>,
            value.circleThreadUnreads,
        )
        compositeEncoder.endStructure(serialDesc)
    }
}

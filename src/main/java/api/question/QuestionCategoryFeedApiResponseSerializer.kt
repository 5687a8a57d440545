/*
 * Converts a QuestionCategoryFeedApiResponse to and from an encoded structure with three optional
 * keys: contents, min_id and max_id. The descriptor fixes these as element indices 0, 1 and 2, and
 * both deserialize and serialize address elements only by those indices. Reordering the element
 * calls therefore has to be matched in both methods and in childSerializers. Decoding records each
 * element it reads in a bit mask and builds the object from that mask. Encoding leaves out a null
 * field unless the format asks for defaults.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package api.question

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

/**
 * As a GeneratedSerializer it exposes childSerializers and typeParametersSerializers to the
 * serialization runtime, alongside descriptor, serialize and deserialize.
 */
@OptIn(InternalSerializationApi::class)
object QuestionCategoryFeedApiResponseSerializer : GeneratedSerializer<QuestionCategoryFeedApiResponse> {

    /**
     * Built once when the object is initialised. The element names are the keys in the encoded
     * form, and isOptional lets decoding accept input that omits any of them.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.mivalin.meldevel.infra.network.api.question.QuestionCategoryFeedApiResponse") {
            // Element descriptors are taken from childSerializers, so each element's descriptor
            // matches the serializer used to read and write it.
            val elementSerializers = childSerializers()
            element("contents", elementSerializers[0].descriptor, isOptional = true)
            element("min_id", elementSerializers[1].descriptor, isOptional = true)
            element("max_id", elementSerializers[2].descriptor, isOptional = true)
        }

    /**
     * Index 0 takes the list serializer from the class's serializers holder and wraps it as
     * nullable; indices 1 and 2 are nullable Int serializers, in the descriptor's element order.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        (QuestionCategoryFeedApiResponse.serializers[0].value as KSerializer<List<QuestionContentApiResponse>>).nullable,
        Int.serializer().nullable,
        Int.serializer().nullable
    )

    override fun deserialize(decoder: Decoder): QuestionCategoryFeedApiResponse {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        val childSerializers = QuestionCategoryFeedApiResponse.serializers
        var contents: List<QuestionContentApiResponse>? = null
        var minId: Int? = null
        var maxId: Int? = null
        // Bits 0x1, 0x2 and 0x4 mark contents, min_id and max_id as read; for input holding only
        // max_id, the mask ends at 0x4.
        var seenFlags = 0

        // Taken when the decoder guarantees every element in index order, so all three are read in
        // turn and the mask ends at 0x7.
        if (compositeDecoder.decodeSequentially()) {
            // sequential decoding protocol
            contents = compositeDecoder.decodeNullableSerializableElement(
                descriptor,
                0,
                childSerializers[0].value as DeserializationStrategy<List<QuestionContentApiResponse>>
            )
            seenFlags = seenFlags or 0x1
            minId = compositeDecoder.decodeNullableSerializableElement(
                descriptor,
                1,
                Int.serializer()
            )
            seenFlags = seenFlags or 0x2
            maxId = compositeDecoder.decodeNullableSerializableElement(
                descriptor,
                2,
                Int.serializer()
            )
            seenFlags = seenFlags or 0x4
        } else {
            // iterative decoding
            var loop = true
            while (loop) {
                // The decoder returns the index of the next key it finds. DECODE_DONE ends the
                // loop, and any index outside 0 to 2 aborts with UnknownFieldException.
                when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> loop = false
                    0 -> {
                        // The current value is passed as the previous value, so a repeated key is
                        // decoded together with what was read before.
                        contents = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            0,
                            childSerializers[0].value as DeserializationStrategy<List<QuestionContentApiResponse>>,
                            contents
                        )
                        seenFlags = seenFlags or 0x1
                    }

                    1 -> {
                        minId = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            1,
                            Int.serializer(),
                            minId
                        )
                        seenFlags = seenFlags or 0x2
                    }

                    2 -> {
                        maxId = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            2,
                            Int.serializer(),
                            maxId
                        )
                        seenFlags = seenFlags or 0x4
                    }

                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // Must come after the last read so the decoder can close the structure before the object
        // is built.
        compositeDecoder.endStructure(descriptor)
        // An element that was not read keeps the class's default, null.
        return kotlin.run {
            // Arguments are positional as contents, minId, maxId; with mask 0x3, for example,
            // contents and minId come from the input and maxId is null.
            QuestionCategoryFeedApiResponse(
                if ((seenFlags and 1) == 0) null else contents as List<QuestionContentApiResponse>?,
                if ((seenFlags and 2) == 0) null else minId as Int?,
                if ((seenFlags and 4) == 0) null else maxId as Int?,
            )
        }
    }

    /**
     * Writes each element under its descriptor index with the same serializers decoding uses, so
     * deserialize can read the output back.
     */
    override fun serialize(encoder: Encoder, value: QuestionCategoryFeedApiResponse) {
        val descriptor = descriptor
        val compositeDecoder = encoder.beginStructure(descriptor)
        val childSerializers = QuestionCategoryFeedApiResponse.serializers
        // A null field is written only when shouldEncodeElementDefault reports that the format
        // encodes defaults; a non-null field is always written.
        if (compositeDecoder.shouldEncodeElementDefault(descriptor, 0) || value.contents != null)
            compositeDecoder.encodeNullableSerializableElement(
                descriptor,
                0,
                childSerializers[0].value as SerializationStrategy<List<QuestionContentApiResponse>>,
                value.contents
            )
        if (compositeDecoder.shouldEncodeElementDefault(descriptor, 1) || value.minId != null)
            compositeDecoder.encodeNullableSerializableElement(
                descriptor,
                1,
                Int.serializer(),
                value.minId
            )
        if (compositeDecoder.shouldEncodeElementDefault(descriptor, 2) || value.maxId != null)
            compositeDecoder.encodeNullableSerializableElement(
                descriptor,
                2,
                Int.serializer(),
                value.maxId
            )
        // Closes the structure opened by beginStructure, so every element write has to happen
        // before it.
        compositeDecoder.endStructure(descriptor)
    }

    /**
     * Returns an empty array, so the runtime is given no serializers for type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}

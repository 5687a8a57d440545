/*
 * Reads and writes a QuestionUnansweredFeedApiResponse as a structure whose optional keys
 * contents, min_id and max_id sit at element indices 0, 1 and 2. deserialize either reads all
 * three in order or loops over whatever keys the decoder reports. It marks each read key in a bit
 * mask and then passes the values to the constructor by position. serialize uses the same indices
 * and serializers, so anything it writes can be decoded again. The list serializer is fetched from
 * the class's childSerializers holder in three places, which must all use the same slot.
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
 * The GeneratedSerializer contract makes the runtime call childSerializers and
 * typeParametersSerializers besides the usual serialize and deserialize.
 */
@OptIn(InternalSerializationApi::class)
object QuestionUnansweredFeedApiResponseSerializer :
    GeneratedSerializer<QuestionUnansweredFeedApiResponse> {
    /**
     * The order of the element calls defines the indices used below. Marking each element optional
     * is what allows input that lacks a key to decode.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.mivalin.meldevel.infra.network.api.question.QuestionUnansweredFeedApiResponse") {
            // Calling childSerializers here ties each element's descriptor to the serializer that
            // actually handles it.
            val elementSerializers = childSerializers()
            element("contents", elementSerializers[0].descriptor, isOptional = true)
            element("min_id", elementSerializers[1].descriptor, isOptional = true)
            element("max_id", elementSerializers[2].descriptor, isOptional = true)
        }

    /**
     * The contents serializer is read from slot 0 of the class's holder and made nullable; min_id
     * and max_id use nullable Int serializers.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        (QuestionUnansweredFeedApiResponse.childSerializers[0].value as KSerializer<List<QuestionContentApiResponse>>).nullable,
        Int.serializer().nullable,
        Int.serializer().nullable
    )

    override fun deserialize(decoder: Decoder): QuestionUnansweredFeedApiResponse {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Holds the same slots childSerializers reads, so decoding and the descriptor agree on the
        // contents serializer.
        val childSerializers = QuestionUnansweredFeedApiResponse.childSerializers
        var contents: List<QuestionContentApiResponse>? = null
        var minId: Int? = null
        var maxId: Int? = null
        // Collects 0x1 for contents, 0x2 for min_id and 0x4 for max_id; input with contents and
        // max_id only leaves it at 0x5.
        var seenFlags = 0

        // A decoder that reports sequential mode supplies all elements in index order, so no index
        // lookup is needed and every bit is set.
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
                // Indices arrive in whatever order the input holds them; DECODE_DONE stops the
                // loop and an index above 2 throws UnknownFieldException.
                when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> loop = false
                    0 -> {
                        // Handing over the value read so far lets the decoder combine it with a
                        // later occurrence of the same key.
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
        // Ends the structure before construction so the decoder can finish reading it.
        compositeDecoder.endStructure(descriptor)
        return kotlin.run {
            // Each field is null unless its bit is set; with mask 0x5, minId is null while
            // contents and maxId hold decoded values. The list is cast with nullable element
            // types.
            QuestionUnansweredFeedApiResponse(
                if ((seenFlags and 1) == 0) null else contents as List<QuestionContentApiResponse?>?,
                if ((seenFlags and 2) == 0) null else minId as Int?,
                if ((seenFlags and 4) == 0) null else maxId as Int?,
            )
        }
    }

    override fun serialize(encoder: Encoder, value: QuestionUnansweredFeedApiResponse) {
        val descriptor = descriptor
        // The structure encoder returned here has to be closed with endStructure after the last
        // element.
        val elementOutput = encoder.beginStructure(descriptor)
        val childSerializers = QuestionUnansweredFeedApiResponse.childSerializers

        // contentsがnullの場合はデフォルト値を出力する設定のときのみシリアライズする
        if (elementOutput.shouldEncodeElementDefault(descriptor, 0) || value.contents != null) {
            // Uses the holder's slot 0 serializer, typed for a list of nullable items, to match
            // how decoding casts contents.
            elementOutput.encodeNullableSerializableElement(
                descriptor,
                0,
                childSerializers[0].value as SerializationStrategy<List<QuestionContentApiResponse?>>,
                value.contents
            )
        }
        // min_idがnullの場合はデフォルト値を出力する設定のときのみシリアライズする
        if (elementOutput.shouldEncodeElementDefault(descriptor, 1) || value.minId != null) {
            elementOutput.encodeNullableSerializableElement(
                descriptor,
                1,
                Int.serializer(),
                value.minId
            )
        }
        // max_idがnullの場合はデフォルト値を出力する設定のときのみシリアライズする
        if (elementOutput.shouldEncodeElementDefault(descriptor, 2) || value.maxId != null) {
            elementOutput.encodeNullableSerializableElement(
                descriptor,
                2,
                Int.serializer(),
                value.maxId
            )
        }
        // Called last, after every conditional element write, to close the structure.
        elementOutput.endStructure(descriptor)
    }

    /**
     * No type-parameter serializers are supplied, so an empty array is returned.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}

package api.question

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.serializer

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object QuestionChildcareStageFeedApiResponseSerializer :
    GeneratedSerializer<QuestionChildcareStageFeedApiResponse> {
    /**
     * All three elements are optional. Their order here fixes indices 0, 1 and 2, which
     * deserialize and serialize rely on.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.mivalin.meldevel.infra.network.api.question.QuestionChildcareStageFeedApiResponse") {
            // contents uses a non-nullable list serializer. A missing key falls back to the empty
            // list in deserialize.
            element(
                elementName = "contents",
                descriptor = serializer<List<QuestionContentApiRequestBody>>().descriptor,
                isOptional = true
            )
            element(
                elementName = "min_id",
                descriptor = serializer<Int?>().descriptor,
                isOptional = true
            )
            element(
                elementName = "max_id",
                descriptor = serializer<Int?>().descriptor,
                isOptional = true
            )
        }

    /**
     * Must list serializers in the same order as the descriptor elements.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        serializer<List<QuestionContentApiRequestBody>>(),
        serializer<Int?>(),
        serializer<Int?>()
    )

    override fun deserialize(decoder: Decoder): QuestionChildcareStageFeedApiResponse =
        decoder.decodeStructure(descriptor) {
            var contents: List<QuestionContentApiRequestBody>? = null
            var minId: Int? = null
            var maxId: Int? = null

            // Sequential formats hand out every element in declaration order.
            if (decodeSequentially()) {
                // previousValue is null because sequential decoding visits each element once.
                contents = decodeSerializableElement(
                    descriptor = descriptor,
                    index = 0,
                    deserializer = serializer<List<QuestionContentApiRequestBody>>(),
                    previousValue = null
                )
                minId = decodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 1,
                    deserializer = serializer<Int?>(),
                    previousValue = null
                )
                maxId = decodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 2,
                    deserializer = serializer<Int?>(),
                    previousValue = null
                )
            } else {
                loop@while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> {
                            break@loop
                        }
                        0 -> {
                            // Passing the current value lets a repeated key be combined with, or
                            // replace, the earlier list, as the element serializer decides.
                            contents = decodeSerializableElement(
                                descriptor = descriptor,
                                index = 0,
                                deserializer = serializer<List<QuestionContentApiRequestBody>>(),
                                previousValue = contents
                            )
                        }
                        1 -> {
                            minId = decodeNullableSerializableElement(
                                descriptor = descriptor,
                                index = 1,
                                deserializer = serializer<Int?>(),
                                previousValue = minId
                            )
                        }
                        2 -> {
                            maxId = decodeNullableSerializableElement(
                                descriptor = descriptor,
                                index = 2,
                                deserializer = serializer<Int?>(),
                                previousValue = maxId
                            )
                        }
                        else -> {
                            throw SerializationException("Unexpected index: $index")
                        }
                    }
                }
            }

            // Absent contents becomes an empty list, matching the constructor default. Absent ids
            // stay null.
            return@decodeStructure QuestionChildcareStageFeedApiResponse(
                contents = contents ?: listOf(),
                minId = minId,
                maxId = maxId
            )
        }

    override fun serialize(
        encoder: Encoder,
        value: QuestionChildcareStageFeedApiResponse
    ) {
        encoder.encodeStructure(descriptor) {
            // An empty list is skipped unless the format asks for defaults. Decoding then restores
            // it through the empty-list fallback above.
            if (shouldEncodeElementDefault(descriptor, 0) || value.contents != listOf<QuestionContentApiRequestBody>()) {
                encodeSerializableElement(
                    descriptor = descriptor,
                    index = 0,
                    serializer = serializer<List<QuestionContentApiRequestBody>>(),
                    value = value.contents
                )
            }
            // A null id is omitted like an absent one, since both decode to null.
            if (shouldEncodeElementDefault(descriptor, 1) || value.minId != null) {
                encodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 1,
                    serializer = serializer<Int?>(),
                    value = value.minId
                )
            }
            if (shouldEncodeElementDefault(descriptor, 2) || value.maxId != null) {
                encodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 2,
                    serializer = serializer<Int?>(),
                    value = value.maxId
                )
            }
        }
    }
}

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
internal object QuestionRegionFeedApiResponseSerializer :
    GeneratedSerializer<QuestionRegionFeedApiResponse> {
    /**
     * Same layout as the childcare-stage feed, except that contents is nullable and an absent list
     * stays null.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.mivalin.meldevel.infra.network.api.question.QuestionRegionFeedApiResponse") {
            element(
                elementName = "contents",
                descriptor = serializer<List<QuestionContentApiRequestBody>?>().descriptor,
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
     * Order must match the descriptor: contents, min_id, max_id.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        serializer<List<QuestionContentApiRequestBody>?>(),
        serializer<Int?>(),
        serializer<Int?>()
    )

    override fun deserialize(decoder: Decoder): QuestionRegionFeedApiResponse =
        decoder.decodeStructure(descriptor) {
            var contents: List<QuestionContentApiRequestBody>? = null
            var minId: Int? = null
            var maxId: Int? = null

            // Sequential formats hand out every element in declaration order.
            if (decodeSequentially()) {
                // Nullable decode: an explicit null and a missing key both leave contents null.
                contents = decodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 0,
                    deserializer = serializer<List<QuestionContentApiRequestBody>?>(),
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
                        // A repeated contents key is decoded with the earlier value passed as
                        // previousValue.
                        0 -> {
                            contents = decodeNullableSerializableElement(
                                descriptor = descriptor,
                                index = 0,
                                deserializer = serializer<List<QuestionContentApiRequestBody>?>(),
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
                            // Only indices 0 to 2 exist in the descriptor; any other index means
                            // the descriptor and decoder disagree.
                            throw SerializationException("Unexpected index: $index")
                        }
                    }
                }
            }

            // No fallback here: absent contents stays null, so callers must handle null, unlike
            // the childcare-stage feed.
            return@decodeStructure QuestionRegionFeedApiResponse(
                contents = contents,
                minId = minId,
                maxId = maxId
            )
        }

    override fun serialize(
        encoder: Encoder,
        value: QuestionRegionFeedApiResponse
    ) {
        encoder.encodeStructure(descriptor) {
            // Null fields are left out unless the format encodes defaults. Decoding that output
            // gives back the same nulls.
            if (shouldEncodeElementDefault(descriptor, 0) || value.contents != null) {
                encodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 0,
                    serializer = serializer<List<QuestionContentApiRequestBody>?>(),
                    value = value.contents
                )
            }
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

/*
 * Converts the favorite-add response to and from any kotlinx.serialization format, storing its
 * single Boolean as the required element "is_favorited". The descriptor, child serializer list,
 * decoder and encoder all refer to that element as index 0, so they must stay aligned. deserialize
 * takes either the sequential path or an index loop that runs until the decoder reports
 * completion, then builds the response. If the element was never seen, it throws instead.
 * serialize always writes the element.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package api.question

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object FavoriteQuestionAddApiResponseSerializer :
    GeneratedSerializer<FavoriteQuestionAddApiResponse> {
    /**
     * One non-optional element at index 0, so a payload without "is_favorited" is rejected on
     * decode.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.mivalin.meldevel.infra.network.api.question.FavoriteQuestionAddApiResponse") {
            element("is_favorited", Boolean.serializer().descriptor)
        }

    /**
     * The order must mirror the descriptor's elements: a single Boolean serializer for index 0.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Boolean.serializer())

    override fun deserialize(decoder: Decoder): FavoriteQuestionAddApiResponse =
        decoder.decodeStructure(descriptor) {
            // A nullable holder separates "absent" from false; a plain Boolean defaulting to false
            // would hide a missing key.
            var isFavorited: Boolean? = null

            // Sequential formats hand out every element in declaration order.
            if (decodeSequentially()) {
                isFavorited = decodeBooleanElement(
                    descriptor = descriptor,
                    index = 0
                )
            } else {
                // Non-sequential decoders report each present element's index until DECODE_DONE;
                // repeated keys overwrite, so the last value wins.
                loop@while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> {
                            break@loop
                        }
                        0 -> {
                            isFavorited = decodeBooleanElement(
                                descriptor = descriptor,
                                index = 0
                            )
                        }
                        else -> {
                            // Reached for any index other than 0, which this descriptor does not
                            // define.
                            throw SerializationException("Unexpected index: $index")
                        }
                    }
                }
            }

            // Input {} leaves isFavorited null and throws MissingFieldException; {"is_favorited":
            // false} yields isFavorited = false.
            return@decodeStructure FavoriteQuestionAddApiResponse(
                isFavorited = isFavorited ?: throw MissingFieldException("is_favorited", descriptor.serialName)
            )
        }

    override fun serialize(
        encoder: Encoder,
        value: FavoriteQuestionAddApiResponse
    ) {
        // Writes the Boolean at index 0 every time; no default exists that would let it be
        // skipped.
        encoder.encodeStructure(descriptor) {
            encodeBooleanElement(
                descriptor = descriptor,
                index = 0,
                value = value.isFavorited
            )
        }
    }
}

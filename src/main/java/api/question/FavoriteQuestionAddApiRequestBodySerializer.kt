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
internal object FavoriteQuestionAddApiRequestBodySerializer :
    GeneratedSerializer<FavoriteQuestionAddApiRequestBody> {
    /**
     * The single element is not optional, so input without question_id fails instead of taking a
     * default.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.mivalin.meldevel.infra.network.api.question.FavoriteQuestionAddApiRequestBody") {
            element("question_id", Int.serializer().descriptor)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Int.serializer())

    override fun deserialize(decoder: Decoder): FavoriteQuestionAddApiRequestBody =
        decoder.decodeStructure(descriptor) {
            // Stays null until the key is read; still null after the loop means question_id was
            // absent.
            var questionId: Int? = null

            // Sequential formats hand out every element in declaration order.
            if (decodeSequentially()) {
                questionId = decodeIntElement(
                    descriptor = descriptor,
                    index = 0
                )
            } else {
                // Non-sequential formats report which element comes next; a repeated key
                // overwrites the earlier value.
                loop@while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> {
                            break@loop
                        }
                        0 -> {
                            questionId = decodeIntElement(
                                descriptor = descriptor,
                                index = 0
                            )
                        }
                        else -> {
                            // The descriptor has only index 0, so any other index means the
                            // descriptor and decoder disagree.
                            throw SerializationException("Unexpected index: $index")
                        }
                    }
                }
            }

            // A missing question_id throws MissingFieldException with the field name and this
            // descriptor's serial name.
            return@decodeStructure FavoriteQuestionAddApiRequestBody(
                questionId = questionId ?: throw MissingFieldException("question_id", descriptor.serialName)
            )
        }

    override fun serialize(
        encoder: Encoder,
        value: FavoriteQuestionAddApiRequestBody
    ) {
        // Always written, because the element has no default to skip.
        encoder.encodeStructure(descriptor) {
            encodeIntElement(
                descriptor = descriptor,
                index = 0,
                value = value.questionId
            )
        }
    }
}

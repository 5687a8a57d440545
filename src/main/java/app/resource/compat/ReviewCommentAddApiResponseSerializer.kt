/*
 * Converts ReviewCommentAddApiResponse to and from a one-element structure whose review_comment
 * key holds a ReviewCommentResource; the nested value is handled by
 * ReviewCommentResourceSerializer. deserialize collects the comment and a one-bit mask and passes
 * both to the class's secondary constructor. That constructor checks the bit before asserting the
 * comment is non-null, so a missing key raises a missing-field exception rather than a
 * NullPointerException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.resource.compat

import app.network.resource.ReviewCommentResource
import app.network.resource.ReviewCommentResourceSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object ReviewCommentAddApiResponseSerializer : GeneratedSerializer<ReviewCommentAddApiResponse> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.mivalin.meldevel.infra.network.api.review.ReviewCommentAddApiResponse", this, 1).apply {
            // Required element: input without review_comment fails on decode.
            addElement("review_comment", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(ReviewCommentResourceSerializer)

    override fun deserialize(decoder: Decoder): ReviewCommentAddApiResponse {
        var bitMask0: Int
        var reviewComment: ReviewCommentResource?
        decoder.beginStructure(descriptor).run {
            if (decodeSequentially()) {
                // Sequential mode reads the only element and sets bit 0x1.
                reviewComment = decodeSerializableElement(descriptor, 0, ReviewCommentResourceSerializer, null)
                bitMask0 = 0x0000_0001
            } else {
                // The comment stays null only if the key never appears; the mask then remains 0
                // and the constructor rejects it.
                reviewComment = null
                bitMask0 = 0
                while (true) {
                    val index = decodeElementIndex(descriptor)
                    if (index == CompositeDecoder.DECODE_DONE) break
                    when (index) {
                        0 -> {
                            reviewComment = decodeSerializableElement(descriptor, 0, ReviewCommentResourceSerializer, reviewComment)
                            bitMask0 = bitMask0 or 0x0000_0001
                        }

                        else -> throw UnknownFieldException(index)
                    }
                }
            }
            endStructure(descriptor)
        }
        // Example: an empty object ends with mask 0; 0 and 1 = 0, which is not 1, so the
        // constructor throws before the non-null assertion is reached.
        return ReviewCommentAddApiResponse(bitMask0, reviewComment)
    }

    override fun serialize(encoder: Encoder, value: ReviewCommentAddApiResponse) {
        encoder.beginStructure(descriptor).apply {
            encodeSerializableElement(descriptor, 0, ReviewCommentResourceSerializer, value.reviewComment)
            endStructure(descriptor)
        }
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}

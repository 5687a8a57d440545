/*
 * Converts ReviewCommentAddApiRequestBody to and from a three-element structure whose keys are
 * review_id, body and target_user_id, mapping each to its property by index. deserialize gathers
 * the values and a bitmask of the elements seen. It hands both to the class's secondary
 * constructor, which throws a missing-field exception unless all three bits are set. serialize
 * always writes all three elements, including a null target user id.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.resource.compat

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object ReviewCommentAddApiRequestBodySerializer : GeneratedSerializer<ReviewCommentAddApiRequestBody> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.mivalin.meldevel.infra.network.api.review.ReviewCommentAddApiRequestBody", this, 3).apply {
            // target_user_id is not optional: the key must appear in the input, although its value
            // may be null.
            addElement("review_id", false)
            addElement("body", false)
            addElement("target_user_id", false)
        }

    /**
     * Index 2 uses the nullable Int serializer, matching the Int? property and the nullable
     * element calls below.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(Int.serializer(), String.serializer(), Int.serializer().nullable)

    override fun deserialize(decoder: Decoder): ReviewCommentAddApiRequestBody {
        var bitMask0: Int
        var reviewId: Int
        var body_field: String
        var targetUserId: Int?
        decoder.beginStructure(descriptor).run {
            // Sequential decoding reads each element in order and then sets all three bits (0x7).
            if (decodeSequentially()) {
                reviewId = decodeIntElement(descriptor, 0)
                body_field = decodeStringElement(descriptor, 1)
                targetUserId = decodeNullableSerializableElement(descriptor, 2, Int.serializer(), null)
                bitMask0 = 0x0000_0007
            } else {
                // Placeholders only; the constructor's mask check rejects any element that was not
                // read, so these defaults never become field values.
                reviewId = 0
                targetUserId = null
                bitMask0 = 0
                body_field = ""
                while (true) {
                    val index = decodeElementIndex(descriptor)
                    if (index == CompositeDecoder.DECODE_DONE) break
                    when (index) {
                        0 -> {
                            reviewId = decodeIntElement(descriptor, 0)
                            bitMask0 = bitMask0 or 0x0000_0001
                        }

                        1 -> {
                            body_field = decodeStringElement(descriptor, 1)
                            bitMask0 = bitMask0 or 0x0000_0002
                        }

                        2 -> {
                            targetUserId = decodeNullableSerializableElement(descriptor, 2, Int.serializer(), targetUserId)
                            bitMask0 =bitMask0 or 0x0000_0004
                        }

                        else -> throw UnknownFieldException(index)
                    }
                }
            }
            endStructure(descriptor)
        }
        // Example: input with only review_id and body gives mask 0b011 = 3; the constructor
        // computes 3 and 7 = 3, which is not 7, and reports target_user_id as missing.
        return ReviewCommentAddApiRequestBody(bitMask0, reviewId, body_field, targetUserId)
    }

    override fun serialize(encoder: Encoder, value: ReviewCommentAddApiRequestBody) {
        encoder.beginStructure(descriptor).apply {
            encodeIntElement(descriptor, 0, value.reviewId)
            encodeStringElement(descriptor, 1, value.body)
            // A null target user id is written as an explicit null rather than omitted, so the key
            // is always present in the output.
            encodeNullableSerializableElement(descriptor, 2, Int.serializer(), value.targetUserId)
            endStructure(descriptor)
        }
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}

/*
 * Converts AnswerResource values to and from any kotlinx.serialization format using a fixed layout
 * of ten elements. The descriptor names each element and fixes its index. childSerializers
 * supplies each element's serializer at the same index, and deserialize and serialize address
 * elements by those indices, so all four lists must stay in step. Decoding fills local
 * placeholders, records each element it reads in a bit mask, and rejects input that lacks any
 * element before it builds the object. Encoding writes every element in index order, nulls
 * included, and the file-level opt-in and suppression allow use of internal library members such
 * as throwMissingFieldException.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.network.resource

import model.datetime.DateTime2
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Opt-in for the internal GeneratedSerializer and PluginGeneratedSerialDescriptor types that this
 * object builds on.
 */
@OptIn(InternalSerializationApi::class)
object AnswerResourceSerializer : GeneratedSerializer<AnswerResource> {
    /**
     * The third argument, 10, is the element count and must equal the number of addElement calls
     * below. Each call's position is the index used by every decode and encode call, and the names
     * are the serial names that keyed formats such as JSON read and write.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.mivalin.meldevel.infra.network.resource.AnswerResource", this, 10).apply {
            // Every element is marked non-optional, which matches the decode check that demands
            // all ten.
            addElement("id", isOptional = false)
            addElement("question_id", isOptional = false)
            addElement("parent_answer_id", isOptional = false)
            addElement("content", isOptional = false)
            addElement("image", isOptional = false)
            addElement("image_url", isOptional = false)
            addElement("is_best", isOptional = false)
            addElement("is_invalid", isOptional = false)
            addElement("created", isOptional = false)
            addElement("user", isOptional = false)
        }

    /**
     * Entry i must be the serializer for descriptor element i, because
     * PluginGeneratedSerialDescriptor takes its element descriptors from this array by index.
     * Index 8 comes from AnswerResource.childSerializers at the same index, and indices 2 and 9
     * are wrapped as nullable to match the nullable decode and encode calls.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Int.serializer(),
        Int.serializer(),
        Int.serializer().nullable,
        String.serializer(),
        String.serializer(),
        String.serializer(),
        Boolean.serializer(),
        Boolean.serializer(),
        AnswerResource.childSerializers[8].value,
        UserShortResourceSerializer.nullable
    )

    override fun deserialize(decoder: Decoder): AnswerResource {
        // Bit mask of the elements that were read, passed on to the constructor
        var seenFlag1 = 0
        // Non-null String and DateTime2 properties are held in nullable locals so they can start
        // unassigned, while the primitive locals start at 0 or false.
        var id_: Int = 0
        var questionId_: Int = 0
        var parentAnswerId_: Int? = null
        var content_: String? = null
        var image_: String? = null
        var imageUrl_: String? = null
        var isBest_: Boolean = false
        var isInvalid_: Boolean = false
        var created_: DateTime2? = null
        var user_: UserShortResource? = null
        // The composite decoder opened here must be closed by endStructure after all elements are
        // read.
        val composite = decoder.beginStructure(descriptor)
        with(composite) {
            // A true result means the decoder delivers every element in index order without keys,
            // so each one is read directly and the mask is filled in one step.
            if (decodeSequentially()) {
                id_ = decodeIntElement(descriptor, 0)
                questionId_ = decodeIntElement(descriptor, 1)
                parentAnswerId_ = decodeNullableSerializableElement(descriptor, 2, Int.serializer())
                content_ = decodeStringElement(descriptor, 3)
                image_ = decodeStringElement(descriptor, 4)
                imageUrl_ = decodeStringElement(descriptor, 5)
                isBest_ = decodeBooleanElement(descriptor, 6)
                isInvalid_ = decodeBooleanElement(descriptor, 7)
                // The type argument of this cast is not checked at runtime, so the serializer at
                // index 8 must actually produce DateTime2.
                created_ = decodeSerializableElement(descriptor, 8, AnswerResource.childSerializers[8].value as DeserializationStrategy<DateTime2>)
                user_ = decodeNullableSerializableElement(descriptor, 9, UserShortResourceSerializer)
                // 1023 is 0x3FF, with bits 0 through 9 set, one bit for each of the ten elements.
                seenFlag1 = 1023
            } else {
                var done = false
                while (!done) {
                    // Returns the next element's index in input order, which can differ from
                    // descriptor order and can skip elements.
                    val index = decodeElementIndex(descriptor)
                    when (index) {
                        CompositeDecoder.DECODE_DONE -> done = true
                        0 -> {
                            id_ = decodeIntElement(descriptor, 0)
                            // Element i sets bit 1 shl i. For example, created at index 8 sets
                            // 0x100, which is 256.
                            seenFlag1 = seenFlag1 or 0x1
                        }
                        1 -> {
                            questionId_ = decodeIntElement(descriptor, 1)
                            seenFlag1 = seenFlag1 or 0x2
                        }
                        2 -> {
                            // The value read so far is passed as the previous value, so if
                            // parent_answer_id appears twice the decoder receives the earlier
                            // result along with the new input.
                            parentAnswerId_ = decodeNullableSerializableElement(descriptor, 2, Int.serializer(), parentAnswerId_)
                            seenFlag1 = seenFlag1 or 0x4
                        }
                        3 -> {
                            content_ = decodeStringElement(descriptor, 3)
                            seenFlag1 = seenFlag1 or 0x8
                        }
                        4 -> {
                            image_ = decodeStringElement(descriptor, 4)
                            seenFlag1 = seenFlag1 or 0x10
                        }
                        5 -> {
                            imageUrl_ = decodeStringElement(descriptor, 5)
                            seenFlag1 = seenFlag1 or 0x20
                        }
                        6 -> {
                            isBest_ = decodeBooleanElement(descriptor, 6)
                            seenFlag1 = seenFlag1 or 0x40
                        }
                        7 -> {
                            isInvalid_ = decodeBooleanElement(descriptor, 7)
                            seenFlag1 = seenFlag1 or 0x80
                        }
                        8 -> {
                            created_ = decodeSerializableElement(descriptor, 8, AnswerResource.childSerializers[8].value as DeserializationStrategy<DateTime2>, created_)
                            seenFlag1 = seenFlag1 or 0x100
                        }
                        9 -> {
                            user_ = decodeNullableSerializableElement(descriptor, 9, UserShortResourceSerializer, user_)
                            seenFlag1 = seenFlag1 or 0x200
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }
        // Closes the structure only after the loop has consumed every element. The mask check
        // follows: input without created leaves the mask at 1023 minus 256, which is 767, and 767
        // and 1023 is 767, so the check throws and names created as missing.
        composite.endStructure(descriptor)
        // The mask records which elements were present, which the 0, false and null placeholders
        // cannot show on their own; all ten are required.
        if (1023 != (seenFlag1 and 1023)) throwMissingFieldException(seenFlag1, 1023, descriptor)
        // This point is reached only with all ten bits set. content, image, imageUrl and created
        // were then assigned from decode calls that return non-null types, so the !! assertions
        // hold.
        return AnswerResource(
            id = id_,
            questionId = questionId_,
            parentAnswerId = parentAnswerId_,
            content = content_!!,
            image = image_!!,
            imageUrl = imageUrl_!!,
            isBest = isBest_,
            isInvalid = isInvalid_,
            created = created_!!,
            user = user_
        )
    }

    /**
     * Writes all ten elements in index order, with no skipping of defaults, using the same
     * per-index serializers as decoding. A null parentAnswerId or user goes through the nullable
     * encode path.
     */
    override fun serialize(encoder: Encoder, value: AnswerResource) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeIntElement(descriptor, 0, value.id)
        composite.encodeIntElement(descriptor, 1, value.questionId)
        composite.encodeNullableSerializableElement(descriptor, 2, Int.serializer(), value.parentAnswerId)
        composite.encodeStringElement(descriptor, 3, value.content)
        composite.encodeStringElement(descriptor, 4, value.image)
        composite.encodeStringElement(descriptor, 5, value.imageUrl)
        composite.encodeBooleanElement(descriptor, 6, value.isBest)
        composite.encodeBooleanElement(descriptor, 7, value.isInvalid)
        // This cast is unchecked in the same way as the one used for decoding element 8.
        composite.encodeSerializableElement(descriptor, 8, AnswerResource.childSerializers[8].value as SerializationStrategy<DateTime2>, value.created)
        composite.encodeNullableSerializableElement(descriptor, 9, UserShortResourceSerializer, value.user)
        composite.endStructure(descriptor)
    }

    /**
     * AnswerResource takes no type parameters, so there are no type-argument serializers to
     * return.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}

/*
 * Converts BelroTraResource to and from an encoded structure of eleven named elements using
 * kotlinx.serialization. The descriptor fixes each element's name, index and optionality.
 * Serialize, deserialize and childSerializers all address elements by those same indices.
 * Deserialization accepts either sequential or keyed input and records each element it reads in a
 * bit mask. It rejects input that lacks any of the eight required elements before it builds the
 * object. The file-wide suppression lets the code use library members that ordinary code cannot
 * see.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.network.resource

import kotlinx.serialization.ExperimentalSerializationApi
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
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import model.datetime.DateTime

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object BelroTraResourceSerializer : GeneratedSerializer<BelroTraResource> {
    /**
     * Index order here is the contract for every other method: created is 5, modified is 6,
     * reactions is 10, and so on. Only thread_id, deleted_type and parent_message_info are marked
     * optional, which matches the three bits left out of the required mask in deserialize. Entries
     * 5, 6 and 10 of BelroTraResource.lazySerializers must be non-null, or the !! throws
     * NullPointerException when this descriptor is first built.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.mivalin.meldevel.infra.network.resource.BelroTraResource") {
        element("message_id", String.serializer().descriptor, isOptional = false)
        element("circle_id", Int.serializer().descriptor, isOptional = false)
        // thread_id is both nullable and optional, so input may either omit the key or send null;
        // both cases leave threadId null.
        element("thread_id", String.serializer().nullable.descriptor, isOptional = true)
        element("content", String.serializer().descriptor, isOptional = false)
        element("content_type", Int.serializer().descriptor, isOptional = false)
        element("created", BelroTraResource.lazySerializers[5]!!.value.descriptor, isOptional = false)
        element("modified", BelroTraResource.lazySerializers[6]!!.value.descriptor, isOptional = false)
        element("deleted_type", Int.serializer().nullable.descriptor, isOptional = true)
        // The nullable wrapper lets parent_message_info be sent as an explicit null as well as be
        // left out.
        element("parent_message_info", BelroTraParentMessageInfoResourceSerializer.nullable.descriptor, isOptional = true)
        element("user", ConciergeUserResourceSerializer.descriptor, isOptional = false)
        element("reactions", BelroTraResource.lazySerializers[10]!!.value.descriptor, isOptional = false)
    }

    /**
     * Lists the same eleven serializers in descriptor order, with nullable wrappers at exactly
     * indices 2, 7 and 8. Swapping two positions would pair an element name with the wrong type.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        Int.serializer(),
        String.serializer().nullable,
        String.serializer(),
        Int.serializer(),
        BelroTraResource.lazySerializers[5]!!.value,
        BelroTraResource.lazySerializers[6]!!.value,
        Int.serializer().nullable,
        BelroTraParentMessageInfoResourceSerializer.nullable,
        ConciergeUserResourceSerializer,
        BelroTraResource.lazySerializers[10]!!.value,
    )

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: BelroTraResource) {
        // The three optional values are read into locals first, so each presence check and its
        // write use the same value.
        encoder.encodeStructure(descriptor) {
            val parentMessageInfoValue = value.parentMessageInfo
            val deletedTypeValue = value.deletedType
            val threadIdValue = value.threadId
            encodeStringElement(descriptor, 0, value.messageId)
            encodeIntElement(descriptor, 1, value.circleId)
            // An optional element is written only when the format asks for defaults or the value
            // differs from its default. With a null threadId and a format that skips defaults,
            // thread_id is left out of the output rather than written as null.
            if (shouldEncodeElementDefault(descriptor, 2) || threadIdValue != null) {
                encodeNullableSerializableElement(descriptor, 2, String.serializer(), threadIdValue)
            }
            encodeStringElement(descriptor, 3, value.content)
            encodeIntElement(descriptor, 4, value.contentType)
            // The casts match the element types: DateTime at 5 and 6, and
            // List<BelroTraReactionResource> at 10. The suppression on serialize covers them.
            encodeSerializableElement(
                descriptor,
                5,
                BelroTraResource.lazySerializers[5]!!.value as SerializationStrategy<DateTime>,
                value.created
            )
            encodeSerializableElement(
                descriptor,
                6,
                BelroTraResource.lazySerializers[6]!!.value as SerializationStrategy<DateTime>,
                value.modified
            )
            // the default of deletedType is 0
            if (shouldEncodeElementDefault(descriptor, 7) || deletedTypeValue != 0) {
                // The test compares with 0, so a null deletedType counts as non-default and is
                // written as an explicit null. A value of 0 is dropped unless defaults are
                // requested.
                encodeNullableSerializableElement(descriptor, 7, Int.serializer(), deletedTypeValue)
            }
            // Same rule as thread_id: a null parentMessageInfo is written only when the format
            // encodes defaults.
            if (shouldEncodeElementDefault(descriptor, 8) || parentMessageInfoValue != null) {
                encodeNullableSerializableElement(
                    descriptor,
                    8,
                    BelroTraParentMessageInfoResourceSerializer,
                    parentMessageInfoValue
                )
            }
            // user and reactions are required and always written. Reactions uses the same lazily
            // created list serializer that the descriptor takes its element type from.
            encodeSerializableElement(descriptor, 9, ConciergeUserResourceSerializer, value.user)
            encodeSerializableElement(
                descriptor,
                10,
                BelroTraResource.lazySerializers[10]!!.value as SerializationStrategy<List<BelroTraReactionResource>>,
                value.reactions
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): BelroTraResource {
        // Required fields start with placeholder values that never reach the result. The mask
        // check below throws before construction unless each required element was read.
        var messageId: String = ""
        var circleId: Int = 0
        var threadId: String? = null
        var content: String = ""
        var contentType: Int = 0
        var created: DateTime? = null
        var modified: DateTime? = null
        // deletedType starts at 0, so input without deleted_type yields 0, not null. An explicit
        // null in the input still yields null.
        var deletedType: Int? = 0
        var parentMessageInfo: BelroTraParentMessageInfoResource? = null
        var user: ConciergeUserResource? = null
        var reactions: List<BelroTraReactionResource>? = null
        // one bit per element that has been read
        var seen = 0
        return decoder.decodeStructure(descriptor) {
            // In sequential mode the format delivers every element in descriptor order. Each
            // element is therefore read exactly once by its fixed index, with no index lookup.
            if (decodeSequentially()) { // sequential decoding protocol
                messageId = decodeStringElement(descriptor, 0)
                circleId = decodeIntElement(descriptor, 1)
                threadId = decodeNullableSerializableElement(descriptor, 2, String.serializer())
                content = decodeStringElement(descriptor, 3)
                contentType = decodeIntElement(descriptor, 4)
                created = decodeSerializableElement(
                    descriptor,
                    5,
                    BelroTraResource.lazySerializers[5]!!.value
                ) as DateTime
                modified = decodeSerializableElement(
                    descriptor,
                    6,
                    BelroTraResource.lazySerializers[6]!!.value
                ) as DateTime
                deletedType = decodeNullableSerializableElement(descriptor, 7, Int.serializer())
                parentMessageInfo = decodeNullableSerializableElement(
                    descriptor,
                    8,
                    BelroTraParentMessageInfoResourceSerializer
                )
                user = decodeSerializableElement(descriptor, 9, ConciergeUserResourceSerializer)
                reactions = decodeSerializableElement(
                    descriptor,
                    10,
                    BelroTraResource.lazySerializers[10]!!.value
                ) as List<BelroTraReactionResource>
                // 2047 is 0x7FF, all eleven bits set, so the required-field check below always
                // passes in this mode.
                seen = 2047
            } else {
                // Otherwise the format reports which element comes next. Elements may arrive in
                // any order, each case sets its own bit, and DECODE_DONE ends the loop. An index
                // outside 0 to 10 throws UnknownFieldException.
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> {
                            messageId = decodeStringElement(descriptor, 0)
                            seen = seen or 1
                        }

                        1 -> {
                            circleId = decodeIntElement(descriptor, 1)
                            seen = seen or 2
                        }

                        2 -> {
                            // The current value is passed as the previous value, so a key that
                            // appears twice is decoded with what was read before. The same pattern
                            // recurs for every non-primitive element below.
                            threadId = decodeNullableSerializableElement(
                                descriptor,
                                2,
                                String.serializer(),
                                threadId
                            )
                            seen = seen or 4
                        }

                        3 -> {
                            content = decodeStringElement(descriptor, 3)
                            seen = seen or 8
                        }

                        4 -> {
                            contentType = decodeIntElement(descriptor, 4)
                            seen = seen or 0x10
                        }

                        5 -> {
                            // The lazy serializer is typed KSerializer<*>, so the result is cast
                            // to DateTime. Bit 0x20 marks created as present.
                            created = decodeSerializableElement(
                                descriptor,
                                5,
                                BelroTraResource.lazySerializers[5]!!.value,
                                created
                            ) as DateTime
                            seen = seen or 0x20
                        }

                        6 -> {
                            modified = decodeSerializableElement(
                                descriptor,
                                6,
                                BelroTraResource.lazySerializers[6]!!.value,
                                modified
                            ) as DateTime
                            seen = seen or 0x40
                        }

                        7 -> {
                            // Reading deleted_type replaces the starting 0, and an explicit null
                            // here does give null.
                            deletedType =
                                decodeNullableSerializableElement(descriptor, 7, Int.serializer(), deletedType)
                            seen = seen or 0x80
                        }

                        8 -> {
                            parentMessageInfo = decodeNullableSerializableElement(
                                descriptor,
                                8,
                                BelroTraParentMessageInfoResourceSerializer,
                                parentMessageInfo
                            )
                            seen = seen or 0x100
                        }

                        9 -> {
                            user = decodeSerializableElement(descriptor, 9, ConciergeUserResourceSerializer, user)
                            seen = seen or 0x200
                        }

                        10 -> {
                            // The cast to List<BelroTraReactionResource> is unchecked because of
                            // type erasure; the suppression on deserialize covers it.
                            reactions = decodeSerializableElement(
                                descriptor,
                                10,
                                BelroTraResource.lazySerializers[10]!!.value,
                                reactions
                            ) as List<BelroTraReactionResource>
                            seen = seen or 0x400
                        }

                        else -> throw UnknownFieldException(index)
                    }
                }
            }
            // thread_id, deleted_type and parent_message_info are optional, the rest is required
            if ((seen and 0x67B) != 0x67B) {
                // 0x67B is bits 0, 1, 3, 4, 5, 6, 9 and 10. For example, input without content
                // leaves bit 3 (0x8) clear, so seen and 0x67B gives 0x673, which differs from
                // 0x67B. The exception then names the missing elements from the descriptor.
                throwMissingFieldException(seen, 0x67B, descriptor)
            }
            // Once the mask check passes, each required bit was set only after its variable was
            // assigned. So the !! on created, modified, user and reactions does not fail because
            // of an absent key.
            BelroTraResource(
                messageId = messageId,
                circleId = circleId,
                threadId = threadId,
                content = content,
                contentType = contentType,
                created = created!!,
                modified = modified!!,
                deletedType = deletedType,
                parentMessageInfo = parentMessageInfo,
                user = user!!,
                reactions = reactions!!
            )
        }
    }
}

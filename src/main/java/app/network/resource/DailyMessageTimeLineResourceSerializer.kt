/*
 * Reads and writes DailyMessageTimeLineResource as eight required elements: three ints, two
 * strings, a nullable supervisor string, an article id list and a birthday string. Indexes 0 to 7
 * from the descriptor are shared by childSerializers, serialize and deserialize. The list element
 * goes through the serializer stored at index 6 of DailyMessageTimeLineResource.serializers, cast
 * to a List<String> strategy, so that entry must handle exactly that type. Decoding records each
 * element in an 8-bit mask and constructs the resource only when all bits are set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.network.resource

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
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
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object DailyMessageTimeLineResourceSerializer : GeneratedSerializer<DailyMessageTimeLineResource> {
    /**
     * All eight elements are non-optional, so supervisor may carry a null value but its key must
     * still be present.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.mivalin.meldevel.infra.network.resource.DailyMessageTimeLineResource", this, 8).apply {
            addElement("id", false)
            addElement("message_type", false)
            addElement("day", false)
            addElement("title", false)
            addElement("body", false)
            addElement("supervisor", false)
            addElement("article_id_list", false)
            addElement("display_birthday", false)
        }

    /**
     * Index 5 wraps the string serializer as nullable and index 6 reuses the shared lazy entry,
     * and both must agree with the serializers used in serialize and deserialize.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(
        Int.serializer(),
        Int.serializer(),
        Int.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer().nullable,
        DailyMessageTimeLineResource.serializers[6].value,
        String.serializer(),
    )

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun serialize(encoder: Encoder, value: DailyMessageTimeLineResource) {
        encoder.encodeStructure(descriptor) {
            encodeIntElement(descriptor, 0, value.id)
            encodeIntElement(descriptor, 1, value.messageType)
            encodeIntElement(descriptor, 2, value.day)
            encodeStringElement(descriptor, 3, value.title)
            encodeStringElement(descriptor, 4, value.body)
            // The supervisor value goes through the nullable string serializer, so a null value is
            // handed to the format as a null rather than as a string.
            encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.supervisor)
            // The cast is not checked at runtime, so the entry at index 6 must accept a
            // List<String>, and the same applies to the two decode casts below.
            encodeSerializableElement(
                descriptor,
                6,
                DailyMessageTimeLineResource.serializers[6].value as SerializationStrategy<List<String>>,
                value.articleIdList
            )
            encodeStringElement(descriptor, 7, value.displayBirthday)
        }
    }

    override fun deserialize(decoder: Decoder): DailyMessageTimeLineResource =
        decoder.decodeStructure(descriptor) {
            // The bits 0x1 to 0x80, one per element, add up to 0xFF, which is 255, when all eight
            // are read.
            var seen = 0
            var id = 0
            var messageType = 0
            var day = 0
            var title: String? = null
            var body: String? = null
            var supervisor: String? = null
            var articleIdList: List<String>? = null
            var displayBirthday: String? = null
            // In sequential mode every element is read by fixed index, and null is passed as the
            // previous value because nothing has been read before.
            if (decodeSequentially()) {
                id = decodeIntElement(descriptor, 0)
                messageType = decodeIntElement(descriptor, 1)
                day = decodeIntElement(descriptor, 2)
                title = decodeStringElement(descriptor, 3)
                body = decodeStringElement(descriptor, 4)
                supervisor = decodeNullableSerializableElement(descriptor, 5, String.serializer(), null)
                articleIdList = decodeSerializableElement(
                    descriptor,
                    6,
                    DailyMessageTimeLineResource.serializers[6].value as DeserializationStrategy<List<String>>,
                    null
                )
                displayBirthday = decodeStringElement(descriptor, 7)
                seen = 0xFF
            } else {
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        0 -> {
                            id = decodeIntElement(descriptor, 0)
                            seen = seen or 0x1
                        }
                        1 -> {
                            messageType = decodeIntElement(descriptor, 1)
                            seen = seen or 0x2
                        }
                        2 -> {
                            day = decodeIntElement(descriptor, 2)
                            seen = seen or 0x4
                        }
                        3 -> {
                            title = decodeStringElement(descriptor, 3)
                            seen = seen or 0x8
                        }
                        4 -> {
                            body = decodeStringElement(descriptor, 4)
                            seen = seen or 0x10
                        }
                        5 -> {
                            // This call and the list call below both pass the value already held
                            // as the previous value, so a decoder that meets the same key twice
                            // receives what it read the first time.
                            supervisor = decodeNullableSerializableElement(descriptor, 5, String.serializer(), supervisor)
                            seen = seen or 0x20
                        }
                        6 -> {
                            articleIdList = decodeSerializableElement(
                                descriptor,
                                6,
                                DailyMessageTimeLineResource.serializers[6].value as DeserializationStrategy<List<String>>,
                                articleIdList
                            )
                            seen = seen or 0x40
                        }
                        7 -> {
                            displayBirthday = decodeStringElement(descriptor, 7)
                            seen = seen or 0x80
                        }
                        CompositeDecoder.Companion.DECODE_DONE -> break
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
            // All fields are required, including the nullable supervisor
            if (seen != 0xFF) throwMissingFieldException(seen, 0xFF, descriptor)
            // A supervisor key with a null value sets bit 0x20 and passes null through here. Input
            // with no supervisor key leaves the mask at 0xDF and is rejected above, so the
            // assertions on the other fields never meet null.
            DailyMessageTimeLineResource(
                id = id,
                messageType = messageType,
                day = day,
                title = title!!,
                body = body!!,
                supervisor = supervisor,
                articleIdList = articleIdList!!,
                displayBirthday = displayBirthday!!
            )
        }
}

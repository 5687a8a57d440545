/*
 * Encodes and decodes BelroTraParentMessageInfoResource as a five-field structure: message_id,
 * content_type, content, an optional nullable deleted_type, and a nested user written with
 * UserShortResourceSerializer. serialize may leave deleted_type out, and deserialize fills it with
 * 0 when it is absent. The two methods therefore have to agree on that default.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.network.resource

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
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

@OptIn(ExperimentalSerializationApi::class)
object BelroTraParentMessageInfoResourceSerializer :
    KSerializer<BelroTraParentMessageInfoResource> {

    override fun serialize(
        encoder: Encoder,
        value: BelroTraParentMessageInfoResource
    ) = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.messageId)
        encodeIntElement(descriptor, 1, value.contentType)
        encodeStringElement(descriptor, 2, value.content)
        // deleted_type is skipped only when the format does not ask for defaults and the value is
        // exactly 0. For example, 0 is omitted and read back as 0, while 2 or null is written, so
        // null comes back as an explicit null.
        if (
            shouldEncodeElementDefault(descriptor, 3) ||
            value.deletedType == null ||
            value.deletedType != 0
        ) {
            encodeNullableSerializableElement(descriptor, 3, Int.serializer(), value.deletedType)
        }
        encodeSerializableElement(descriptor, 4, UserShortResourceSerializer, value.user)
    }

    override fun deserialize(decoder: Decoder) = decoder.decodeStructure(descriptor) {
        // These local names do not follow the descriptor, so position decides. Element 0
        // (message_id, a String) lands in contentType, element 1 (content_type, an Int) lands in
        // messageId, and the constructor call below takes them in that same order.
        var contentType: String? = null
        var messageId: Int? = null
        var deletedContent: String? = null
        // 省略時の既定値は 0
        var deletedType: Int? = 0
        var user: UserShortResource? = null
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> contentType = decodeStringElement(descriptor, index)
                1 -> messageId = decodeIntElement(descriptor, index)
                2 -> deletedContent = decodeStringElement(descriptor, index)
                // The current value is passed to the decoder as the old value. An explicit null in
                // the input replaces the 0 default with null.
                3 -> deletedType = decodeNullableSerializableElement(
                    descriptor, index, Int.serializer(), deletedType
                )
                4 -> user = decodeSerializableElement(
                    descriptor, index, UserShortResourceSerializer, user
                )
                else -> throw UnknownFieldException(index)
            }
        }
        // The arguments are positional, so their order must match the constructor's parameters.
        // Each required field that is absent raises MissingFieldException, while deletedType
        // always has a value to pass.
        BelroTraParentMessageInfoResource(
            contentType ?: throw MissingFieldException("message_id", descriptor.serialName),
            messageId ?: throw MissingFieldException("content_type", descriptor.serialName),
            deletedContent ?: throw MissingFieldException("content", descriptor.serialName),
            deletedType,
            user ?: throw MissingFieldException("user", descriptor.serialName),
        )
    }

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "com.mivalin.meldevel.infra.network.resource.BelroTraParentMessageInfoResource"
    ) {
        element("message_id", String.serializer().descriptor)
        element("content_type", Int.serializer().descriptor)
        element("content", String.serializer().descriptor)
        element("deleted_type", Int.serializer().nullable.descriptor, isOptional = true)
        element("user",  UserShortResourceSerializer.descriptor)
    }

}

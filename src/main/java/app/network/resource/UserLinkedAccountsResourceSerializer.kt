@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.resource

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

@OptIn(ExperimentalSerializationApi::class)
object UserLinkedAccountsResourceSerializer : KSerializer<UserLinkedAccountsResource> {

    /**
     * Both flags are always written, so the encoded form always carries au and google.
     */
    override fun serialize(encoder: Encoder, value: UserLinkedAccountsResource) =
        encoder.encodeStructure(descriptor) {
            encodeBooleanElement(descriptor, 0, value.linkedAu)
            encodeBooleanElement(descriptor, 1, value.linkedGoogle)
        }

    /**
     * Nullable locals separate an absent key from false. A flag never seen before DECODE_DONE
     * throws rather than defaulting to false.
     */
    override fun deserialize(decoder: Decoder) = decoder.decodeStructure(descriptor) {
        var linkedAu: Boolean? = null
        var linkedGoogle: Boolean? = null
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> linkedAu = decodeBooleanElement(descriptor, index)
                1 -> linkedGoogle = decodeBooleanElement(descriptor, index)
                else -> throw UnknownFieldException(index)
            }
        }
        UserLinkedAccountsResource(
            linkedAu ?: throw MissingFieldException("au", descriptor.serialName),
            linkedGoogle ?: throw MissingFieldException("google", descriptor.serialName),
        )
    }

    /**
     * Index 0 is "au" and index 1 is "google". Both serialize and deserialize depend on this
     * order.
     */
    override val descriptor = buildClassSerialDescriptor(
        serialName = "com.mivalin.meldevel.infra.network.resource.UserLinkedAccountsResource",
    ) {
        element("au", Boolean.serializer().descriptor)
        element("google", Boolean.serializer().descriptor)
    }
}

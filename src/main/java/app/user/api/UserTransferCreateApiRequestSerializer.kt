/*
 * Converts UserTransferCreateApiRequest to and from a structure with one required string element,
 * "email". Unlike the response serializers, it handles the value through the primitive
 * decodeStringElement and encodeStringElement calls rather than a nested serializer, and reports
 * StringSerializer as the child. Decoding follows the same two paths: an ordered single read, or
 * an index loop that marks "email" in bit 0x1 and fails if it is absent.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package app.user.api

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

object UserTransferCreateApiRequestSerializer : GeneratedSerializer<UserTransferCreateApiRequest> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.mivalin.meldevel.infra.network.api.user.UserTransferCreateApiRequest", this, 1).apply {
        addElement("email", false)
    }

    /**
     * The array describes element 0 as a String; deserialize and serialize do not read it but call
     * the string element methods directly.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(StringSerializer)

    override fun deserialize(decoder: Decoder): UserTransferCreateApiRequest {
        val input = decoder.beginStructure(descriptor)
        var email: String? = null
        if (input.decodeSequentially()) {
            return run {
                email = input.decodeStringElement(descriptor, 0)
                UserTransferCreateApiRequest(email!!)
            }.also{ input.endStructure(descriptor) }
        }
        var bitMask = 0
        var loop = true
        while (loop) {
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> loop = false
                0 -> {
                    // A repeated "email" overwrites the earlier value, since no previous value is
                    // passed to decodeStringElement.
                    email = input.decodeStringElement(descriptor, 0)
                    bitMask = bitMask or 0x1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Fails with a missing field error when the required "email" element was not read
        if (1 != (bitMask and 0x1)) kotlinx.serialization.internal.throwMissingFieldException(bitMask, 1, descriptor)
        return UserTransferCreateApiRequest(email!!)
    }

    /**
     * email is written as a plain string at index 0, so the output holds a single "email" entry.
     */
    override fun serialize(encoder: Encoder, value: UserTransferCreateApiRequest) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.email)
        output.endStructure(descriptor)
    }
}

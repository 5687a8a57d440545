/*
 * Serializes UserTransferApiResponse as a structure with a single required "user" element of type
 * UserFullResource, read and written through UserFullResource.serializer(). serialize emits that
 * element at index 0 between beginStructure and endStructure. deserialize either takes the
 * format's ordered path and reads index 0 once, or loops until the format reports -1. On the loop
 * path it sets bit 0x1 when "user" appears and throws a missing-field error if it never does.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package app.user.api

import app.network.resource.UserFullResource
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object UserTransferApiResponseSerializer : GeneratedSerializer<UserTransferApiResponse> {
    /**
     * Changing the element name "user" or its position changes which key deserialize matches to
     * index 0.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.mivalin.meldevel.infra.network.api.user.UserTransferApiResponse", this, 1).apply {
        addElement("user", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(UserFullResource.serializer())

    override fun deserialize(decoder: Decoder): UserTransferApiResponse {
        val input = decoder.beginStructure(descriptor)
        var user: UserFullResource? = null
        if (input.decodeSequentially()) {
            return run {
                user = input.decodeSerializableElement(descriptor, 0, UserFullResource.serializer(), user) as UserFullResource
                UserTransferApiResponse(user!!)
            }.also{ input.endStructure(descriptor) }
        }
        // bitMask collects one bit per required element; with one element, the required mask
        // passed below is 1.
        var bitMask = 0
        var loop = true
        while (loop) {
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> loop = false
                0 -> {
                    user = input.decodeSerializableElement(descriptor, 0, UserFullResource.serializer(), user).also { user = it }as UserFullResource
                    bitMask = bitMask or 0x1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Fails with a missing field error when the required "user" element was not read
        if (1 != (bitMask and 0x1)) kotlinx.serialization.internal.throwMissingFieldException(bitMask, 1, descriptor)
        // The non-null assertion holds because the check above throws unless "user" was assigned.
        return UserTransferApiResponse(user!!)
    }

    override fun serialize(encoder: Encoder, value: UserTransferApiResponse) {
        val output = encoder.beginStructure(descriptor)
        output.encodeSerializableElement(descriptor, 0, UserFullResource.serializer(), value.user)
        output.endStructure(descriptor)
    }
}

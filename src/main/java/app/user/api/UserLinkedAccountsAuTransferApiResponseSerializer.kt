/*
 * Encodes and decodes UserLinkedAccountsAuTransferApiResponse as a one-element structure whose
 * required "user" element is a UserFullResource handled by UserFullResource.serializer().
 * deserialize opens the structure and reads index 0, either directly or through a loop over
 * reported indices. It then closes the structure and enforces that "user" was seen. serialize
 * opens the structure, writes index 0 and closes it.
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

object UserLinkedAccountsAuTransferApiResponseSerializer : GeneratedSerializer<UserLinkedAccountsAuTransferApiResponse> {
    /**
     * One element is declared, so the descriptor's element count is 1 and "user" sits at index 0;
     * false marks it as not optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.mivalin.meldevel.infra.network.api.user.UserLinkedAccountsAuTransferApiResponse", this, 1).apply {
        addElement("user", false)
    }

    /**
     * Element order here must match the descriptor: index 0 maps to UserFullResource.serializer().
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(UserFullResource.serializer())

    override fun deserialize(decoder: Decoder): UserLinkedAccountsAuTransferApiResponse {
        val input = decoder.beginStructure(descriptor)
        var user: UserFullResource? = null
        if (input.decodeSequentially()) {
            return run {
                user = input.decodeSerializableElement(descriptor, 0, UserFullResource.serializer(), user) as UserFullResource
                UserLinkedAccountsAuTransferApiResponse(user!!)
            }.also{ input.endStructure(descriptor) }
        }
        var bitMask = 0
        var loop = true
        while (loop) {
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> loop = false
                0 -> {
                    // Passing user lets a repeated "user" entry reach the format as previousValue;
                    // the returned value replaces the local.
                    user = input.decodeSerializableElement(descriptor, 0, UserFullResource.serializer(), user).also { user = it }as UserFullResource
                    bitMask = bitMask or 0x1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Fails with a missing field error when the required "user" element was not read
        if (1 != (bitMask and 0x1)) kotlinx.serialization.internal.throwMissingFieldException(bitMask, 1, descriptor)
        return UserLinkedAccountsAuTransferApiResponse(user!!)
    }

    /**
     * The element is written between beginStructure and endStructure, which open and close the
     * object in the output.
     */
    override fun serialize(encoder: Encoder, value: UserLinkedAccountsAuTransferApiResponse) {
        val output = encoder.beginStructure(descriptor)
        output.encodeSerializableElement(descriptor, 0, UserFullResource.serializer(), value.user)
        output.endStructure(descriptor)
    }
}

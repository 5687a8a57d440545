/*
 * Converts UserLinkedAccountsAuDetachApiResponse to and from a structure with a single required
 * element. Its serial key is "user_linked_accounts", it is stored in the userLinkedAccounts
 * property, and it is handled by UserLinkedAccountsResourceSerializer. Both directions address
 * that element as index 0. Decoding uses a direct ordered read when the format offers it, and
 * otherwise a keyed loop guarded by a one-bit mask.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package app.user.api

import app.network.resource.UserLinkedAccountsResource
import app.network.resource.UserLinkedAccountsResourceSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object UserLinkedAccountsAuDetachApiResponseSerializer : GeneratedSerializer<UserLinkedAccountsAuDetachApiResponse> {
    /**
     * The snake_case key here, not the Kotlin property name, is what appears in encoded data;
     * renaming it changes the wire format for both decode and encode.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.mivalin.meldevel.infra.network.api.user.UserLinkedAccountsAuDetachApiResponse", this, 1).apply {
        addElement("user_linked_accounts", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(UserLinkedAccountsResourceSerializer)

    override fun deserialize(decoder: Decoder): UserLinkedAccountsAuDetachApiResponse {
        val input = decoder.beginStructure(descriptor)
        var userLinkedAccounts: UserLinkedAccountsResource? = null
        // On the ordered path the format has promised that the element is present, so no bit mask
        // is kept; endStructure runs after the response is built.
        if (input.decodeSequentially()) {
            return run {
                userLinkedAccounts = input.decodeSerializableElement(descriptor, 0, UserLinkedAccountsResourceSerializer, userLinkedAccounts) as UserLinkedAccountsResource
                UserLinkedAccountsAuDetachApiResponse(userLinkedAccounts!!)
            }.also{ input.endStructure(descriptor) }
        }
        var bitMask = 0
        var loop = true
        while (loop) {
            // -1 signals the end of the structure. Index 0 is the only known element, so any other
            // index raises UnknownFieldException instead of being skipped.
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> loop = false
                0 -> {
                    userLinkedAccounts = input.decodeSerializableElement(descriptor, 0, UserLinkedAccountsResourceSerializer, userLinkedAccounts).also { userLinkedAccounts = it }as UserLinkedAccountsResource
                    bitMask = bitMask or 0x1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Fails with a missing field error when the required "user_linked_accounts" element was not read
        if (1 != (bitMask and 0x1)) kotlinx.serialization.internal.throwMissingFieldException(bitMask, 1, descriptor)
        // Reaching this line means bit 0x1 was set, which happens only right after
        // userLinkedAccounts is assigned.
        return UserLinkedAccountsAuDetachApiResponse(userLinkedAccounts!!)
    }

    override fun serialize(encoder: Encoder, value: UserLinkedAccountsAuDetachApiResponse) {
        val output = encoder.beginStructure(descriptor)
        output.encodeSerializableElement(descriptor, 0, UserLinkedAccountsResourceSerializer, value.userLinkedAccounts)
        output.endStructure(descriptor)
    }
}

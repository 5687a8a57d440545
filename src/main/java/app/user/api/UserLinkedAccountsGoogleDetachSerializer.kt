/*
 * Converts UserLinkedAccountsGoogleDetachApiResponse to and from a structured encoding with one
 * required element, user_linked_accounts, at index 0. The nested value goes through
 * UserLinkedAccountsResourceSerializer in both directions. Decoding collects the value and a
 * presence bit, then leaves the missing-field check to the response's secondary constructor.
 * Encoding writes the single element and closes the structure.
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

object UserLinkedAccountsGoogleDetachSerializer :
    GeneratedSerializer<UserLinkedAccountsGoogleDetachApiResponse> {
    override val descriptor: SerialDescriptor

    /**
     * The descriptor has one required element, so the count passed in is 1 and the only valid
     * index is 0.
     */
    init {
        val pluginGeneratedSerialDescriptor =
            PluginGeneratedSerialDescriptor(
                "com.mivalin.meldevel.infra.network.api.user." +
                        "UserLinkedAccountsGoogleDetachApiResponse",
                this,
                1
            )
        pluginGeneratedSerialDescriptor.addElement("user_linked_accounts", false)
        descriptor = pluginGeneratedSerialDescriptor
    }

    /**
     * This must list a serializer for each descriptor element in index order; here that is only
     * index 0.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        UserLinkedAccountsResourceSerializer
    )

    override fun deserialize(decoder: Decoder): UserLinkedAccountsGoogleDetachApiResponse {
        val pluginGeneratedSerialDescriptor = descriptor
        val beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor)
        // Sequential formats deliver the element at index 0 without a key loop, and bit 1 is set
        // at once.
        val decodeSequentially = beginStructure.decodeSequentially()
        // This is null until decoded; a null reaching the constructor together with bit 1 clear
        // becomes a missing-field exception.
        var userLinkedAccounts: UserLinkedAccountsResource? = null
        // One bit per decoded element
        var seen = 0
        if (decodeSequentially) {
            userLinkedAccounts = beginStructure.decodeSerializableElement(
                pluginGeneratedSerialDescriptor,
                0,
                UserLinkedAccountsResourceSerializer,
                null
            )
            seen = 1
        } else {
            var reading = true
            while (reading) {
                val decodeElementIndex = beginStructure.decodeElementIndex(
                    pluginGeneratedSerialDescriptor
                )
                // Decoding stops at -1. Index 0 is the only accepted key, and anything else is an
                // unknown field.
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex == 0) {
                        // The previously decoded value goes back to the decoder in case the same
                        // key appears twice.
                        userLinkedAccounts = beginStructure.decodeSerializableElement(
                            pluginGeneratedSerialDescriptor,
                            0,
                            UserLinkedAccountsResourceSerializer,
                            userLinkedAccounts
                        )
                        seen = seen or 1
                    } else {
                        throw UnknownFieldException(decodeElementIndex)
                    }
                } else {
                    reading = false
                }
            }
        }
        // The structure is finished first, then the mask and value are handed to the checking
        // constructor.
        beginStructure.endStructure(pluginGeneratedSerialDescriptor)
        return UserLinkedAccountsGoogleDetachApiResponse(seen,
            userLinkedAccounts)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        emptyArray()

    /**
     * The linked-accounts element is always written at index 0, mirroring the read side.
     */
    override fun serialize(
        encoder: Encoder,
        value: UserLinkedAccountsGoogleDetachApiResponse
    ) {
        val pluginGeneratedSerialDescriptor = descriptor
        val beginStructure = encoder.beginStructure(
            pluginGeneratedSerialDescriptor
        )
        beginStructure.encodeSerializableElement(
            pluginGeneratedSerialDescriptor,
            0, UserLinkedAccountsResourceSerializer, value.userLinkedAccounts
        )
        beginStructure.endStructure(pluginGeneratedSerialDescriptor)
    }
}

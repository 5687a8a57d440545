/*
 * Converts UserLinkedAccountsGoogleAttachApiResponse to and from a structured encoding with a
 * single required element at index 0. The nested object is handled by
 * UserLinkedAccountsResourceSerializer. deserialize records with bit 1 whether the element
 * appeared and passes that mask to the response's checking constructor. serialize always writes
 * the element.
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

object UserLinkedAccountsGoogleAttachSerializer :
    GeneratedSerializer<UserLinkedAccountsGoogleAttachApiResponse> {
    override val descriptor: SerialDescriptor

    /**
     * Index 0 is the only element and it is required (false). Decode and encode refer to it by
     * that index.
     */
    init {
        val pluginGeneratedSerialDescriptor =
            PluginGeneratedSerialDescriptor(
                "com.mivalin.meldevel.infra.network.api.user." +
                        "UserLinkedAccountsGoogleAttachApiResponse",
                this,
                1
            )
        pluginGeneratedSerialDescriptor.addElement("user_linked_accounts", false)
        descriptor = pluginGeneratedSerialDescriptor
    }

    /**
     * This holds the single entry for index 0 and must stay in step with the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        UserLinkedAccountsResourceSerializer
    )

    override fun deserialize(decoder: Decoder): UserLinkedAccountsGoogleAttachApiResponse {
        val pluginGeneratedSerialDescriptor = descriptor
        val beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor)
        // A true answer means the element arrives once at index 0, so it is read directly and bit
        // 1 is set without the key loop.
        val decodeSequentially = beginStructure.decodeSequentially()
        // The value stays null until the element is read; the constructor turns a still-null value
        // into an exception, not a null property.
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
                // An index of -1 ends the loop, and any index other than 0 throws
                // UnknownFieldException.
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex == 0) {
                        // The value read so far is passed in, so a repeated key gives the decoder
                        // the earlier occurrence.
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
        // This closes the structure before the object is built from the collected value and mask.
        beginStructure.endStructure(pluginGeneratedSerialDescriptor)
        return UserLinkedAccountsGoogleAttachApiResponse(seen,
            userLinkedAccounts)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        emptyArray()

    /**
     * The element is written unconditionally with the same nested serializer used for reading.
     */
    override fun serialize(
        encoder: Encoder,
        value: UserLinkedAccountsGoogleAttachApiResponse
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

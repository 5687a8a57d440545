/*
 * Converts UserLinkedAccountsGoogleTransfer to and from a structured encoding with one required
 * element, user, at index 0, using UserFullResource's own serializer for the nested value. Unlike
 * the sibling response serializers, deserialize itself checks the presence bit after closing the
 * structure and then calls the single-argument constructor. serialize writes the user element
 * unconditionally.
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

object UserLinkedAccountsGoogleTransferSerializer :
    GeneratedSerializer<UserLinkedAccountsGoogleTransfer> {
    override val descriptor: SerialDescriptor

    /**
     * The element user is registered as required (false) at index 0, the index that decode and
     * encode use.
     */
    init {
        val pluginGeneratedSerialDescriptor =
            PluginGeneratedSerialDescriptor(
                "com.mivalin.meldevel.infra.network.api.user." +
                        "UserLinkedAccountsGoogleTransfer",
                this,
                1
            )
        pluginGeneratedSerialDescriptor.addElement("user", false)
        descriptor = pluginGeneratedSerialDescriptor
    }

    /**
     * This is the entry for index 0 and must match the nested type used in deserialize and
     * serialize.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        UserFullResource.serializer()
    )

    override fun deserialize(decoder: Decoder): UserLinkedAccountsGoogleTransfer {
        val pluginGeneratedSerialDescriptor = descriptor
        val beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor)
        // If the format reads sequentially, the user element is taken directly at index 0 and bit
        // 1 is set without looking at keys.
        val decodeSequentially = beginStructure.decodeSequentially()
        // This remains null unless index 0 is decoded; the check below stops a null from reaching
        // the constructor.
        var user: UserFullResource? = null
        // One bit per decoded element
        var seen = 0
        if (decodeSequentially) {
            user = beginStructure.decodeSerializableElement(
                pluginGeneratedSerialDescriptor,
                0,
                UserFullResource.serializer(),
                null
            )
            seen = 1
        } else {
            var reading = true
            while (reading) {
                val decodeElementIndex = beginStructure.decodeElementIndex(
                    pluginGeneratedSerialDescriptor
                )
                // An index of -1 stops reading, and any index besides 0 throws
                // UnknownFieldException.
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex == 0) {
                        // The earlier value is passed in so that a repeated user key is decoded
                        // with the prior occurrence available.
                        user = beginStructure.decodeSerializableElement(
                            pluginGeneratedSerialDescriptor,
                            0,
                            UserFullResource.serializer(),
                            user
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
        beginStructure.endStructure(pluginGeneratedSerialDescriptor)
        // The result is rejected unless "user" was read.
        if (1 != (seen and 1)) kotlinx.serialization.internal.throwMissingFieldException(seen, 1, pluginGeneratedSerialDescriptor)
        // The presence check above guarantees user was assigned, so the non-null assertion holds
        // whenever this line is reached.
        return UserLinkedAccountsGoogleTransfer(user!!)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        emptyArray()

    /**
     * Only the user element is written, at index 0, with the same serializer used for decoding.
     */
    override fun serialize(
        encoder: Encoder,
        value: UserLinkedAccountsGoogleTransfer
    ) {
        val pluginGeneratedSerialDescriptor = descriptor
        val beginStructure = encoder.beginStructure(
            pluginGeneratedSerialDescriptor
        )
        beginStructure.encodeSerializableElement(
            pluginGeneratedSerialDescriptor,
            0, UserFullResource.serializer(), value.user
        )
        beginStructure.endStructure(pluginGeneratedSerialDescriptor)
    }
}

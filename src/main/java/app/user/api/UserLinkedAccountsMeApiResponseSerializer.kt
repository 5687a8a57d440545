/*
 * Converts UserLinkedAccountsMeApiResponse to and from a structure whose only element, the
 * required key "user_linked_accounts", is handled by UserLinkedAccountsResourceSerializer.
 * Decoding runs either the sequential path or the indexed loop and records in a bit flag whether
 * the key arrived. When it did not, decoding throws after the structure closes, so the non-null
 * property can always be filled. Encoding always writes the element.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package app.user.api

import app.network.resource.UserLinkedAccountsResource
import app.network.resource.UserLinkedAccountsResourceSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object UserLinkedAccountsMeApiResponseSerializer : GeneratedSerializer<UserLinkedAccountsMeApiResponse> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.mivalin.meldevel.infra.network.api.user.UserLinkedAccountsMeApiResponse",
            this,
            1,
        ).apply {
            // The wire key differs from the property name userLinkedAccounts; changing it here
            // changes what both directions read and write.
            addElement("user_linked_accounts", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(UserLinkedAccountsResourceSerializer)

    override fun deserialize(decoder: Decoder): UserLinkedAccountsMeApiResponse {
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Bit 0 is set once "user_linked_accounts" has been read
        var seen = 1
        // Nullable only as a holder until decoding ends; the constructor takes a non-null value.
        var userLinkedAccounts: UserLinkedAccountsResource? = null
        if (compositeDecoder.decodeSequentially()) {
            userLinkedAccounts = compositeDecoder.decodeSerializableElement(
                descriptor,
                0,
                UserLinkedAccountsResourceSerializer,
                null,
            )
        } else {
            var decoding = true
            // Reset because in indexed mode the key may never arrive.
            seen = 0
            while (decoding) {
                when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> decoding = false
                    0 -> {
                        // A repeated key is decoded with the earlier value passed as the previous
                        // one.
                        userLinkedAccounts = compositeDecoder.decodeSerializableElement(
                            descriptor,
                            0,
                            UserLinkedAccountsResourceSerializer,
                            userLinkedAccounts,
                        )
                        seen = 1
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        compositeDecoder.endStructure(descriptor)
        // Example: {} ends the loop at once, seen is 0, so this throws before the !! below is
        // reached.
        if (1 != (seen and 1)) {
            throwMissingFieldException(seen, 1, descriptor)
        }
        // The !! relies on the check above: reaching here means the element was decoded, and
        // decodeSerializableElement with this serializer returns the non-null resource type.
        return UserLinkedAccountsMeApiResponse(userLinkedAccounts!!)
    }

    override fun serialize(encoder: Encoder, value: UserLinkedAccountsMeApiResponse) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeSerializableElement(
            descriptor,
            0,
            UserLinkedAccountsResourceSerializer,
            value.userLinkedAccounts,
        )
        compositeEncoder.endStructure(descriptor)
    }
}

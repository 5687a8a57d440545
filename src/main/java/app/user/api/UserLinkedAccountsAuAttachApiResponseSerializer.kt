/*
 * Encodes and decodes UserLinkedAccountsAuAttachApiResponse as one required element,
 * user_linked_accounts, whose value is delegated to UserLinkedAccountsResourceSerializer.
 * serialize writes that element between beginStructure and endStructure. deserialize reads it
 * either in a single sequential step or by looping on decoded indices until DECODE_DONE. A bit
 * mask records whether the element was seen, and the response is built only when it was.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package app.user.api

import app.network.resource.UserLinkedAccountsResource
import app.network.resource.UserLinkedAccountsResourceSerializer
import kotlinx.serialization.ExperimentalSerializationApi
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

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object UserLinkedAccountsAuAttachApiResponseSerializer :
    GeneratedSerializer<UserLinkedAccountsAuAttachApiResponse> {

    /**
     * Built with this object as generator, so the descriptor takes its element type from
     * childSerializers. The single entry there must stay aligned with the one addElement call.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.mivalin.meldevel.infra.network.api.user.UserLinkedAccountsAuAttachApiResponse",
        this,
        1,
    ).also {
        it.addElement("user_linked_accounts", false)
    }

    override fun serialize(
        encoder: Encoder,
        value: UserLinkedAccountsAuAttachApiResponse
    ) {
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        // The resource is nested as its own structure through its serializer rather than flattened
        // into this one.
        composite.encodeSerializableElement(
            desc,
            0,
            UserLinkedAccountsResourceSerializer,
            value.userLinkedAccounts
        )
        composite.endStructure(desc)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            UserLinkedAccountsResourceSerializer,
        )
    }

    override fun deserialize(decoder: Decoder): UserLinkedAccountsAuAttachApiResponse {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        var bits0 = 0
        var local0: UserLinkedAccountsResource? = null
        if (composite.decodeSequentially()) {
            // No earlier value exists in sequential mode, so null is passed as the previous value.
            local0 = composite.decodeSerializableElement(
                desc,
                0,
                UserLinkedAccountsResourceSerializer,
                null
            )
            bits0 = bits0 or 1
        } else {
            var flag = true
            while (flag) {
                var decodeElementIndex = composite.decodeElementIndex(desc)
                when (decodeElementIndex) {
                    // DECODE_DONE ends the loop. Index 0 may repeat, replacing local0 each time,
                    // and any other index throws UnknownFieldException.
                    CompositeDecoder.DECODE_DONE -> flag = false
                    0 -> {
                        local0 = composite.decodeSerializableElement(
                            desc,
                            0,
                            UserLinkedAccountsResourceSerializer,
                            local0
                        )
                        bits0 = bits0 or 1
                    }

                    else -> throw UnknownFieldException(decodeElementIndex)
                }
            }
        }
        composite.endStructure(desc)
        // 必須フィールドが欠けていればMissingFieldExceptionを投げる
        if (1 != (bits0 and 1)) {
            throwMissingFieldException(bits0, 1, desc)
        }
        // Reached only with bit 1 set, and that bit is assigned right after a decode call returned
        // the resource.
        return UserLinkedAccountsAuAttachApiResponse(local0!!)
    }
}

/*
 * Converts UserTransferVerifyApiRequest to and from a structured encoding with three required
 * elements: transfer_token, market_id and os_type, at indices 0 to 2. The descriptor fixes those
 * indices, and childSerializers, the decode branches and the encode calls all follow them.
 * deserialize gathers values and a three-bit mask, then relies on the request's secondary
 * constructor to reject incomplete input. serialize writes all three elements in order.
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
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object UserTransferVerifyApiRequestSerializer : GeneratedSerializer<UserTransferVerifyApiRequest> {
    override val descriptor: SerialDescriptor

    /**
     * All three elements are added with false, so market_id is required on decode like the other
     * two, despite the property default.
     */
    init {
        val pluginGeneratedSerialDescriptor =
            PluginGeneratedSerialDescriptor(
                "com.mivalin.meldevel.infra.network.api.user." +
                        "UserTransferVerifyApiRequest",
                this,
                3
            )
        pluginGeneratedSerialDescriptor.addElement("transfer_token", false)
        pluginGeneratedSerialDescriptor.addElement("market_id", false)
        pluginGeneratedSerialDescriptor.addElement("os_type", false)
        descriptor = pluginGeneratedSerialDescriptor
    }

    /**
     * Index order is string, int, int, matching transfer_token, market_id and os_type.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        IntSerializer,
        IntSerializer
    )

    override fun deserialize(decoder: Decoder): UserTransferVerifyApiRequest {
        val pluginGeneratedSerialDescriptor = descriptor
        val beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor)
        // Sequential formats supply all three elements in index order, so seen jumps straight to
        // 7.
        val decodeSequentially = beginStructure.decodeSequentially()
        // The token starts null and the ints start at 0; the constructor accepts these only when
        // the matching bits are set.
        var transferToken: String? = null
        var marketId = 0
        var osType = 0
        // One bit per decoded element
        var seen = 0
        if (decodeSequentially) {
            transferToken =
                beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0)
            marketId =
                beginStructure.decodeIntElement(pluginGeneratedSerialDescriptor, 1)
            osType = beginStructure.decodeIntElement(pluginGeneratedSerialDescriptor, 2)
            seen = 7
        } else {
            var reading = true
            while (reading) {
                val decodeElementIndex =
                    beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor)
                // An index of -1 means no more keys and ends the loop.
                if (decodeElementIndex != -1) {
                    // Bits 1, 2 and 4 mark transfer_token, market_id and os_type. A repeated key
                    // overwrites the earlier value.
                    if (decodeElementIndex == 0) {
                        transferToken = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0)
                        seen = seen or 1
                    } else if (decodeElementIndex == 1) {
                        marketId = beginStructure.decodeIntElement(pluginGeneratedSerialDescriptor, 1)
                        seen = seen or 2
                    } else if (decodeElementIndex == 2) {
                        osType = beginStructure.decodeIntElement(pluginGeneratedSerialDescriptor, 2)
                        seen = seen or 4
                    } else {
                        // An index of 3 or more throws UnknownFieldException.
                        throw UnknownFieldException(decodeElementIndex)
                    }
                } else {
                    reading = false
                }
            }
        }
        // The structure is closed before the mask is checked in the constructor.
        beginStructure.endStructure(pluginGeneratedSerialDescriptor)
        // Example: all three keys present gives seen 7 and a complete object; if the token is
        // missing, seen has bit 1 clear and construction throws.
        return UserTransferVerifyApiRequest(
            seen,
            transferToken,
            marketId,
            osType
        )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        emptyArray()

    /**
     * All three elements are always written, including a market id equal to its default of 1.
     */
    override fun serialize(encoder: Encoder, value: UserTransferVerifyApiRequest) {
        val pluginGeneratedSerialDescriptor = descriptor
        val beginStructure = encoder.beginStructure(
            pluginGeneratedSerialDescriptor
        )
        beginStructure.encodeStringElement(
            pluginGeneratedSerialDescriptor,
            index = 0, value.transferToken
        )
        beginStructure.encodeIntElement(
            pluginGeneratedSerialDescriptor,
            index = 1, value.marketId
        )
        beginStructure.encodeIntElement(
            pluginGeneratedSerialDescriptor,
            index = 2,
            value.osType
        )
        beginStructure.endStructure(pluginGeneratedSerialDescriptor)
    }
}

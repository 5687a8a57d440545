/*
 * Encodes and decodes UserPurchaseStatusApiResponse as two required booleans:
 * is_available_special_offer at index 0 and is_billing_retry_on_store at index 1. serialize writes
 * both in index order. deserialize collects them into two locals, sequentially or by index,
 * setting bit 1 for the first and bit 2 for the second. The response is created only when the mask
 * equals 3, so a missing key cannot silently become false.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package app.user.api

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object UserPurchaseStatusApiResponseSerializer : GeneratedSerializer<UserPurchaseStatusApiResponse> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.mivalin.meldevel.infra.network.api.user.UserPurchaseStatusApiResponse",
        this,
        2,
    ).also {
        // Both flags are non-optional. Their order here fixes the indices used by every encode and
        // decode call below.
        it.addElement("is_available_special_offer", false)
        it.addElement("is_billing_retry_on_store", false)
    }

    override fun serialize(encoder: Encoder, value: UserPurchaseStatusApiResponse) {
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        composite.encodeBooleanElement(desc, 0, value.isAvailableSpecialOffer)
        composite.encodeBooleanElement(desc, 1, value.isBillingRetryOnStore)
        composite.endStructure(desc)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Boolean.serializer(),
            Boolean.serializer(),
        )
    }

    override fun deserialize(decoder: Decoder): UserPurchaseStatusApiResponse {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        var bits0 = 0
        // The false defaults never reach the result on their own: reaching the constructor
        // requires both bits to be set, which means both flags were decoded.
        var local0 = false
        var local1 = false
        if (composite.decodeSequentially()) {
            local0 = composite.decodeBooleanElement(desc, 0)
            bits0 = bits0 or 1
            local1 = composite.decodeBooleanElement(desc, 1)
            bits0 = bits0 or 2
        } else {
            var flag = true
            while (flag) {
                var decodeElementIndex = composite.decodeElementIndex(desc)
                // A repeated key overwrites the earlier flag, and any index beyond 1 throws
                // UnknownFieldException.
                when (decodeElementIndex) {
                    CompositeDecoder.DECODE_DONE -> flag = false
                    0 -> {
                        local0 = composite.decodeBooleanElement(desc, 0)
                        bits0 = bits0 or 1
                    }

                    1 -> {
                        local1 = composite.decodeBooleanElement(desc, 1)
                        bits0 = bits0 or 2
                    }

                    else -> throw UnknownFieldException(decodeElementIndex)
                }
            }
        }
        composite.endStructure(desc)
        // 必須フィールドが欠けていればMissingFieldExceptionを投げる
        if (3 != (bits0 and 3)) {
            // Example: if only is_billing_retry_on_store is present, bits0 = 2. Since 2 and 3 is
            // 2, element 0 is reported missing.
            throwMissingFieldException(bits0, 3, desc)
        }
        // Named arguments tie each local to its property, so reordering the two booleans in the
        // class would not mix them up.
        return UserPurchaseStatusApiResponse(
            isAvailableSpecialOffer = local0,
            isBillingRetryOnStore = local1,
        )
    }
}

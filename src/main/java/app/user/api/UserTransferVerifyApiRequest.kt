/*
 * UserTransferVerifyApiRequest carries a transfer token, a market id and an OS type, handled by
 * UserTransferVerifyApiRequestSerializer. Decoding goes through the secondary constructor, which
 * requires all three presence bits (7). The market id default of 1 applies only when the primary
 * constructor is called directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package app.user.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = UserTransferVerifyApiRequestSerializer::class)
data class UserTransferVerifyApiRequest(
    @SerialName("transfer_token") val transferToken: String,
    @SerialName("market_id") val marketId: Int = 1,
    @SerialName("os_type") val osType: Int
) {
    // Used by the serializer; fails unless every required element was decoded
    constructor(seen: Int, transferToken: String?, marketId: Int, osType: Int) : this(
        if (7 != (seen and 7)) {
            // Example: input without market_id gives seen 1 or 4 = 5, and 5 and 7 is 5, so this
            // throws instead of applying the default.
            kotlinx.serialization.internal.throwMissingFieldException(seen, 7, UserTransferVerifyApiRequestSerializer.descriptor)
            throw NullPointerException()
        } else {
            transferToken!!
        },
        marketId,
        osType
    )
}

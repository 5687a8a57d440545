/*
 * Serializable response body with two block flags, decoded from the JSON keys is_blocked and
 * is_blocked_from_target_user.
 */
package blockapi

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.mivalin.meldevel.infra.network.api.block.BlockShowApiResponse")
data class BlockShowApiResponse(
    @SerialName("is_blocked") val isBlocked: Boolean,
    @SerialName("is_blocked_from_target_user") val isBlockedFromTargetUser: Boolean,
)

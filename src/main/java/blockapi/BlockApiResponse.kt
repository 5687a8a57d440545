/*
 * Serializable response body carrying one flag read from the JSON key is_blocked.
 */
package blockapi

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.mivalin.meldevel.infra.network.api.block.BlockApiResponse")
data class BlockApiResponse(@SerialName("is_blocked") val isBlocked: Boolean)

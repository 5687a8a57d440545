/*
 * Serializable response body whose block_users JSON array decodes into a list of UserShortResource
 * entries.
 */
package blockapi

import app.network.resource.UserShortResource
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.mivalin.meldevel.infra.network.api.block.BlockListApiResponse")
data class BlockListApiResponse(@SerialName("block_users") val blockUsers: List<UserShortResource>)

/*
 * Response holding a list of Content entries plus nullable min_id and max_id values, handled by
 * MuteTagListApiResponseSerializer.
 */
package network.mutetag

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = MuteTagListApiResponseSerializer::class)
data class MuteTagListApiResponse(
  val contents: List<Content>,
  @SerialName("min_id")
  val minId: Int?,
  @SerialName("max_id")
  val maxId: Int?,
)

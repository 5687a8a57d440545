/*
 * Request body listing tag IDs to mute or unmute, encoded as is_muted and tag_ids by its custom
 * serializer.
 */
package network.mutetag

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = MuteTagEditApiRequestBodySerializer::class)
data class MuteTagEditApiRequestBody(
  /** true:ミュート/false:ミュート解除 */
  @SerialName("is_muted")
  val isMuted: Boolean,
  @SerialName("tag_ids")
  val tagIds: List<Int>,
)

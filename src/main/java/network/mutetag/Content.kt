/*
 * Holds a single TagResource; its wire format is handled by ContentSerializer.
 */
package network.mutetag

import app.network.resource.TagResource
import kotlinx.serialization.Serializable

@Serializable(with = ContentSerializer::class)
data class Content(
  val tag: TagResource,
)

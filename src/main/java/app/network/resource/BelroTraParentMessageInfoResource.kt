/*
 * Holds a parent message's ID, content type, content, deletion type (defaulting to 0) and short
 * user record.
 */
package app.network.resource

import kotlinx.serialization.Serializable

@Serializable(with = BelroTraParentMessageInfoResourceSerializer::class)
data class BelroTraParentMessageInfoResource(
  val messageId: String,
  val contentType: Int,
  val content: String,
  val deletedType: Int? = 0,
  val user: UserShortResource,
)

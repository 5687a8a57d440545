/*
 * Request body that wraps a list of EditChildResource under the required edit_children key.
 */
package app.user.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = EditChildrenRequestSerializer::class)
data class EditChildrenRequest(
    @SerialName("edit_children")
    val editChildren: ArrayList<EditChildResource>,
)

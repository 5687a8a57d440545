/*
 * Serializable pair of a child's birthday string and integer sex.
 */
package app.user.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AddChild(
    @SerialName("birthday") val birthday: String,
    @SerialName("sex") val sex: Int
)

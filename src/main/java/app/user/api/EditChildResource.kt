/*
 * Holds one child's id, birthday string, sex code and born flag, mapped to snake_case keys and
 * encoded by EditChildResourceSerializer.
 */
package app.user.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = EditChildResourceSerializer::class)
data class EditChildResource(
    @SerialName("id")
    val id: Int,

    @SerialName("birthday")
    val birthday: String, // 生年月日

    @SerialName("sex")
    val sex: Int,

    @SerialName("is_born")
    val isBorn: Boolean, // 生まれている→true, 生まれていない→false
)

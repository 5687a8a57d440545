/*
 * Gson maps is_born to isBorn; the other keys match field names.
 */
package com.mivalin.meldevel.entity

import com.google.gson.annotations.SerializedName

data class EditChild(
    val id: Int,
    val birthday: String,
    val sex: Int,
    @SerializedName("is_born")
    val isBorn: Boolean
)

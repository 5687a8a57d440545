/*
 * Describes one child; birthday is var so the ChildKt extension setter can replace it.
 */
package com.mivalin.meldevel.entity

import com.google.gson.annotations.SerializedName
import java.util.Date

data class Child(
    val id: Int,
    var birthday: Date,
    val sex: Int,

    @field:SerializedName("display_birthday")
    val displayBirthday: String,

    @field:SerializedName("is_born")
    val isBorn: Boolean
)

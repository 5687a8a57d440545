/*
 * One child on a fetched review, with a typed sex and a birthday string ready for display.
 */
package com.mivalin.meldevel.entity

import com.google.gson.annotations.SerializedName
import core.app.model.type.SexType

data class SpotReviewChild(
        val id: Int,
        val sex: SexType,
        @SerializedName("visited_display_birthday") val visitedDisplayBirthday: String
)

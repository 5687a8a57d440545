/*
 * Gson model holding answer entries and the nullable snake_case min_id and max_id bounds.
 */
package com.mivalin.meldevel.entity

import com.google.gson.annotations.SerializedName

data class AnswerList(
    val answers: List<AnswerListContent>,
    @SerializedName("min_id") val minId: Int?,
    @SerializedName("max_id") val maxId: Int?
)

/*
 * Gson model that wraps concierge answers, with nullable min and max ids read from snake_case JSON
 * keys.
 */
package com.mivalin.meldevel.entity

import com.google.gson.annotations.SerializedName

data class ConciergeAnswerList(
    @SerializedName("concierge_answers")
    val conciergeAnswers: List<ConciergeAnswer>,
    @SerializedName("min_id")
    val minId: Int?,
    @SerializedName("max_id")
    val maxId: Int?
)

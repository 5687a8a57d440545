/*
 * Gson model of a list of concierge questions, with nullable min and max ids that stay null when
 * those keys are absent.
 */
package com.mivalin.meldevel.entity

import com.google.gson.annotations.SerializedName

data class ConciergeQuestionHistory(
    @SerializedName("concierge_questions")
    val conciergeQuestions: List<ConciergeQuestion>,
    @SerializedName("min_id")
    val minId: Int?,
    @SerializedName("max_id")
    val maxId: Int?
)

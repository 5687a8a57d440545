/*
 * Has the same fields and JSON keys as ConciergeQuestionHistory: concierge questions plus nullable
 * min and max ids.
 */
package com.mivalin.meldevel.entity

import com.google.gson.annotations.SerializedName

data class ConciergeQuestionTopFeed(
    @SerializedName("concierge_questions")
    val conciergeQuestions: List<ConciergeQuestion>,
    @SerializedName("min_id")
    val minId: Int?,
    @SerializedName("max_id")
    val maxId: Int?
)

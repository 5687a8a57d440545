/*
 * Gson wrapper that holds one concierge question read from the concierge_question JSON key.
 */
package com.mivalin.meldevel.entity

import com.google.gson.annotations.SerializedName

data class ConciergeQuestionAdd(
    @SerializedName("concierge_question")
    val conciergeQuestion: ConciergeQuestion
)

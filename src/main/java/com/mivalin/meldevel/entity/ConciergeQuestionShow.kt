/*
 * Has the same JSON shape as ConciergeQuestionAdd: one concierge question under the
 * concierge_question key.
 */
package com.mivalin.meldevel.entity

import com.google.gson.annotations.SerializedName

data class ConciergeQuestionShow(
    @SerializedName("concierge_question")
    val conciergeQuestion: ConciergeQuestion
)

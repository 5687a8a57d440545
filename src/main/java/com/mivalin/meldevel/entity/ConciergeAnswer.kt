/*
 * Gson maps one concierge-question answer from JSON, tied to its question by
 * concierge_question_id.
 */
package com.mivalin.meldevel.entity

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Both user and conciergeUser may be null, so callers must check each.
 */
data class ConciergeAnswer(
    val id: Int,
    @SerializedName("concierge_question_id") val conciergeQuestionId: Int,
    val content: String,
    @SerializedName("is_invalid") val isInvalid: Boolean,
    val user: User?,
    @SerializedName("concierge_user") val conciergeUser: ConciergeUser?,
    val created: Date
)

/*
 * Gson model of one concierge question: its ids, content, answered status and count, the asking
 * user and the creation date, mapped from snake_case keys.
 */
package com.mivalin.meldevel.entity

import app.core.model.type.AnsweredStatus
import com.google.gson.annotations.SerializedName
import java.util.Date

data class ConciergeQuestion(
    val id: Int,
    @SerializedName("concierge_id")
    val conciergeId: Int,
    val content: String,
    @SerializedName("answered_status")
    val answeredStatus: AnsweredStatus,
    @SerializedName("answered_count")
    val answeredCount: Int,
    val user: User,
    val created: Date
)

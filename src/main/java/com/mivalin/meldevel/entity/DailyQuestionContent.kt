/*
 * Gson maps the snake_case JSON keys to these camelCase fields; subject matches its key unchanged.
 */
package com.mivalin.meldevel.entity

import com.google.gson.annotations.SerializedName

data class DailyQuestionContent(
    val subject: String,
    @SerializedName("question_id")
    val questionId: Int,
    @SerializedName("image_url")
    val imageUrl: String,
    @SerializedName("answered_count")
    val answeredCount: Int
)

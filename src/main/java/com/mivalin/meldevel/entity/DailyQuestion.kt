/*
 * Wraps the JSON daily_question object, whose content is nullable.
 */
package com.mivalin.meldevel.entity

import com.google.gson.annotations.SerializedName

data class DailyQuestion(
    @SerializedName("daily_question")
    val dailyQuestion: DailyQuestionContent?
)

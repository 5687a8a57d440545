/*
 * Pairs a Question with its answered_count and is_answer_request values for each list entry.
 */
package com.mivalin.meldevel.entity

import com.google.gson.annotations.SerializedName

data class VeltaZoContent(
        val question: Question,
        @SerializedName("answered_count") val answeredCount: Int,
        @SerializedName("is_answer_request") val isAnswerRequest: Boolean
)

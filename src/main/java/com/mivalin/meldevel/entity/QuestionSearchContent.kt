/*
 * Gson-mapped search hit pairing a question with an optional answer and its answered count.
 */
package com.mivalin.meldevel.entity

import com.google.gson.annotations.SerializedName

data class QuestionSearchContent(
    val question: Question,
    val answer: Answer?,
    @SerializedName("answered_count") val answeredCount: Int
)

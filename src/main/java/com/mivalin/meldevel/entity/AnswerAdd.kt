/*
 * Groups an answer, its question and an optional GetPoint read from get_point.
 */
package com.mivalin.meldevel.entity

import com.google.gson.annotations.SerializedName

data class AnswerAdd(
    val answer: Answer,
    val question: Question,
    @SerializedName("get_point")
    val getPoint: GetPoint?
)

package com.mivalin.meldevel.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Java serialization needs Question, Tag and QuameRa to be Serializable too.
 */
data class QuestionShow(
    val question: Question,
    val tags: List<Tag>,
    @SerializedName("answered_count") val answeredCount: Int,
    @SerializedName("is_first_question") val isFirstQuestion: Boolean,
    @SerializedName("is_favorited") val isFavorited: Boolean,
    @SerializedName("answer_request_question") val quameRa: QuameRa?
): Serializable

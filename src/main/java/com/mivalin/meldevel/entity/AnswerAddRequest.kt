/*
 * Carries the fields of an answer request for Gson, using snake_case keys. image, parent answer,
 * target user list and provided spot may be null.
 */
package com.mivalin.meldevel.entity

import com.google.gson.annotations.SerializedName

data class AnswerAddRequest(
    val content: String,
    @SerializedName("question_id")
    val questionId: Int,
    @SerializedName("is_requested")
    val isRequested: Boolean,
    val image: String?,
    @SerializedName("parent_answer_id")
    val parentAnswerId: Int?,
    @SerializedName("target_user_id_list")
    val targetUserIdList: List<Int>?,
    @SerializedName("provided_spot_id")
    val providedSpotId: String?
)

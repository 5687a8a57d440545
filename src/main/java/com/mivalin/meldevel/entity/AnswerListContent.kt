/*
 * Gson model that pairs one Answer with its like count, whether it is liked, its child answers and
 * an is_requested flag, each read from snake_case JSON keys.
 */
package com.mivalin.meldevel.entity

import com.google.gson.annotations.SerializedName

data class AnswerListContent(
    val answer: Answer,
    @SerializedName("liked_count") val likedCount: Int,
    @SerializedName("is_liked") val isLiked: Boolean,
    @SerializedName("child_answers") val childAnswers: List<ChildAnswer>,
    @SerializedName("is_requested") val isRequested: Boolean
)

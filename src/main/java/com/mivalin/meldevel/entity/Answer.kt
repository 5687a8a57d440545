/*
 * Models one answer read by Gson, mapping snake_case keys to camelCase properties through
 * SerializedName.
 */
package com.mivalin.meldevel.entity

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * parentAnswerId, user and spot are nullable, so any of them may be absent.
 */
data class Answer(
    val id: Int,
    @SerializedName("question_id")
    val questionId: Int,
    @SerializedName("parent_answer_id")
    val parentAnswerId: Int?,
    val content: String,
    val image: String,
    @SerializedName("image_url")
    val imageUrl: String,
    @SerializedName("is_best")
    val isBest: Boolean,
    @SerializedName("is_invalid")
    val isInvalid: Boolean,
    val created: Date,
    val user: User?,
    val spot: Spot?
)

/*
 * Holds one question as Gson reads it from JSON, with @SerializedName mapping snake_case keys such
 * as image_url and is_closed onto camelCase properties. Only spot, additionalContent and edited
 * are nullable.
 */
package com.mivalin.meldevel.entity

import com.google.gson.annotations.SerializedName
import common.app.domain.type.AnsweredStatus
import common.app.domain.type.QuestionCategory
import java.io.Serializable
import java.util.Date

/**
 * Java serialization also requires User, Spot, QuestionCategory and AnsweredStatus to be
 * Serializable.
 */
data class Question(
    val id: Int,
    @SerializedName("category_id") val categoryType: QuestionCategory,
    val content: String,
    val image: String,
    @SerializedName("image_url") val imageUrl: String,
    @SerializedName("is_sensitive_image") val isSensitiveImage: Boolean,
    @SerializedName("is_closed") val isClosed: Boolean,
    @SerializedName("answered_status") val answeredStatus: AnsweredStatus,
    val created: Date,
    val user: User,
    val spot: Spot?,
    @SerializedName("additional_content") val additionalContent: String?,
    val edited: Date?
) : Serializable

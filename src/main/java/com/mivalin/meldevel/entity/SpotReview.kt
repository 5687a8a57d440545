/*
 * Holds one spot review read from JSON through Gson, with its children, rating, optional notes and
 * optional author.
 */
package com.mivalin.meldevel.entity

import com.google.gson.annotations.SerializedName
import core.app.model.type.AccessType
import core.app.model.type.RatingType

data class SpotReview(
    val id: Int,
    @SerializedName("spot_id") val spotId: Int,
    @SerializedName("visited_date") val visitedDate: String,
    @SerializedName("spot_review_children") val spotReviewChildren: List<SpotReviewChild>,
    val rating: RatingType,
    @SerializedName("positive_comment") val positiveComment: String,
    @SerializedName("access_type") val accessType: AccessType?,
    @SerializedName("access_comment") val accessComment: String?,
    @SerializedName("childcare_comment") val childcareComment: String?,
    @SerializedName("meal_place") val mealPlace: String?,
    @SerializedName("meal_comment") val mealComment: String?,
    val user: User?
)

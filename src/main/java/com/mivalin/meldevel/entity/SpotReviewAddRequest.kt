/*
 * Request body for adding a spot review, which Gson serializes with an explicit snake_case key on
 * every property.
 */
package com.mivalin.meldevel.entity

import com.google.gson.annotations.SerializedName

/**
 * Unlike SpotReview, rating and accessType are plain Ints and the children are SpotReviewAddChild;
 * only the access type and the optional notes may be null.
 */
data class SpotReviewAddRequest(
    @SerializedName("spot_id") val spotId: Int,
    @SerializedName("visited_date") val visitedDate: String,
    @SerializedName("add_spot_review_children") val addSpotReviewChildren: List<SpotReviewAddChild>,
    @SerializedName("rating") val rating: Int,
    @SerializedName("positive_comment") val positiveComment: String,
    @SerializedName("access_type") val accessType: Int?,
    @SerializedName("access_comment") val accessComment: String?,
    @SerializedName("childcare_comment") val childcareComment: String?,
    @SerializedName("meal_place") val mealPlace: String?,
    @SerializedName("meal_comment") val mealComment: String?
)

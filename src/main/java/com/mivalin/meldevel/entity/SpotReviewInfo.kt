/*
 * Wraps a single review found under the spot_review key of a response.
 */
package com.mivalin.meldevel.entity

import com.google.gson.annotations.SerializedName

data class SpotReviewInfo(
    @SerializedName("spot_review") val spotReview: SpotReview
)

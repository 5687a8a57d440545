/*
 * Identifies a review comment by its own id and its review's id, each wrapped as a Parcelable
 * value.
 */
package com.mivalin.meldevel.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReviewComment(
    val id: Id,
    val reviewId: ReviewId
) : Parcelable {
    @Parcelize
    data class Id(val value: Int) : Parcelable

    @Parcelize
    data class ReviewId(val value: Int) : Parcelable
}

package com.mivalin.meldevel.feature.review

import android.os.Parcelable
import factory.ViewModelArgs
import com.mivalin.meldevel.domain.model.review.ReviewCommentViolationAddUrl
import kotlinx.parcelize.Parcelize

/**
 * The screen's launch value ("initial_value" extra): the URL the deep link resolved.
 */
@Parcelize
data class ReviewCommentViolationAddInitialValue(
    val url: ReviewCommentViolationAddUrl,
) : ViewModelArgs, Parcelable

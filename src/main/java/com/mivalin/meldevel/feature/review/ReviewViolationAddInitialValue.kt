package com.mivalin.meldevel.feature.review

import android.os.Parcelable
import factory.ViewModelArgs
import com.mivalin.meldevel.domain.model.review.ReviewViolationAddUrl
import kotlinx.parcelize.Parcelize

/**
 * The screen's launch value ("initial_value" extra): the URL the deep link resolved.
 */
@Parcelize
data class ReviewViolationAddInitialValue(
    val url: ReviewViolationAddUrl,
) : ViewModelArgs, Parcelable

/*
 * Immutable violation-add screen state: its url and toolbar title.
 */
package com.mivalin.meldevel.feature.review

import com.mivalin.meldevel.domain.model.review.ReviewViolationAddUrl

data class ReviewViolationAddViewState(
    val url: ReviewViolationAddUrl,
    val toolbarTitle: String,
)

/*
 * Pairs the violation-report page URL with its toolbar title.
 */
package com.mivalin.meldevel.feature.review

import com.mivalin.meldevel.domain.model.review.ReviewCommentViolationAddUrl

data class ReviewCommentViolationAddViewState(
    val url: ReviewCommentViolationAddUrl,
    val toolbarTitle: String,
)

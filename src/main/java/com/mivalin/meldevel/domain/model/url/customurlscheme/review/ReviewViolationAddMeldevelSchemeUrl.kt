/*
 * Binds a review-violation scheme URL string to the review id it targets, and Parcelize handles
 * writing and reading it.
 */
package com.mivalin.meldevel.domain.model.url.customurlscheme.review

import com.mivalin.meldevel.domain.model.review.ReviewId
import com.mivalin.meldevel.domain.model.url.customurlscheme.MeldevelSchemeUrl
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReviewViolationAddMeldevelSchemeUrl(
    override val value: String,
    val reviewId: ReviewId
) : MeldevelSchemeUrl<ReviewViolationAddMeldevelSchemeUrl>()

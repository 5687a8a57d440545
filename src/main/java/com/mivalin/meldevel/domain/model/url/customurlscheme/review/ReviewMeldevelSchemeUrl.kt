/*
 * Binds a review scheme URL string to a review id and a review comment id, and equality requires
 * all three to match.
 */
package com.mivalin.meldevel.domain.model.url.customurlscheme.review

import com.mivalin.meldevel.domain.model.review.ReviewCommentId
import com.mivalin.meldevel.domain.model.review.ReviewId
import com.mivalin.meldevel.domain.model.url.customurlscheme.MeldevelSchemeUrl
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReviewMeldevelSchemeUrl(
    override val value: String,
    val reviewId: ReviewId,
    val reviewCommentId: ReviewCommentId
) : MeldevelSchemeUrl<ReviewMeldevelSchemeUrl>()

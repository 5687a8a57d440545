/*
 * Pairs a comment-violation scheme URL string with the ids of the comment and of its author, and
 * all three fields take part in equality.
 */
package com.mivalin.meldevel.domain.model.url.customurlscheme.review

import com.mivalin.meldevel.domain.model.review.ReviewCommentId
import com.mivalin.meldevel.domain.model.url.customurlscheme.MeldevelSchemeUrl
import com.mivalin.meldevel.domain.model.user.User
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReviewCommentViolationAddMeldevelSchemeUrl(
    override val value: String,
    val reviewCommentId: ReviewCommentId,
    val reviewCommentUserId: User.Id
) : MeldevelSchemeUrl<ReviewCommentViolationAddMeldevelSchemeUrl>()

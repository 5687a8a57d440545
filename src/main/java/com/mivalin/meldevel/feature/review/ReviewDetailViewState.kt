/*
 * Immutable snapshot of the review detail screen that ReviewDetailViewModel replaces through copy
 * on each action; the message fields, replyText and the dialog flag are one-shot values cleared
 * after use.
 */
package com.mivalin.meldevel.feature.review

import com.mivalin.meldevel.domain.entity.InputtingComment
import com.mivalin.meldevel.domain.model.review.ReviewDetailUrl

data class ReviewDetailViewState(
    val url: ReviewDetailUrl,
    val toolbarTitle: String?,
    val postCommentErrorMessage: String?,
    val commentValidationMessage: String?,
    val replyText: String,
    val isShowReplyAlertDialog: Boolean,
    val inputtingComment: InputtingComment,
    val isEnabledSendButton: Boolean,
    val isFinishPostComment: Boolean,
)

package com.mivalin.meldevel.feature.review

import com.mivalin.meldevel.domain.model.review.ReviewAddUrl

/**
 * The review form's state: the URL to load (EMPTY until the screen is shown) and two one-shot
 * flags the fragment answers with ErrorStatusAction / ReloadedPostReviewAdd.
 */
data class ReviewAddViewState(
    val url: ReviewAddUrl = ReviewAddUrl.EMPTY,
    val isShowReplyError: Boolean = false,
    val isFinishPostReviewAdd: Boolean = false,
)

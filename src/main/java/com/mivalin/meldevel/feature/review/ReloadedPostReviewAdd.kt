package com.mivalin.meldevel.feature.review

/**
 * Sent once the finished post has been handled; clears ReviewAddViewState.isFinishPostReviewAdd.
 */
enum class ReloadedPostReviewAdd {
    RELOAD,
}

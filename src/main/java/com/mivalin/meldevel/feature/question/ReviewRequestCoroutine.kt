package com.mivalin.meldevel.feature.question

import com.google.android.play.core.ktx.await
import com.google.android.play.core.ktx.requestReview
import com.google.android.play.core.review.ReviewManager
import logging.AppLogger

/**
 * Requests in-app review info and launches the review flow; any failure is logged.
 */
internal suspend fun reviewRequestCoroutine(manager: ReviewManager, fragment: QuestionFragment) {
    try {
        // If requesting review info fails, the launch is skipped, and the error is logged rather
        // than propagated.
        val reviewInfo = manager.requestReview()
        manager
            .launchReviewFlow(fragment.requireActivity(), reviewInfo)
            .await()
    } catch (e: Throwable) {
        AppLogger.w(e)
    }
}

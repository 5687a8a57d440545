// Stand-in for Play's review-ktx, which the registry does not serve: the two extensions the app calls,
// over the served review library and kotlinx-coroutines-play-services.
package com.google.android.play.core.ktx

import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import kotlinx.coroutines.tasks.await as awaitTask

suspend fun ReviewManager.requestReview(): ReviewInfo = requestReviewFlow().awaitTask()

suspend fun <T> Task<T>.await(): T = awaitTask()

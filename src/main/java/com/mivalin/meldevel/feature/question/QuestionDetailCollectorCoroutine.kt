package com.mivalin.meldevel.feature.question

/**
 * Suspends until the caller is cancelled (currentUser never completes); every billing status redraws the options
 * menu whatever its content.
 */
internal suspend fun QuestionDetailCollectorCoroutine(activity: QuestionDetailActivity) {
    activity.viewModel.currentUser.collect {
        activity.invalidateOptionsMenu()
    }
}

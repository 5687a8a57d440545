package com.mivalin.meldevel.feature.question

/**
 * Suspends until eventFlow completes or the caller is cancelled; every event redraws the options
 * menu whatever its content.
 */
internal suspend fun QuestionDetailCollectorCoroutine(activity: QuestionDetailActivity) {
    activity.viewModel.eventFlow.collect {
        activity.invalidateOptionsMenu()
    }
}

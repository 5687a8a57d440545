package com.mivalin.meldevel.feature.question

// Any failure is ignored.
internal suspend fun questionAddCoroutine(activity: QuestionAddActivity) {
    // If deleting drafts fails, the error is swallowed, so callers cannot tell whether drafts
    // remain.
    runCatching {
        activity.viewModel.deleteDrafts()
    }
}

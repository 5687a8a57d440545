package com.mivalin.meldevel.feature.question

import alert.showErrorSnackbar

suspend fun QuestionFragment.refreshQuestions() {
    try {
        loadQuestions()
        reloadItems()
    } catch (e: Throwable) {
        activity?.showErrorSnackbar {}
    }
    // Cleared after success or failure, so the refresh spinner stops either way.
    binding.swipeRefresh.isRefreshing = false
}

/*
 * Reloads the question and its items, shows an error snackbar on any failure, then always stops
 * the refresh spinner.
 */
package com.mivalin.meldevel.feature.question

import app.logging2.BaseUtils

suspend fun QuestionFragment.refreshQuestions() {
    try {
        loadQuestionAndItems()
        refreshQuestion()
    } catch (e: Throwable) {
        BaseUtils.showErrorSnackbar(activity) {}
    }
    binding.swipeRefresh.isRefreshing = false
}

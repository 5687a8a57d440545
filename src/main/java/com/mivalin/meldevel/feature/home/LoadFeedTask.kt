/*
 * Runs viewModel.loadQuestions when the startup loader launches it.
 */
package com.mivalin.meldevel.feature.home

class LoadFeedTask(
    private val viewModel: HomeViewModel,
) {
    suspend fun run() {
        viewModel.loadQuestions()
    }
}

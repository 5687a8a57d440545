/*
 * Runs viewModel.loadDailyQuestion when the startup loader launches it.
 */
package com.mivalin.meldevel.feature.home

class LoadCouponsTask(
    private val viewModel: HomeViewModel,
) {
    suspend fun run() {
        viewModel.loadDailyQuestion()
    }
}

/*
 * Runs viewModel.loadSearchQueries when the startup loader launches it.
 */
package com.mivalin.meldevel.feature.home

class LoadCirclesTask(
    private val viewModel: HomeViewModel,
) {
    suspend fun run() {
        viewModel.loadSearchQueries()
    }
}

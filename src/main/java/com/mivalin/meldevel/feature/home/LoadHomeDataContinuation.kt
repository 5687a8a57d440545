/*
 * Loads home data by suspending on the view model's loadReportedQuestions.
 */
package com.mivalin.meldevel.feature.home

suspend fun HomeViewModel.loadHomeData() {
    loadReportedQuestions()
}

/*
 * Loads the home banner by suspending on the view model's loadCircles.
 */
package com.mivalin.meldevel.feature.home

suspend fun HomeViewModel.loadHomeBanner() {
    loadCircles()
}

/*
 * Loads the home items by suspending on the view model's loadSakuras.
 */
package com.mivalin.meldevel.feature.home

suspend fun HomeViewModel.loadHomeItems() {
    loadSakuras()
}

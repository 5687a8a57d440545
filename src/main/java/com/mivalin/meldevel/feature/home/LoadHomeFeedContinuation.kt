/*
 * Loads the home feed by suspending on the view model's loadCoupons.
 */
package com.mivalin.meldevel.feature.home

suspend fun HomeViewModel.loadHomeFeed() {
    loadCoupons()
}

/*
 * Suspends while collecting circleState into the circle-badge collector.
 */
package com.mivalin.meldevel.feature.main

suspend fun tabStateCollect(activity: MainActivity) {
    val mainViewModel = activity.mainViewModel
    mainViewModel.circleState.collect(MainTabStateCollector(activity, 0))
}

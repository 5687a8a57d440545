/*
 * Collects the main view model's combined state into a MainTabStateCollector.
 */
package com.mivalin.meldevel.feature.main

suspend fun MainActivityFlowCollectCoroutine(
    activity: MainActivity
) {
    val collector = MainTabStateCollector(activity, 1)
    // Suspends while collecting, until the flow ends or the coroutine is cancelled.
    activity.mainViewModel.combinedState.collect(collector)
}

/*
 * Suspends until the cached frequent home-tab list emits a non-null value and returns it. It
 * returns null if the flow completes first.
 */
package com.mivalin.meldevel.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull

class FlowFirstValueFetcher(
    private val tracker: AnalyticsTracker,
) {
    suspend operator fun invoke(scope: CoroutineScope) =
        tracker.homeTabRepository
            .cache
            .frequentHomeTabList
            .filterNotNull()
            .firstOrNull()
}

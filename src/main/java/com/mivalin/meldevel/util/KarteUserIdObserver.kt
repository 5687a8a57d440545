/*
 * Collects non-null user properties and passes each one to KarteUserIdCoroutine. collectLatest
 * cancels a still-running call when a newer value arrives.
 */
package com.mivalin.meldevel.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull

class KarteUserIdObserver(
    private val tracker: AnalyticsTracker,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        tracker.userPropertiesFlow
            .filterNotNull()
            .collectLatest { value -> KarteUserIdCoroutine(tracker).invoke(value) }
    }
}

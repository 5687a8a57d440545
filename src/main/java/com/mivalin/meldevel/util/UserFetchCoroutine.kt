/*
 * Delegates to the repository's fetchDateTime and returns its result unchanged.
 */
package com.mivalin.meldevel.util

import kotlinx.coroutines.CoroutineScope

class UserFetchCoroutine(
    private val tracker: AnalyticsTracker,
) {
    suspend operator fun invoke(scope: CoroutineScope) = tracker.auIdRepository.fetchDateTime()
}

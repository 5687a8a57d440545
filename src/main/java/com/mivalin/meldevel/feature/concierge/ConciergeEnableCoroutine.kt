/*
 * Suspend block that records, through the view model's repository, that the coach mark has been
 * shown.
 */
package com.mivalin.meldevel.feature.concierge

import kotlinx.coroutines.CoroutineScope

internal class ConciergeEnableCoroutine(
    private val viewModel: ConciergeCoachMarkViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.conciergeRepository.saveCoachMarkShown(true)
    }
}

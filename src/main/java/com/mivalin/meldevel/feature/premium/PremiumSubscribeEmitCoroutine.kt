/*
 * Pushes an initialization error with billing code 6 into the manager's event flow and suspends
 * until the flow accepts it.
 */
package com.mivalin.meldevel.feature.premium

import kotlinx.coroutines.CoroutineScope

class PremiumSubscribeEmitCoroutine(
    private val viewModel: SubscriptionBillingManager
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        viewModel.mutableEventFlow.emit(OnInitializeError(BillingInitializeError(6)))
    }
}

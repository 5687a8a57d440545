/*
 * Collects the activity's onReadyEvent flow into an OnReadyEventCollector, which receives the
 * caller's coroutine scope along with the activity and binding.
 */
package com.mivalin.meldevel.feature.premium

import app.binding.ConstraintRootBinding
import kotlinx.coroutines.CoroutineScope

class BillingStateCollector(
    private val activity: BillingActivity,
    private val binding: ConstraintRootBinding
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        activity.onReadyEvent.collect(OnReadyEventCollector(coroutineScope, activity, binding))
    }
}

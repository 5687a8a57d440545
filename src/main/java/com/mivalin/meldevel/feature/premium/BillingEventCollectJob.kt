/*
 * Collects the billing view model's event flow for as long as the calling coroutine runs, passing
 * each event to a new BillingEventCollector for the same activity and binding.
 */
package com.mivalin.meldevel.feature.premium

import app.binding.ConstraintRootBinding
import kotlinx.coroutines.CoroutineScope

class BillingEventCollectJob(
    private val activity: BillingActivity,
    private val binding: ConstraintRootBinding
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        activity.billingViewModel().eventFlow
            .collect(BillingEventCollector(activity, binding))
    }
}

/*
 * Acts once billing is ready by reading the launch value's billing type: a purchase starts the
 * purchase flow for this activity and a restore queries purchase history.
 */
package com.mivalin.meldevel.feature.premium

import kotlinx.coroutines.flow.FlowCollector

internal class BillingTypeCollector(val activity: BillingActivity) :
    FlowCollector<BillingState> {
    override suspend fun emit(value: BillingState) {
        activity.run {
            when (val type = billingInitialValue().type) {
                is BillingManager.BillingType.Purchase -> {
                    billingViewModel().launchPurchaseFlow(this, type)
                }
                BillingManager.BillingType.Restore -> {
                    billingViewModel().queryPurchaseHistory()
                }
                // FetchHistories needs no action at this point.
                BillingManager.BillingType.FetchHistories -> {
                }
            }
        }
    }
}

/*
 * Reports a billing setup result: when field a is zero it emits OnInitialized on the purchase
 * flow, otherwise an OnInitializeError carrying the result on the event flow.
 */
package com.mivalin.meldevel.feature.premium

import app.tracking.g_2

class BillingResultCollector(
    private val manager: SubscriptionBillingManager,
    private val billingResult: g_2,
) {
    suspend fun collect() {
        if (billingResult.a == 0) {
            manager.mutablePurchaseFlow.emit(OnInitialized)
        } else {
            manager.mutableEventFlow.emit(OnInitializeError(billingResult))
        }
    }
}

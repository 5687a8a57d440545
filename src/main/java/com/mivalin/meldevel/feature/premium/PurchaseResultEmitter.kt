/*
 * Wraps a completed purchase's original JSON and signature as PurchasedData and emits it on the
 * manager's purchase result flow.
 */
package com.mivalin.meldevel.feature.premium

import com.android.billingclient.api.Purchase

class PurchaseResultEmitter(
    private val manager: SubscriptionBillingManager,
    private val purchase: Purchase,
) {
    suspend fun emit() {
        val receipt = PurchasedData(purchase.originalJson, purchase.signature)
        manager.mutablePurchaseResultFlow.emit(OnWasReadyToRegisterEvent(receipt))
    }
}

/*
 * Emits the user payment error failure event on the manager's event flow.
 */
package com.mivalin.meldevel.feature.premium

class PaymentErrorEmitter(
    private val manager: SubscriptionBillingManager,
) {
    suspend fun emit() {
        manager.mutableEventFlow.emit(PurchaseFailureType.UserPaymentError.event)
    }
}

/*
 * Emits the user-canceled purchase failure event on the manager's event flow.
 */
package com.mivalin.meldevel.feature.premium

class UserCanceledEmitter(
    private val manager: SubscriptionBillingManager,
) {
    suspend fun emit() {
        manager.mutableEventFlow.emit(PurchaseFailureType.UserCanceled.event)
    }
}

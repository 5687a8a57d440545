/*
 * Pushes the network-error purchase failure event into the billing manager's event flow, so it can
 * only be called from a coroutine.
 */
package com.mivalin.meldevel.feature.premium

/**
 * ネットワーク関連のエラーを通知する
 *
 * @property billingManager SubscriptionBillingManager
 */
class NetworkErrorEmitter(
    private val billingManager: SubscriptionBillingManager,
) {

    suspend fun emit() {
        billingManager.mutableEventFlow.emit(PurchaseFailureType.NetworkError.event)
    }
}

/*
 * Pushes the user-payment-error purchase failure event into the billing manager's event flow, so
 * it can only be called from a coroutine.
 */
package com.mivalin.meldevel.feature.premium

/**
 * ユーザの支払い方法関連のエラーを通知する
 *
 * @property billingManager SubscriptionBillingManager
 */
class UserPaymentErrorEmitter(
    private val billingManager: SubscriptionBillingManager,
) {

    suspend fun emit() {
        billingManager.mutableEventFlow.emit(PurchaseFailureType.UserPaymentError.event)
    }
}

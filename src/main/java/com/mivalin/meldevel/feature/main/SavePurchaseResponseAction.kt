/*
 * Maps each purchase in the response through toPurchase and saves the whole list in one
 * purchaseRepository.savePurchases call.
 */
package com.mivalin.meldevel.feature.main

import premium.subscribe.PremiumSubscribeAuLoginApiResponse
import app.purchase.toPurchase

internal suspend fun MainActivity.savePurchaseResponse(response: PremiumSubscribeAuLoginApiResponse) {
    purchaseRepository.savePurchases(
        response.purchases.map {
            it.toPurchase()
        },
    )
}

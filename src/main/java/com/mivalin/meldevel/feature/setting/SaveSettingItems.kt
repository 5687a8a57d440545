/*
 * Maps each purchase in the au login subscription response with PurchaseMapper and saves the
 * resulting list through the view model's purchase repository.
 */
package com.mivalin.meldevel.feature.setting

import premium.subscribe.PremiumSubscribeAuLoginApiResponse
import app.purchase.PurchaseMapper

internal suspend fun SaveSettingItems(
    viewModel: SettingViewModel,
    response: PremiumSubscribeAuLoginApiResponse,
) {
    val purchases = response.purchases.map { PurchaseMapper.toPurchase(it) }
    viewModel.purchaseRepository.savePurchases(purchases)
}

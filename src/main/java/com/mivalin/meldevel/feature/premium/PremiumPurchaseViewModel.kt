/*
 * Registers a purchase by sending its receipt and signature to the premium API, then saving the
 * returned user and purchases through the repositories and posting a counter event. userRepository
 * must be a UserRepositoryImpl, or the cast throws; any failure propagates to the awaiting caller.
 */
package com.mivalin.meldevel.feature.premium

import androidx.lifecycle.ViewModel
import app.counter.CounterEvent
import app.counter.EventBusHolder
import com.mivalin.meldevel.infra.repository.PremiumSubscribeRepository
import com.mivalin.meldevel.infra.repository.PurchaseRepository
import com.mivalin.meldevel.infra.repository.UserRepositoryImpl
import app.purchase.toPurchase
import app.repository.ResponseFetcher
import app.user.api.UserEditApiResponse

internal class PremiumPurchaseViewModel(
    val premiumSubscribeRepository: PremiumSubscribeRepository,
    val userRepository: ResponseFetcher,
    val purchaseRepository: PurchaseRepository
) : ViewModel() {
    suspend fun registerPurchase(purchasedData: PurchasedData) {
        val res =
            premiumSubscribeRepository.api.googleAdd(purchasedData.receipt, purchasedData.signature)
        // The response carries no points, so the user is saved as an edit response without any.
        (userRepository as UserRepositoryImpl).saveUser(UserEditApiResponse(res.user, null))
        // Each returned purchase is mapped to the local model before saving.
        purchaseRepository.savePurchases(res.purchases.map { it.toPurchase() })
        EventBusHolder.eventBus.onNext(CounterEvent())
    }
}

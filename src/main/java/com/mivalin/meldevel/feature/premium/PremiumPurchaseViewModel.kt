package com.mivalin.meldevel.feature.premium

import androidx.lifecycle.ViewModel
import bus.CircleChatSendAction
import app.counter.EventBusHolder
import com.mivalin.meldevel.infra.repository.PremiumSubscribeRepository
import com.mivalin.meldevel.infra.repository.PurchaseRepository
import com.mivalin.meldevel.infra.repository.UserRepositoryImpl
import app.purchase.PurchaseMapper
import repository.UserRepository

internal class PremiumPurchaseViewModel(
    val premiumSubscribeRepository: PremiumSubscribeRepository,
    val userRepository: UserRepository,
    val purchaseRepository: PurchaseRepository
) : ViewModel() {
    suspend fun registerPurchase(purchasedData: PurchasedData) {
        // If this call throws, nothing below runs and no local state changes.
        val res =
            premiumSubscribeRepository.api.googleAdd(purchasedData.receipt, purchasedData.signature)
        (userRepository as UserRepositoryImpl).saveUser(res.user)
        // The user is saved before purchases.
        purchaseRepository.savePurchases(res.purchases.map(PurchaseMapper::toPurchase))
        // Posted only after the user and the purchases are both saved.
        EventBusHolder.eventBus.onNext(CircleChatSendAction())
    }
}

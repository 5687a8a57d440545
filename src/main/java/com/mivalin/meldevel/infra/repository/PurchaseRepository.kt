package com.mivalin.meldevel.infra.repository

import com.mivalin.meldevel.app.billing.model.Purchase
import app.billing.model.PurchaseList
import app.network.resource.PurchaseResource
import com.mivalin.meldevel.app.purchase.toPurchase
import com.mivalin.meldevel.infra.local.datastore.ChildDataStore
import com.mivalin.meldevel.infra.local.datastore.PurchaseListUpdate
import kotlinx.coroutines.flow.first

class PurchaseRepository(
    private val purchasesDataStore: ChildDataStore,
) {

    /**
     * Reads one snapshot of the store. An empty stored list gives an empty PurchaseList without
     * calling toPurchase.
     */
    suspend fun loadPurchases(): PurchaseList = (
        purchasesDataStore.dataFlow.first()
            .purchases
            .takeIf { it.isNotEmpty() }
            ?.map { resource -> resource.toPurchase() }
            ?: emptyList()
        )
        .let(::PurchaseList)

    /**
     * Only purchaseId, service type id and billing status id are stored, so other Purchase fields
     * are lost on save and reload.
     */
    suspend fun savePurchases(purchases: List<Purchase>) {
        purchasesDataStore.updateDataSafely(
            PurchaseListUpdate(
                purchases = purchases
                    .map { purchase ->
                        PurchaseResource(
                            name = purchase.purchaseId,
                            type = purchase.serviceType.id,
                            status = purchase.billingStatus.id,
                        )
                    }
            )
        )
    }
}

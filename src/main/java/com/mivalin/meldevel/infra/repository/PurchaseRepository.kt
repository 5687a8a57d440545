/*
 * Persists purchases in a child data store and reads them back. Loading converts each stored
 * purchase resource into a purchase and wraps them in a PurchaseList, so an empty store gives an
 * empty list. Saving maps each purchase to its id, service type id and billing status id, then
 * replaces the stored list.
 */
package com.mivalin.meldevel.infra.repository

import app.billing.model.Purchase2 as Purchase
import app.billing.model.PurchaseList
import app.network.resource.PurchaseResource
import app.purchase.toPurchase
import app.resource.PurchasesResource
import com.mivalin.meldevel.infra.local.datastore.ChildDataStore
import com.mivalin.meldevel.infra.local.datastore.LocalDataStore
import com.mivalin.meldevel.infra.local.datastore.PurchaseListUpdate

class PurchaseRepository(
    private val purchasesDataStore: ChildDataStore,
) {

    suspend fun loadPurchases(): PurchaseList = (
        (purchasesDataStore.readData() as PurchasesResource)
            .purchases
            .takeIf { it.isNotEmpty() }
            ?.map { resource -> (resource as PurchaseResource).toPurchase() }
            ?: emptyList()
        )
        .let(::PurchaseList)

    suspend fun savePurchases(purchases: List<Purchase>) {
        // The cast is unchecked: it fails at runtime only if the store is not a LocalDataStore,
        // and its type argument is never verified.
        @Suppress("UNCHECKED_CAST")
        (purchasesDataStore as LocalDataStore<PurchasesResource>).updateDataSafely(
            PurchaseListUpdate(
                purchases
                    .map { purchase ->
                        PurchaseResource(
                            purchase.purchaseId.value,
                            purchase.serviceType.id,
                            purchase.billingStatus.id,
                        )
                    }
            )
        )
    }
}

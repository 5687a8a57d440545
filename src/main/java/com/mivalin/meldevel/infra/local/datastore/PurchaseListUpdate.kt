/*
 * Returns a transform that ignores the current value and builds a new PurchasesResource from
 * purchaseList alone.
 */
package com.mivalin.meldevel.infra.local.datastore

import app.network.resource.PurchaseResource
import app.resource.PurchasesResource

internal fun PurchaseListUpdate(
    purchaseList: List<PurchaseResource>,
) : suspend (PurchasesResource) -> PurchasesResource = {
    PurchasesResource(
        purchaseList
    )
}

/*
 * A purchase event for a failed billing client initialization, which can be built straight from a
 * BillingResult.
 */
package com.mivalin.meldevel.feature.premium

import com.android.billingclient.api.BillingResult

data class OnInitializeError(val errorType: PremiumBillingErrorEvent) : PurchaseEvent {

    /**
     * Keeps only the response code from the result, wrapped in a BillingInitializeError.
     */
    constructor(result: BillingResult) : this(
        BillingInitializeError(result.responseCode)
    )
}

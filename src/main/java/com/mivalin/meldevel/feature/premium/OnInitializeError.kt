package com.mivalin.meldevel.feature.premium

import tracking.TrackingResult

data class OnInitializeError(val errorType: PremiumBillingErrorEvent) : PurchaseEvent {

    /**
     * Only the result code is kept, wrapped as an initialization error.
     */
    constructor(result: TrackingResult) : this(
        BillingInitializeError(result.code)
    )
}

package com.mivalin.meldevel.feature.premium

internal suspend fun BillingActivity.collectBillingTypes() {
    // Suspends until purchaseFlow completes or the calling coroutine is cancelled.
    billingViewModel()
        .purchaseFlow
        .collect(
            BillingTypeCollector(
                this
            )
        )
}

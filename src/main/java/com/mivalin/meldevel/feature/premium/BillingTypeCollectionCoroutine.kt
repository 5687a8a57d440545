package com.mivalin.meldevel.feature.premium

import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.take

internal suspend fun BillingActivity.collectBillingTypes() {
    // Runs the launch value's flow once, when the billing client first reports it is ready.
    billingViewModel()
        .uiState
        .filter { it == BillingReady }
        .take(1)
        .collect(
            BillingTypeCollector(
                this
            )
        )
}

/*
 * Marks billing as loading before starting the billing connection.
 */
package com.mivalin.meldevel.feature.premium

import kotlinx.coroutines.flow.update

internal suspend fun BillingActivity.viewModelInit() {
    billingViewModel().apply {
        uiState.update { LoadingState }
        this.startConnection()
    }
}

/*
 * Stores the current time as the au ID input screen display timing in the au ID data store, and
 * skips the write entirely when toDateTime yields an empty value.
 */
package com.mivalin.meldevel.feature.login.auid

import com.mivalin.meldevel.infra.local.datastore.SetAuthTokenLambda
import record.Timestamp
import app.util2.AppUtils

private suspend fun AuIdController.saveAuIdTimestamp() {
    val now = AppUtils.toDateTime(AppUtils.now().toLocal().toEpochSecond())
    if (!now.isEmpty()) {
        // An invalid time clears the stored timing
        val timing = now.takeIf { it.isValid() }?.let { Timestamp(it.toTimestamp()) }
        auIdRepository.auIdDataStore.updateDataSafely(
            SetAuthTokenLambda(
                auIdInputScreenDisplayTiming = timing,
                null
            )
        )
    }
}

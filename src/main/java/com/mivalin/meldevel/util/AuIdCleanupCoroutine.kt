package com.mivalin.meldevel.util

import com.mivalin.meldevel.infra.local.datastore.SetAuthTokenLambda
import storage.StoredTime
import app.util2.AppUtils

/**
 * 現在日時をデータストアに保存するコルーチン
 */
internal suspend fun AuIdManager.cleanupAuId() {
    val now = AppUtils.toDateTime(AppUtils.now().toZonedDateTime().toOffsetDateTime())
    if (!now.isEmpty) {
        val dataStore = auIdRepository.dataStore
        // Only a time for which isNotNow is true is stored; otherwise the stored time is cleared
        // to null.
        val dateTime = if (now.isNotNow) now else null
        val storedTime = if (dateTime != null) StoredTime(dateTime.toStoredValue()) else null
        dataStore.update(SetAuthTokenLambda(storedTime, null))
    }
}

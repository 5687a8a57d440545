/*
 * Reads AppUtils.now and, unless it reports isNow, writes it through SetAuthTokenLambda into the
 * repository's data store.
 */
package com.mivalin.meldevel.util

import com.mivalin.meldevel.infra.local.datastore.SetAuthTokenLambda
import model.datetime.DateTime as StoredTime
import app.util2.AppUtils

/**
 * 現在日時をデータストアに保存するコルーチン
 */
internal suspend fun AuIdManager.cleanupAuId() {
    val now = AppUtils.now()
    if (!now.isNow()) {
        val dataStore = auIdRepository.auIdDataStore
        // If now is neither isNow nor isNotNow, the lambda receives a null stored time.
        val dateTime = if (now.isNotNow()) now else null
        val storedTime = if (dateTime != null) StoredTime(dateTime.toZonedDateTime()) else null
        dataStore.updateDataSafely(SetAuthTokenLambda(storedTime))
    }
}

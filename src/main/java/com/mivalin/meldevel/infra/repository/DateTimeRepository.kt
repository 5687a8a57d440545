package com.mivalin.meldevel.infra.repository

import auth.AuIdTokenExpireDateTime
import com.mivalin.meldevel.infra.local.datastore.DayNightDataStore
import app.util2.AppUtils

class DateTimeRepository(private val auIdDataStore: DayNightDataStore) {

    /**
     * 端末に保存されている時刻を取得します
     */
    suspend fun fetchDateTime(): AuIdTokenExpireDateTime {
        // A missing stored expiry gives unknownDateTime() instead of failing, so a value is always
        // returned.
        val session = auIdDataStore.loadSession()
        val dateTime = session.auIdTokenExpireDateTime
            ?.let { AppUtils.toDateTimeFromRecord(it) }
            ?: AppUtils.unknownDateTime()
        return AuIdTokenExpireDateTime(dateTime)
    }
}

/*
 * Reads the stored session from the day/night data store and turns its token-expiry record into an
 * AuIdTokenExpireDateTime, using the app's unknown date-time when no expiry is stored.
 */
package com.mivalin.meldevel.infra.repository

import app.resource.AuIdResource
import auth.AuIdTokenExpireDateTime
import com.mivalin.meldevel.infra.local.datastore.DayNightDataStore
import app.util2.AppUtils
import datetime.toDateTimeFromRecord

class DateTimeRepository(val auIdDataStore: DayNightDataStore) {

    /**
     * 端末に保存されている時刻を取得します
     */
    suspend fun fetchDateTime(): AuIdTokenExpireDateTime {
        // The cast throws ClassCastException if the store holds anything other than an
        // AuIdResource.
        val session = auIdDataStore.readData() as AuIdResource
        // A null expiry record skips conversion, and the elvis supplies AppUtils.unknownDateTime()
        // instead.
        val dateTime = session.auIdTokenExpireDateTime
            ?.toDateTimeFromRecord()
            ?: AppUtils.unknownDateTime()
        return AuIdTokenExpireDateTime(dateTime)
    }
}

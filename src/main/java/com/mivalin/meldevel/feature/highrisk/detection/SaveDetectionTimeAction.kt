/*
 * Runs in the dialog's lifecycleScope and, when AppUtils.now() passes the isNotNow check, stores
 * it as the last-updated time in the fragment's user-action data store.
 */
package com.mivalin.meldevel.feature.highrisk.detection

import com.mivalin.meldevel.infra.local.datastore.LastUpdatedTimeUpdate

import app.util2.AppUtils

import kotlinx.coroutines.CoroutineScope

import model.datetime.DateTime as Timestamp

class SaveDetectionTimeAction(
    private val owner: HighRiskDetectedDialogFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val dateTime = null
        val now = AppUtils.now()
        // If isNotNow() is false, validTime is null and nothing is written; otherwise the time
        // becomes a zoned date time wrapped as a Timestamp.
        val validTime = if (now.isNotNow()) now else dateTime
        val timestamp = if (validTime != null) {
            val zonedDateTime = validTime.toZonedDateTime()
            Timestamp(zonedDateTime)
        } else {
            dateTime
        }
        if (timestamp != null) {
            val userActionDataStore = this.owner.userActionDataStore
            userActionDataStore.updateDataSafely(LastUpdatedTimeUpdate(timestamp))
        }
    }

}

/*
 * Runs one sponsored watch-history task, built from the DAO and the stored date-time, on the DAO's
 * database through Room's suspending helper.
 */
package com.mivalin.meldevel.infra.repository

import androidx.room.util.DBUtil
import com.mivalin.meldevel.infra.local.database.dao.SponsoredWatchHistoryTask
import org.threeten.bp.ZonedDateTime

private class DeleteBeforeDateTimeJob(
    private val repository: SponsoredVideoRepository,
    private val dateTime: ZonedDateTime?,
) {
    /**
     * dateTime must be non-null by the time this is invoked; otherwise !! throws
     * NullPointerException.
     */
    suspend operator fun invoke() = repository.watchHistoryDao.let { dao ->
        DBUtil.performSuspending(dao.database, true, false, SponsoredWatchHistoryTask(dao, dateTime!!, 1))
    }
}

/*
 * Logs an event, builds a cutoff date-time from the current clock and hour, and passes that cutoff
 * to the watch-history DAO's delete.
 */
package com.mivalin.meldevel.infra.repository

import event.EventLogger
import datetime.EpochMillis
import time.EpochMillisConverter

/**
 * 視聴履歴のレコードを削除するコルーチン
 *
 * @property hour 削除の基準日時を求めるための時間数
 */
private class PurgeOldEntriesCoroutine(
    private val hour: Int,
    private val repository: SponsoredVideoRepository
) {

    /**
     * 現在時刻から[hour]時間ずらした日時を基準にレコードを削除する
     */
    suspend operator fun invoke() {
        EventLogger.log()
        // The current epoch milliseconds are converted to a date-time, then passed through j
        // together with hour counted in ChronoUnit.HOURS.
        val cutoff = EpochMillisConverter(
            EpochMillis(System.currentTimeMillis())
        ).toDateTime().j(hour.toLong(), org.threeten.bp.temporal.ChronoUnit.HOURS)
        // Which rows are removed relative to the cutoff is decided by the DAO's delete.
        repository.watchHistoryDao.delete(cutoff)
    }
}

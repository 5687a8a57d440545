/*
 * Stores one sponsored video watch record by running a dispatch lambda over the watch-history DAO
 * through Room's suspending helper. The record is built from the video id, the start time and the
 * watched duration.
 */
package com.mivalin.meldevel.infra.repository

import androidx.room.util.DBUtil
import app.local.resource.SponsoredVideoWatchHistoryResource
import com.mivalin.meldevel.domain.model.time.DateTime
import com.mivalin.meldevel.feature.user.DispatchLambda
import model.datetime.DateTime as DateTime2
import user.settings.ItemId
import datetime.DateTimeResourceConverter
import datetime.EpochMillis

private class InsertWatchHistoryJob(
    private val repository: SponsoredVideoRepository,
    private val videoId: ItemId,
    private val startedWatchDateTime: DateTime,
    private val videoWatchedDuration: Long,
) {

    suspend operator fun invoke() {
        val dao = repository.watchHistoryDao
        DBUtil.performSuspending(
            dao.db,
            false,
            true,
            DispatchLambda(
                18,
                dao,
                SponsoredVideoWatchHistoryResource(
                    id = videoId.value,
                    watchDateTime = DateTimeResourceConverter(EpochMillis(startedWatchDateTime.millis))
                        .toZonedDateTime()
                        .let(::DateTime2),
                    duration = videoWatchedDuration.toInt(),
                ),
            ),
        )
    }
}

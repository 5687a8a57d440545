/*
 * Fills the local thread store for one circle from CircleThreadApi in a single refresh and then
 * reports pagination as finished. Each returned thread is converted and inserted through
 * BelroTraDao, together with read-state records that are built only for threads whose id passes
 * isValid.
 */
package com.mivalin.meldevel.infra.repository.paging.remote

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingConfig
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import com.mivalin.meldevel.infra.local.database.dao.BelroTraDao
import com.mivalin.meldevel.infra.network.api.circle.CircleThreadApi
import app.util2.AppUtils
import app.circle.model.BelroTraThreadRoot
import app.circle.model.BelroTraThreadInfo
import app.circle.model.CircleId
import util.isValid
import util.toBelroTra

@OptIn(ExperimentalPagingApi::class)
class CircleThreadRemoteMediator(
    private val circle: CircleId,
    private val dao: BelroTraDao,
    private val threadApi: CircleThreadApi,
): RemoteMediator<Int, BelroTraThreadRoot>() {

    companion object {
        val pagingConfig = PagingConfig(
            pageSize = 0,
            prefetchDistance = 0,
            initialLoadSize = Int.MAX_VALUE,
        )
   }

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, BelroTraThreadRoot>
    ): MediatorResult {
        return try {
            val apiResponse = when (loadType) {
                LoadType.REFRESH -> {
                    val (key, loadSize) = null to state.config.initialLoadSize
                    threadApi.postedList(
                        circleId = circle.value,
                    )
                }

                LoadType.PREPEND,
                LoadType.APPEND -> {
                    // Only a refresh fetches. Prepend and append report the end at once, because
                    // the refresh already stored the whole list returned for the circle.
                    return MediatorResult.Success(true)
                }
            }

            // DBに追記したり更新したりする
            val (threads, threadInfos) = apiResponse.threads.map { threadDto ->
                val threadId = threadDto.chat.threadId.takeIf {
                    it.isValid()
                }
                val threadInfoDomainModel = threadId?.let {
                    BelroTraThreadInfo(
                        threadId = it,
                        threadCircleId = circle,
                        messageCount = threadDto.messageCount,
                        isPosted = true,
                        unreadCount = threadDto.unreadCount,
                        latestPostedAt = AppUtils.toDateTimeFromRecord(threadDto.latestPostedAt),
                    ) }
                val thread = threadDto.chat.toBelroTra(null)
                thread to threadInfoDomainModel
            }.unzip()

            dao.insertNewThreads(
                circleId = circle.value,
                insertions = threads,
                readMasks = ArrayList(threadInfos.filterNotNull()),
            )

            // Every successful refresh ends pagination, which matches prepend and append never
            // loading more.
            MediatorResult.Success(endOfPaginationReached = true)

        } catch (t: Throwable) {
            // Any failure, including one from the DAO insert, is returned as MediatorResult.Error.
            MediatorResult.Error(t)
        }
    }
}

/*
 * Feeds a circle list, optionally filtered by a query, into the local database for the Paging
 * library. A refresh fetches with no key. A prepend ends at once. An append sends the cursor kept
 * in nextKey. Each page is mapped to entities with their latest message time and a sort index,
 * then stored through the DAO: a refresh replaces everything and an append adds rows. An append
 * can only proceed after an earlier load has set nextKey.
 */
package com.mivalin.meldevel.infra.repository.paging.remote

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingConfig
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import app.circle.model.CircleListItem
import app.circle.model.CircleSortIndex
import com.mivalin.meldevel.infra.local.database.dao.BelroTraDao
import com.mivalin.meldevel.infra.network.api.circle.CircleApi
import com.mivalin.meldevel.util.AnalyticsTracker
import app.util2.AppUtils
import util.toCircleEntity

@OptIn(ExperimentalPagingApi::class)
class CircleSearchRemoteMediator(
    private val dao: BelroTraDao,
    private val api: CircleApi,
    private val query: String?,
    private val tracker: AnalyticsTracker,
) : RemoteMediator<Int, CircleListItem>() {

    companion object {
        /**
         * The first load asks for 100 items and later pages ask for 50; Paging requests the next
         * page when the reader comes within 10 items of the end.
         */
        val pagingConfig = PagingConfig(
            pageSize = 50,
            prefetchDistance = 10,
            initialLoadSize = 100,
        )
    }

    /**
     * Cursor for the next append, taken from the latest response's untilId. It is null before any
     * load and after the last page, and then APPEND reports the end of pagination.
     */
    private var nextKey: Int? = null

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, CircleListItem>
    ): MediatorResult {
        return try {
            val (key, pageSize) = when (loadType) {
                LoadType.REFRESH -> {
                    null to state.config.initialLoadSize
                }
                LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
                LoadType.APPEND -> {
                    val currentKey = nextKey
                    if (currentKey == null) {
                        return MediatorResult.Success(endOfPaginationReached = true)
                    }
                    currentKey to state.config.pageSize
                }
            }

            val collection = api.list(key, pageSize, query)
            nextKey = collection.untilId

            when (loadType) {
                LoadType.REFRESH -> {
                    // Each record becomes ((entity, latest message time), sort index). unzip
                    // splits this into the entity-time pairs and the index list, with indices 0 to
                    // n-1 in server order.
                    val (circles, circleSortIndexList) = collection.circles.mapIndexed { index, circleRecord ->
                        val circleEntity = circleRecord.circle.toCircleEntity()
                        val dateTime = circleRecord.latestMessageDatetime?.let { AppUtils.toDateTimeFromRecord(it) }
                        circleEntity to dateTime to CircleSortIndex(id = circleEntity.id, index = index)
                    }.unzip()
                    dao.replaceAllThreads(circles, circleSortIndexList)
                    // 検索時のみイベントを送信する
                    query?.let { query ->
                        tracker.trackEvent(
                            name = "CircleSearch",
                            params = mapOf(
                                "Query" to query,
                                "ResultCount" to collection.circles.size,
                            )
                        )
                    }
                }
                LoadType.APPEND -> {
                    // Indices continue after the count the DAO returns here: a count of 100 and a
                    // 50-item page give indices 100 to 149.
                    val lastIndex = dao.getRegionCount()

                    val (circles, circleSortIndexList) = collection.circles.mapIndexed { index, circleRecord ->
                        val circleEntity = circleRecord.circle.toCircleEntity()
                        val dateTime = circleRecord.latestMessageDatetime?.let { AppUtils.toDateTimeFromRecord(it) }
                        circleEntity to dateTime to CircleSortIndex(id = circleEntity.id, index = index + lastIndex)
                    }.unzip()
                    // Stored without clearing, so the earlier pages stay.
                    dao.updateLatestMessages(circles, circleSortIndexList)
                }
                else -> Unit
            }
            // A null untilId means the server has no further page, so Paging stops asking for
            // appends.
            MediatorResult.Success(
                endOfPaginationReached = collection.untilId == null
            )
        } catch (e: Throwable) {
            // Any failure from the API or the DAO is returned to Paging as an error and is not
            // rethrown.
            MediatorResult.Error(e)
        }
    }
}

/*
 * Loads the circle's thread-root messages page by page through the thread API and writes them to
 * the local DAO for the Paging library. A mutable cursor holds the oldest timestamp from the last
 * response. REFRESH requests without it, APPEND sends it as the until-timestamp, and a null cursor
 * ends paging. Each item becomes a message, plus a ThreadList entry when its thread id is valid.
 * Both lists then go to refreshThreadStates.
 */
package com.mivalin.meldevel.infra.repository.paging.remote

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingConfig
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.paging.RemoteMediator.MediatorResult
import com.mivalin.meldevel.infra.local.database.dao.BelroTraDao
import com.mivalin.meldevel.infra.network.api.circle.CircleThreadApi
import util.isValid
import util.toBelroTra
import logging.AppLogger
import app.circle.model.BelroTraThreadRoot
import app.circle.model.CircleId
import app.circle.model.ThreadList
import model.datetime.DateTime as DateTime2
import app.util2.AppUtils

@OptIn(ExperimentalPagingApi::class)
class BelroTraThreadRootRemoteMediator(
  private val circle: CircleId,
  private val chatDao: BelroTraDao,
  private val threadApi: CircleThreadApi,
) : RemoteMediator<Int, BelroTraThreadRoot>() {
  companion object {
    val pagingConfig = PagingConfig(
      pageSize = 50,
      prefetchDistance = 5,
      initialLoadSize = 20,
    )
  }

  /**
   * This state is shared across load calls, and every successful response overwrites it. Because
   * it starts null, an APPEND before any REFRESH ends paging without a request.
   */
  private var cursor: DateTime2? = null

  override suspend fun load(
    loadType: LoadType,
    state: PagingState<Int, BelroTraThreadRoot>,
  ): MediatorResult {
    return try {
      val (since, max) = when (loadType) {
        LoadType.PREPEND -> return MediatorResult.Success(true)
        LoadType.APPEND -> {
          val since = cursor
          if (since == null) {
            return MediatorResult.Success(true) // NOTE: 次ページがないのでページング終了状態でreturn
          } else {
            // APPEND asks for pageSize (50) items older than the cursor, while REFRESH asks for
            // initialLoadSize (20).
            since to state.config.pageSize
          }
        }
        LoadType.REFRESH -> {
          null to state.config.initialLoadSize
        }
      }

      val response = threadApi.list(
        circleId = circle.value,
        untilTimestamp = since?.format(),
        limit = max,
      )

      // A null minTimestamp clears the cursor, so the next APPEND returns end of pagination
      // without calling the API.
      cursor = response.minTimestamp

      AppLogger.debug("BelroTraThreadRootRemoteMediator:\n                       minTimestamp=${response.minTimestamp?.format()}\n                       maxTimestamp=${response.maxTimestamp?.format()}\n                ".trimIndent())

      val threadPairList = response.threads.map { item ->
        val threadListDto = item.chat.threadId.takeIf { it.isValid() }?.let {
          ThreadList(
            it,
            item.messageCount,
            AppUtils.toDateTimeFromRecord(item.latestPostedAt),
          )
        }
        val message = item.chat.let {
          it.toBelroTra(null)
        }
        message to threadListDto
      }
      val (questionsList, threadsList) = threadPairList.unzip()

      chatDao.refreshThreadStates(circle.value, questionsList, ArrayList(threadsList.filterNotNull()))

      MediatorResult.Success(endOfPaginationReached = response.minTimestamp == null)

    } catch (e: Throwable) {
      return MediatorResult.Error(e)
    }

  }

}

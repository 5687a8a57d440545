/*
 * Syncs one chat thread from the circle API into the local DAO for the Paging library, fetching
 * only on refresh. APPEND and PREPEND end pagination at once, so each refresh makes a single
 * request for initialLoadSize messages with no until-timestamp. The messages and the thread root
 * are saved with a range ending at the time the fetch began. The thread's read position is then
 * updated from the response's last-read time. Any thrown error is returned as
 * MediatorResult.Error.
 */
package com.mivalin.meldevel.infra.repository.paging.remote

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingConfig
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.paging.RemoteMediator.MediatorResult
import com.mivalin.meldevel.infra.local.database.dao.BelroTraDao
import com.mivalin.meldevel.infra.network.api.circle.CircleApi
import com.mivalin.meldevel.infra.repository.UpdateCircleLastReadFunctionRef
import util.toBelroTra
import app.circle.model.BelroTra
import logging.AppLogger
import app.circle.model.CircleId
import app.util2.AppUtils

@OptIn(ExperimentalPagingApi::class)
class BelroTraThreadRemoteMediator(
  private val circle: CircleId,
  private val threadId: String,
  private val chatDao: BelroTraDao,
  private val circleApi: CircleApi,
  private val updateLatest: UpdateCircleLastReadFunctionRef,
) : RemoteMediator<Int, BelroTra>() {
  companion object {
    val pagingConfig = PagingConfig(
      pageSize = 50,
      prefetchDistance = 10,
      // NOTE:
      // まずは 2ページ取得する
      initialLoadSize = 100,
    )
  }

  override suspend fun load(
    loadType: LoadType,
    state: PagingState<Int, BelroTra>,
  ): MediatorResult {
    return try {
      // since is always null on refresh, so the request has no until-timestamp and asks for the
      // latest messages, up to loadSize (100 with this config).
      val (since, loadSize) = when (loadType) {
        LoadType.APPEND -> return MediatorResult.Success(true) // NOTE: ページングしない
        LoadType.PREPEND -> return MediatorResult.Success(true)
        LoadType.REFRESH -> {
          null to state.config.initialLoadSize
        }
      }
      // Captured before the request, so the saved range ends at the moment the fetch started, not
      // when the response arrived.
      val now = if (loadType == LoadType.REFRESH) AppUtils.now() else null

      val response = circleApi.chatThread(
        circleId = circle.value,
        threadId = threadId,
        untilTimestamp = since,
        limit = loadSize,
      )
      AppLogger.debug("BelroTraThreadRemoteMediator:\n                       minTimestamp=${response.minTimestamp?.format()}\n                       maxTimestamp=${response.maxTimestamp?.format()}\n                ".trimIndent())

      val messageDtoWithAssociationList = response.messages.map {
        it.chat.toBelroTra(null)
      }
      val threadRootMessage = response.threadRootMessage.toBelroTra(null)

      if (loadType != LoadType.REFRESH) {
        chatDao.saveMessageWithRange(circle.value, threadId, ArrayList(messageDtoWithAssociationList), threadRootMessage, response.minTimestamp?.let {
          AppUtils.toDateTimeFromRecord(it)
        }, response.maxTimestamp?.let {
          AppUtils.toDateTimeFromRecord(it)
        })
      } else {
        // On refresh the range has no lower bound, and its upper bound is the fetch start time
        // rather than the response's timestamps.
        chatDao.saveMessageWithRange(circle.value, threadId, ArrayList(messageDtoWithAssociationList), threadRootMessage, null, now)

        // A failed read-position update is only logged; the load still succeeds
        runCatching {
          val latestLocalUpdatedAt = response.lastReadTime?.let {
            AppUtils.toDateTimeFromRecord(it)
          }
          updateLatest(circle, threadId, latestLocalUpdatedAt)
        }.exceptionOrNull()?.let {
          AppLogger.log(it)
        }
      }
      // The end is reported only when the response has no minTimestamp. APPEND already returns
      // early, so this flag never starts another fetch.
      MediatorResult.Success(endOfPaginationReached = response.minTimestamp == null)

    } catch (e: Throwable) {
      return MediatorResult.Error(e)
    }

  }

}

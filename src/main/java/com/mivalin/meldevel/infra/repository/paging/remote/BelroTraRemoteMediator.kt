/*
 * Fetches one circle's chat messages from the remote API and writes them into the local database
 * for Paging to read. Only a refresh makes a network call, while prepend and append finish at once
 * as already complete. On refresh, the messages are split into chat rows and optional thread
 * summaries and saved with the fetch time as the upper bound. The server's last-read time is then
 * passed to an injected callback, and any failure in fetching or saving becomes a
 * MediatorResult.Error.
 */
package com.mivalin.meldevel.infra.repository.paging.remote

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingConfig
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import com.mivalin.meldevel.domain.model.time.DateTime
import com.mivalin.meldevel.infra.local.database.dao.BelroTraDao
import com.mivalin.meldevel.infra.network.api.circle.CircleApi
import com.mivalin.meldevel.infra.repository.UpdateLastReadFunctionRef
import datetime.now
import datetime.toDateTimeFromRecord
import logging.AppLogger
import util.isValid
import util.toBelroTra
import app.circle.model.BelroTra
import app.circle.model.ChatList
import app.circle.model.CircleId

@OptIn(ExperimentalPagingApi::class)
class BelroTraRemoteMediator(
    private val chatQuery: CircleId,
    private val chatDao: BelroTraDao,
    private val circleApi: CircleApi,
    private val chatSource: UpdateLastReadFunctionRef,
) : RemoteMediator<Int, BelroTra>() {
    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, BelroTra>,
    ): MediatorResult {
        return runCatching {
            // A refresh sends no cursor and asks for initialLoadSize items, which is 100 with
            // PAGING_CONFIG, so it always requests the newest page.
            val (lastReadDate, size) = when (loadType) {
                LoadType.REFRESH -> null to state.config.initialLoadSize
                // Success(true) marks this end as exhausted, so Paging never asks this mediator
                // for older or newer pages.
                LoadType.PREPEND -> return@runCatching MediatorResult.Success(true)
                LoadType.APPEND -> return@runCatching MediatorResult.Success(true)
            }

            // This is taken before the request, so the stored upper bound is no later than the
            // moment the server answers.
            val fetchTimestamp = if (loadType == LoadType.REFRESH) DateTime.now() else null

            val response = circleApi.chatList(
                chatQuery.value,
                lastReadDate,
                size,
            )

            AppLogger.log(
                """BelroTraRemoteMediator:
                       minTimestamp=${response.minTimestamp?.format()}
                       maxTimestamp=${response.maxTimestamp?.format()}
                """.trimIndent(),
            )

            val (questions, threads) = response.messages.map {
                // A thread id that fails isValid gives a null summary, and a missing count or
                // posted flag becomes 0 or false.
                val threadId = it.chat.threadId.takeIf { id -> id.isValid() }
                val chatList = threadId?.let { _ ->
                    ChatList(
                        threadId = threadId,
                        messageCount = it.threadMessageCount ?: 0,
                        isPosted = it.postedInThread ?: false,
                    )
                }
                // unzip yields two equal-length lists, and threads may hold nulls that line up
                // with questions by index.
                it.chat.toBelroTra(null) to chatList
            }.unzip()

            when (loadType) {
                LoadType.REFRESH -> {
                    chatDao.saveChats(
                        chatQuery.value,
                        questions,
                        threads.toMutableList(),
                        minTimestamp = null,
                        maxTimestamp = fetchTimestamp,
                    )

                    // DBへの書き込みは完了するとMediatorResultより先にサーバーから取得されているLastReadの
                    // 処理を行う
                    runCatching {
                        // This call has its own runCatching, so a failing callback is only logged
                        // and does not turn the already-saved refresh into an Error.
                        chatSource(
                            chatQuery,
                            response.lastReadTime?.toDateTimeFromRecord(),
                        )
                    }.onFailure(AppLogger::w)
                }

                else -> chatDao.saveChats(
                    chatQuery.value,
                    questions,
                    threads.toMutableList(),
                    minTimestamp = response.minTimestamp?.toDateTimeFromRecord(),
                    maxTimestamp = response.maxTimestamp?.toDateTimeFromRecord(),
                )
            }

            // A null minTimestamp from the server is read as meaning that no older messages
            // remain.
            MediatorResult.Success(
                endOfPaginationReached = response.minTimestamp == null,
            )
        }.getOrElse {
            MediatorResult.Error(it)
        }
    }

    companion object {
        @OptIn(ExperimentalPagingApi::class)
        val PAGING_CONFIG = PagingConfig(
            pageSize = 50,
            prefetchDistance = 10,
            initialLoadSize = 100
        )
    }
}

/*
 * Pages the user's concierge question history by question id for the Paging library. Refresh
 * fetches the first page without an untilId, and Append fetches entries before the previous page's
 * minId. Both branches convert each entry with toConciergeQuestion and hand the list to buildPage,
 * which turns the response's minId into the next key, so a response without minId ends the list.
 * Any failure except cancellation is returned as LoadResult.Error rather than thrown.
 */
package com.mivalin.meldevel.infra.repository.paging

import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.concierge.state.ConciergeQuestion
import com.mivalin.meldevel.domain.model.concierge.ConciergeQuestionId
import com.mivalin.meldevel.infra.network.api.concierge.ConciergeApi
import api.concierge.ConciergeQuestionHistoryApiResponse
import transform.toConciergeQuestion
import kotlin.coroutines.cancellation.CancellationException

class ConciergePagingSource constructor(
    val conciergeApi: ConciergeApi
) : PagingSource<ConciergeQuestionId, ConciergeQuestion>() {

    /**
     * Resumes a refresh from the next key of the page nearest the anchor position, or from the
     * start when there is no anchor.
     */
    override fun getRefreshKey(state: PagingState<ConciergeQuestionId, ConciergeQuestion>): ConciergeQuestionId? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.nextKey
        }
    }

    override suspend fun load(params: LoadParams<ConciergeQuestionId>): LoadResult<ConciergeQuestionId, ConciergeQuestion> {

        return try {
            val page = when (params) {
                is LoadParams.Refresh -> {
                    // count follows params.loadSize: with pagingConfig and the default initial
                    // size of three pages, this first call asks for 90 entries.
                    val response = conciergeApi.conciergeQuestionHistory(untilId = null, count = params.loadSize)
                    val feedList = mutableListOf<ConciergeQuestion>()

                    feedList.addAll(response.conciergeQuestions.map { it.toConciergeQuestion() })
                    response.buildPage(feedList)
                }
                is LoadParams.Append -> {
                    val feedList = mutableListOf<ConciergeQuestion>()

                    // The key is the previous response's minId, so each append continues below
                    // what is already loaded.
                    val minQuestionId = params.key.value
                    val response = conciergeApi.conciergeQuestionHistory(untilId = minQuestionId, count = params.loadSize)
                    feedList.addAll(response.conciergeQuestions.map { it.toConciergeQuestion() })
                    response.buildPage(feedList)
                }
                is LoadParams.Prepend -> {
                    // Never requested because buildPage always sets prevKey to null; the throw is
                    // caught below and becomes an error result.
                    throw UnsupportedOperationException()
                }
            }

            page
        } catch (e: Throwable) {
            // Rethrowing cancellation lets the Paging library abandon the load instead of
            // recording it as an error.
            if (e is CancellationException) throw e
            LoadResult.Error(e)
        }
    }

    companion object {
        /**
         * Appends ask for 30 entries and start once the reader is within 10 items of the end of
         * the loaded data.
         */
        val pagingConfig = PagingConfig(pageSize = 30, prefetchDistance = 10)
    }

    /**
     * toList copies the feed, so the page does not share the mutable list that the caller filled.
     */
    private fun ConciergeQuestionHistoryApiResponse.buildPage(feed: List<ConciergeQuestion>) =
        LoadResult.Page<ConciergeQuestionId, ConciergeQuestion>(
            data = feed.toList(),
            nextKey = minId?.let { ConciergeQuestionId(it) },
            prevKey = null
        )
}

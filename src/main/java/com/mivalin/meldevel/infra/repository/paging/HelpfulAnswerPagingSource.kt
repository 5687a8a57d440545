/*
 * Pages answers from HelpfulAnswerApi for Paging 3, fetching from the previous page's minId toward
 * older ids. Each row is built with AnswerMapper.createDefault from the answer and its like and
 * helpful counts. A Refresh starts without an id, and no page ever has a prevKey.
 */
package com.mivalin.meldevel.infra.repository.paging

import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.mivalin.meldevel.domain.model.answer.AnswerId
import com.mivalin.meldevel.infra.network.api.answer.HelpfulAnswerApi
import app.answers.AnswerMapper
import kotlin.coroutines.cancellation.CancellationException

class HelpfulAnswerPagingSource(
    private val api: HelpfulAnswerApi,
) : PagingSource<AnswerId, Any>() {

    override fun getRefreshKey(state: PagingState<AnswerId, Any>): AnswerId? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.nextKey
        }
    }

    /**
     * For example, an Append keyed AnswerId(300) with loadSize 20 calls api.list(300, 20), while a
     * Refresh passes null. Prepend throws outside the try, and Paging never requests it because
     * prevKey is always null.
     */
    override suspend fun load(params: LoadParams<AnswerId>): LoadResult<AnswerId, Any> {
        val minId =
            when (params) {
                is LoadParams.Refresh -> null
                is LoadParams.Append -> params.key.value
                is LoadParams.Prepend -> throw UnsupportedOperationException()
            }
        val response = try {
            api.list(minId, params.loadSize)
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            return LoadResult.Error(e)
        }
        val ansItemList: List<Any> = response.answers.map {
            AnswerMapper.createDefault(
                answer = it.answer,
                likedCount = it.likedCount,
                isLiked = it.isLiked,
                helpfulCount = it.helpfulCount,
                isMarkedHelpful = it.isMarkedHelpful
            )
        }

        return LoadResult.Page(
            data = ansItemList,
            prevKey = null,
            nextKey = response.minId?.let {
                // A negative minId is not wrapped as an id; AnswerId.serializer.value becomes the
                // next key instead. A null minId ends paging.
                if (it < 0) AnswerId.serializer.value else AnswerId(it)
            },
        )
    }

    companion object {
        val pagingConfig = PagingConfig(
            pageSize = 20,
            prefetchDistance = 5
        )
    }
}

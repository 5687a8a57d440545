/*
 * Pages tags from MuteTagApi for Paging 3, converting each one with TagMapper.toTag with true as
 * the second argument. A Refresh starts with no id, and each Append passes the previous response's
 * minId.
 */
package com.mivalin.meldevel.infra.repository.paging

import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.infra.network.api.mutetag.MuteTagApi
import tag.TagMapper
import kotlin.coroutines.cancellation.CancellationException

class MuteTagPagingSource(
    private val api: MuteTagApi
) : PagingSource<Question.Tag.Id, Question.Tag>() {

    override fun getRefreshKey(state: PagingState<Question.Tag.Id, Question.Tag>): Question.Tag.Id? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.nextKey
        }
    }

    override suspend fun load(params: LoadParams<Question.Tag.Id>): LoadResult<Question.Tag.Id, Question.Tag> {
        // The key is chosen inside the try, so a Prepend's UnsupportedOperationException is
        // returned as LoadResult.Error rather than thrown. Paging never asks for a Prepend, since
        // prevKey is always null.
        val response = try {
            val minId = when (params) {
                is LoadParams.Refresh -> null
                is LoadParams.Append -> params.key.value
                is LoadParams.Prepend -> throw UnsupportedOperationException()
            }
            api.list(minId, params.loadSize)
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            return LoadResult.Error(e)
        }
        return LoadResult.Page(
            data = response.contents.map {
                TagMapper.toTag(it.tag, true)
            },
            prevKey = null,
            nextKey = response.minId?.let { Question.Tag.Id(it) },
        )
    }

    companion object {
        /**
         * Paging fetches 50 tags per page and requests the next page once the user is within 10
         * items of the loaded end.
         */
        val pagingConfig = PagingConfig(
            pageSize = 50,
            prefetchDistance = 10
        )
    }
}

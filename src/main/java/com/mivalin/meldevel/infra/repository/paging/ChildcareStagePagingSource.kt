/*
 * Loads one childcare stage's question feed a page at a time, keyed by question id. Each load asks
 * QuestionApi for params.loadSize entries before the key. It maps each entry, with its tags,
 * request flag and answered count, into a Question and wraps it as a VeltaZoItem with no logic and
 * no index. The response's minId becomes the next key, so appends keep going below the ids already
 * loaded until a response carries no minId.
 */
package com.mivalin.meldevel.infra.repository.paging

import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.model.question.VeltaZoItem
import com.mivalin.meldevel.infra.network.api.question.QuestionApi
import app.question.mapper.QuestionDtoMapper
import kotlin.coroutines.cancellation.CancellationException

/**
 * 育児段階別の質問フィードを読み込むPagingSource
 */
class ChildcareStagePagingSource(
    private val childcareStageType: String,
    private val questionApi: QuestionApi
) : PagingSource<Question.Id, VeltaZoItem>() {

    /**
     * Restarts a refresh from the next key of the page closest to the anchor position; with no
     * anchor yet it returns null, so the refresh starts from the top of the feed.
     */
    override fun getRefreshKey(state: PagingState<Question.Id, VeltaZoItem>): Question.Id? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.nextKey
        }
    }

    override suspend fun load(params: LoadParams<Question.Id>): LoadResult<Question.Id, VeltaZoItem> {
        return try {
            // Refresh sends no untilId and gets the first page; Append continues from the previous
            // page's minId. Prepend is never requested because every page has a null prevKey, and
            // a throw here would be caught below as an error result.
            val minQuestionId = when (params) {
                is LoadParams.Refresh -> null
                is LoadParams.Append -> params.key
                is LoadParams.Prepend -> throw UnsupportedOperationException()
            }

            val response = questionApi.childcareStageFeed(
                childcareStage = childcareStageType,
                untilId = minQuestionId?.value,
                count = params.loadSize
            )

            val feedItems = response.contents.map {
                val question = QuestionDtoMapper.toQuestionWithTags(
                    resource = it.question,
                    tagList = it.tags,
                    isAnswerRequest = it.isAnswerRequest,
                    answeredCount = it.answeredCount
                )
                VeltaZoItem(
                    question = question,
                    sakuraLogic = null,
                    index = null
                )
            }

            LoadResult.Page(
                data = feedItems,
                prevKey = null,
                nextKey = response.minId?.let { Question.Id(it) }
            )
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops normally instead of the cancelled
            // load showing up as a failed page.
            if (e is CancellationException) throw e
            LoadResult.Error(e)
        }
    }

    companion object {
        /**
         * The Paging library's default initial load is three pages, so Refresh asks for 150 items
         * and each Append for 50, fetched once the reader is within 10 items of the loaded end.
         */
        val pagingConfig = PagingConfig(pageSize = 50, prefetchDistance = 10)
    }
}

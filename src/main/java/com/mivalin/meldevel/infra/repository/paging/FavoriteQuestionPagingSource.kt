/*
 * Loads questions from FavoriteQuestionApi page by page for Paging 3, moving toward older ids.
 * Each page stores the response's minId as the key for the next append, and a Refresh starts with
 * no id. Results are mapped through QuestionDtoMapper and wrapped as VeltaZoItem rows.
 */
package com.mivalin.meldevel.infra.repository.paging

import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.model.question.VeltaZoItem
import com.mivalin.meldevel.domain.model.question.Questions
import com.mivalin.meldevel.infra.network.api.question.FavoriteQuestionApi
import app.question.mapper.QuestionDtoMapper
import kotlin.coroutines.cancellation.CancellationException

class FavoriteQuestionPagingSource(
    private val api: FavoriteQuestionApi,
) : PagingSource<Question.Id, VeltaZoItem>() {

    /**
     * Returns the nextKey of the page nearest the anchor, but load ignores the key on Refresh, so
     * a refresh always restarts from the newest items.
     */
    override fun getRefreshKey(state: PagingState<Question.Id, VeltaZoItem>): Question.Id? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.nextKey
        }
    }

    override suspend fun load(params: LoadParams<Question.Id>): LoadResult<Question.Id, VeltaZoItem> {
        // Prepend throws because every page sets prevKey to null, so Paging never asks to load
        // before the first page.
        val minId = when (params) {
            is LoadParams.Refresh -> null
            is LoadParams.Append -> params.key.value
            is LoadParams.Prepend -> throw UnsupportedOperationException()
        }
        val response = try {
            api.list(untilId = minId, count = params.loadSize)
        } catch (e: Throwable) {
            // Rethrown so that cancellation stops the coroutine instead of becoming an error page.
            if (e is CancellationException) throw e
            return LoadResult.Error(e)
        }
        return when {
            // An empty response ends paging, because both keys are null.
            response.contents.isEmpty() ->
                LoadResult.Page(data = emptyList(), prevKey = null, nextKey = null)

            else -> {
                val contents = response.contents ?: emptyList()
                val questions = if (contents.isEmpty()) {
                    Questions.defaultValue.value
                } else {
                    Questions(contents.map { QuestionDtoMapper.toQuestion(it) })
                }
                LoadResult.Page(
                    data = questions.value.map { VeltaZoItem(it, null, null) },
                    prevKey = null,
                    nextKey = response.minId?.let { Question.Id(it) },
                )
            }
        }
    }

    companion object {
        val pagingConfig = PagingConfig(
            pageSize = 50,
            prefetchDistance = 10
        )
    }
}

/*
 * Serves one user's questions from questionApi.answerer as pages for the Paging library, newest
 * first, with no backward loading. Each load sends the previous page's minId as untilId, and the
 * returned minId becomes the next key, so the list is walked by a descending id cursor. A refresh
 * always starts over with untilId null.
 */
package com.mivalin.meldevel.infra.repository.paging

import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.model.question.VeltaZoItem
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.infra.network.api.question.QuestionApi
import app.question.mapper.QuestionDtoMapper
import kotlin.coroutines.cancellation.CancellationException

internal class AnswerPagingSource(
    private val userId: User.Id,
    private val questionApi: QuestionApi,
) : PagingSource<Question.Id, VeltaZoItem>() {
    /**
     * Paging's default initial load is three page sizes, so a refresh requests count 150 and each
     * append requests 50. The next append starts once the user is within 10 items of the loaded
     * end.
     */
    companion object {
        val pagingConfig =
            PagingConfig(
                pageSize = 50,
                prefetchDistance = 10,
            )
    }
    override fun getRefreshKey(state: PagingState<Question.Id, VeltaZoItem>): Question.Id? {
        val anchorPosition = state.anchorPosition ?: return null
        val page = state.closestPageToPosition(anchorPosition) ?: return null
        return page.nextKey
    }

    override suspend fun load(params: LoadParams<Question.Id>): LoadResult<Question.Id, VeltaZoItem> =
        try {
            // Refresh passes no cursor, and Append passes the key built from the prior page's
            // minId. Prepend never arrives, because every page sets prevKey to null.
            val response =
                questionApi.answerer(
                    userId = userId.value,
                    untilId = when (params) {
                        is LoadParams.Refresh -> null
                        is LoadParams.Append -> (params.key).value
                        is LoadParams.Prepend -> throw UnsupportedOperationException()
                    },
                    count = params.loadSize,
                )
            // A null minId gives a null nextKey, which ends appending.
            LoadResult.Page(
                data = response.contents.map {
                    VeltaZoItem(
                        question = QuestionDtoMapper.toQuestionWithTags(
                            it.question,
                            it.tags,
                            it.isAnswerRequest,
                            it.answeredCount,
                        ),
                        sakuraLogic = null,
                        index = null,
                    )
                },
                prevKey = null,
                nextKey = response.minId?.let { Question.Id(it.toInt()) },
            )
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            // Every throwable but coroutine cancellation, the prepend exception included, is
            // returned as an error page rather than rethrown.
            LoadResult.Error(e)
        }
}

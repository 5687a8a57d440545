/*
 * Builds pages for the Paging library from questionApi.questioner for one user, mapping each
 * returned entry to a VeltaZoItem with its question, tags, answer-request flag and answered count.
 * The key is a question id cursor: a refresh requests from the top with untilId null. Each append
 * passes the previous response's minId as untilId, until the API reports no minId.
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

/**
 * Pages through the questions posted by the given user.
 */
class PostedQuestionPagingSource(
    private val userId: User.Id,
    private val questionApi: QuestionApi,
) : PagingSource<Question.Id, VeltaZoItem>() {
    /**
     * With Paging's default initial load of three page sizes, the first request asks for 150 items
     * and later ones ask for 50. A prefetchDistance of 10 triggers the next append once the
     * visible position is 10 items from the end.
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

    /**
     * load keeps no state between calls, so the cursor travels only in the key.
     */
    override suspend fun load(params: LoadParams<Question.Id>): LoadResult<Question.Id, VeltaZoItem> =
        try {
            val response =
                questionApi.questioner(
                    userId = userId.value,
                    untilId =
                        when (params) {
                            is LoadParams.Refresh -> null
                            is LoadParams.Append -> (params.key).value
                            is LoadParams.Prepend -> throw UnsupportedOperationException()
                        },
                    count = params.loadSize,
                )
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
            // Cancellation is rethrown so that a cancelled load stops the paging coroutine instead
            // of showing up as a failed page.
            if (e is CancellationException) throw e
            // Failures other than cancellation become an error result instead of propagating.
            LoadResult.Error(e)
        }
}

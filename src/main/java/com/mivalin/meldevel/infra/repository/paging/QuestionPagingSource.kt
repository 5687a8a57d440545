/*
 * Pages the answer-request question feed into plain VeltaZoItem entries, without ads. Refresh
 * requests with no key and append continues from the previous page's minId. Contraception
 * questions are dropped when the user's configuration hides them. An empty result, including one
 * emptied by that filter, is replaced by the fallback list from AppHelpers.getQuestions().
 */
package com.mivalin.meldevel.infra.repository.paging

import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.model.question.VeltaZoItem
import com.mivalin.meldevel.domain.model.question.Questions
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.infra.network.api.question.QuestionApi
import app.meldevel.AppHelpers
import app.question.mapper.QuestionDtoMapper
import kotlin.coroutines.cancellation.CancellationException

class QuestionPagingSource(
    private val api: QuestionApi,
    private val user: User
) : PagingSource<Question.Id, VeltaZoItem>() {

    companion object {
        /**
         * Page size 50 with a prefetch distance of 10 items.
         */
        val pagingConfig = PagingConfig(50, 10)
    }

    override suspend fun load(params: LoadParams<Question.Id>): LoadResult<Question.Id, VeltaZoItem> {
        // Read once per load and compared by its raw value against each response's categoryId.
        val contraceptionAnswerRequestId = Question.Category.Contraception.id

        return try {
            // Prepend throws inside the try, so it comes back as an Error result instead of
            // escaping.
            val body = when (params) {
                is LoadParams.Refresh -> {
                    api.answerRequestFeed(null, params.loadSize)
                }

                is LoadParams.Append -> {
                    api.answerRequestFeed(params.key.value, params.loadSize)
                }

                is LoadParams.Prepend -> throw UnsupportedOperationException()
            }

            // Contraception questions are left out unless the user's configuration allows them
            val questionList = (body.contents ?: emptyList()).let { list ->
                if (user.configuration.isContraceptionVisible) {
                    list
                } else {
                    list.filter { it.categoryId != contraceptionAnswerRequestId.value }
                }
            }
            val questions =
                if (questionList.isEmpty()) AppHelpers.getQuestions() else Questions(questionList.map { QuestionDtoMapper.toQuestion(it) })
            val data = questions.value.map { VeltaZoItem(it, null, null) }
            LoadResult.Page(
                data = data,
                prevKey = null,
                nextKey = body.minId?.let { Question.Id(it) }
            )
        } catch (e: Throwable) {
            // Cancellation is rethrown; all other errors become an Error page.
            if (e is CancellationException) throw e
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Question.Id, VeltaZoItem>): Question.Id? =
        state.anchorPosition?.let {
            state.closestPageToPosition(it)?.nextKey
        }
}

/*
 * Loads one category's question feed page by page from QuestionApi.categoryFeed. A refresh asks
 * with no untilId, and each append passes the previous page's minId, kept as a Question.Id key, as
 * untilId. Each page's questions are wrapped as VeltaZoItem rows. For users past the free period
 * they are instead handed to a FeedAdInserter, built once from
 * AdUnitLayouts.createDefaultLayout(), which calls back with the rows to add. Failures other than
 * cancellation come back as LoadResult.Error, and cancellation is rethrown. The pageQuestions
 * extension wraps the source in a Pager and keeps only the VeltaZoItem questions.
 */
package com.mivalin.meldevel.infra.repository.paging

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.filter
import androidx.paging.map
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.model.question.VeltaZoItem
import com.mivalin.meldevel.domain.model.question.Questions
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.infra.network.api.question.QuestionApi
import app.meldevel.AppHelpers
import app.repository.QuestionRepository
import com.mivalin.meldevel.infra.repository.QuestionRepositoryImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import dorratia.AdUnitLayouts
import app.question.mapper.QuestionMapper
import kotlin.coroutines.cancellation.CancellationException

// 質問一覧専用のクラス
class CategoryQuestionPagingSource(
    private val questionApi: QuestionApi,
    private val category: Question.Category,
    private val user: User,
) : PagingSource<Question.Id, Any>() {

    companion object {
        /**
         * pageSize 50 is the load size for appends. The first refresh asks for Paging's default
         * initial size of three pages, 150. A new append starts once the user scrolls within 10
         * items of the end of the loaded data.
         */
        val pagingConfig = PagingConfig(
            pageSize = 50,
            prefetchDistance = 10,
        )
    }

    /**
     * Built once per source, so every page this instance loads goes through the same inserter.
     */
    private val questionMerger: FeedAdInserter

    init {
        val (primaryList, listShape) = AdUnitLayouts.createDefaultLayout()
        questionMerger =
            FeedAdInserter(
                sourceAdList = primaryList,
                loopAd = listShape,
                category = category
            )
    }

    override fun getRefreshKey(state: PagingState<Question.Id, Any>): Question.Id? {
        return state.anchorPosition
            ?.let { state.closestPageToPosition(it) }
            ?.let { it.nextKey }
    }

    override suspend fun load(params: LoadParams<Question.Id>): LoadResult<Question.Id, Any> {
        return runCatching {
            val isRefresh = params is LoadParams.Refresh
            val data = when (params) {
                is LoadParams.Refresh -> questionApi.categoryFeed(
                    categoryId = category.id.value,
                    untilId = null,
                    count = params.loadSize,
                )
                is LoadParams.Append -> questionApi.categoryFeed(
                    categoryId = category.id.value,
                    untilId = params.key.value,
                    count = params.loadSize,
                )
                is LoadParams.Prepend -> {
                    throw UnsupportedOperationException()
                }
            }
            val newItems = buildList<Any> {
                // Null and empty contents both fall back to AppHelpers.getQuestions(), so an empty
                // response still gives rows, while nextKey below still comes from the response's
                // minId.
                val questions = (data.contents ?: emptyList()).let {
                    if (it.isEmpty()) {
                        AppHelpers.getQuestions()
                    } else {
                        Questions(
                            value = it.map { QuestionMapper.toQuestion(it) }
                        )
                    }
                }.value

                // インフィード広告を表示
                if (user.isFreePeriodOver) {
                    when (isRefresh) {
                        true -> {
                            // Refresh uses resetWithAds and append uses appendWithAds; the rows
                            // come back through the callback, whose second argument is added in
                            // order.
                            questionMerger.resetWithAds(visibles = questions, user) { _, other ->
                                add(other)
                            }
                        }
                        false -> {
                            questionMerger.appendWithAds(visibles = questions, user) { _, other ->
                                add(other)
                            }
                        }
                    }
                } else {
                    addAll(questions.map { VeltaZoItem(it, null, null) })
                }
            }
            // A missing minId gives a null nextKey, which ends appending; otherwise the page's
            // minId becomes the untilId of the next append.
            val nextKey = data.minId
                ?.let { Question.Id(it.toInt()) }
            LoadResult.Page(newItems.toList(), prevKey = null, nextKey = nextKey)
        }.getOrElse { if (it is CancellationException) throw it; LoadResult.Error(it) }
    }
}

/**
 * The category's question feed for [user], paged by [CategoryQuestionPagingSource] over the
 * repository's question API. The feed view models page questions only, so the ad rows that the
 * source mixes in for users past the free period are left out here.
 */
fun QuestionRepository.pageQuestions(user: User, category: Question.Category): Flow<PagingData<Question>> =
    Pager(CategoryQuestionPagingSource.pagingConfig) {
        // Each Pager generation makes a fresh source, and with it a fresh inserter; the cast
        // throws ClassCastException if the repository is any other implementation.
        CategoryQuestionPagingSource((this as QuestionRepositoryImpl).questionApi, category, user)
    }.flow.map { page -> page.filter { it is VeltaZoItem }.map { (it as VeltaZoItem).question } }

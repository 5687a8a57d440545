/*
 * Pages the top question feed from QuestionApi, using the smallest returned id as the key for the
 * next page. Each page is a flat Any list: questions wrapped as VeltaZoItem, ads woven in by a
 * shared FeedAdInserter once the user's free period is over, and, on refresh, one banner. A
 * refresh resets the inserter's ad queue while appends continue its spacing, so ad positions carry
 * across pages of one source instance.
 */
package com.mivalin.meldevel.infra.repository.paging

import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.model.question.Questions
import com.mivalin.meldevel.domain.model.question.VeltaZoItem
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.infra.network.api.question.QuestionApi
import feed.FeedBannerItem
import dorratia.AdUnitLayouts
import app.meldevel.AppHelpers
import app.question.mapper.QuestionMapper
import kotlin.coroutines.cancellation.CancellationException

/**
 * Loads the top question feed keyed by question id. Pages mix VeltaZoItem, ads and one
 * banner, so the item type is Any.
 */
class TopFeedPagingSource(
    private val questionApi: QuestionApi,
    private val user: User
) : PagingSource<Question.Id, Any>() {

    companion object {
        val pagingConfig = PagingConfig(
            pageSize = 50,
            prefetchDistance = 10,
        )
    }

    /**
     * The result of createLayout is destructured into the source ad list and the repeating ad. One
     * inserter lives as long as this source, so its offset and queue span all loads.
     */
    private val adInserter = AdUnitLayouts.createLayout().let { (sourceAdList, loopAd) ->
        FeedAdInserter(
            sourceAdList = sourceAdList,
            loopAd = loopAd,
            category = null,
        )
    }

    /**
     * load never reads the returned key, because a refresh always requests from the top.
     */
    override fun getRefreshKey(state: PagingState<Question.Id, Any>): Question.Id? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.nextKey
        }
    }

    override suspend fun load(params: LoadParams<Question.Id>): LoadResult<Question.Id, Any> {
        return try {
            val result = when (params) {
                is LoadParams.Refresh<*> -> {
                    val items = ArrayList<Any>()
                    // Refresh always starts from the top of the feed (untilId = null),
                    // whatever params.key holds.
                    val response = questionApi.topFeed(
                        untilId = null,
                        count = params.loadSize,
                    )

                    val contents = response.contents.orEmpty()
                    // An empty or missing contents list falls back to AppHelpers.getQuestions(),
                    // while the next key still comes from response.minId.
                    val predefined = if (contents.isEmpty()) {
                        AppHelpers.getQuestions()
                    } else {
                        Questions(contents.map { QuestionMapper.toQuestion(it) })
                    }
                    val questions = predefined.value

                    if (user.isFreePeriodOver) {
                        adInserter.resetWithAds(questions, user) { _, item -> items.add(item) }
                    } else {
                        items.addAll(questions.map { VeltaZoItem(it, null, null) })
                    }

                    // Insert the banner right after the fifth question
                    val bannerAnchor = questions.getOrNull(4)
                    // With fewer than five questions the anchor is null, so no VeltaZoItem
                    // matches, indexOfFirst gives -1 and no banner is added. Inserting at index +
                    // 1 places the banner directly after that question, ahead of any later item.
                    items.indexOfFirst { it is VeltaZoItem && it.question == bannerAnchor }
                        .takeIf { it >= 0 }?.let { index -> items.add(index + 1, FeedBannerItem) }

                    // The pair carries the page items and a next key made from the smallest id in
                    // the response, converted with toInt.
                    items.toList() to response.minId?.let { Question.Id(it.toInt()) }
                }

                is LoadParams.Append<Question.Id> -> {
                    val items = ArrayList<Any>()
                    val response = questionApi.topFeed(
                        untilId = params.key.value,
                        count = params.loadSize,
                    )

                    val contents = response.contents.orEmpty()
                    val predefined = if (contents.isEmpty()) {
                        AppHelpers.getQuestions()
                    } else {
                        Questions(contents.map { QuestionMapper.toQuestion(it) })
                    }
                    val questions = predefined.value

                    if (user.isFreePeriodOver) {
                        // Unlike resetWithAds, appendWithAds adds no ad after index 0 and does not
                        // refill the ad queue.
                        adInserter.appendWithAds(questions, user) { _, item -> items.add(item) }
                    } else {
                        items.addAll(questions.map { VeltaZoItem(it, null, null) })
                    }

                    items.toList() to response.minId?.let { Question.Id(it.toInt()) }
                }

                is LoadParams.Prepend<Question.Id> -> {
                    // This is thrown inside try, so it is returned as LoadResult.Error. With
                    // prevKey always null, prepends should not be requested.
                    throw UnsupportedOperationException()
                }
            }

            LoadResult.Page(
                data = result.first,
                prevKey = null,
                // nextKey == null means the end of pagination
                nextKey = result.second
            )
        } catch (e: Throwable) {
            // Cancellation is rethrown so that coroutine cancellation propagates instead of
            // becoming a load error.
            if (e is CancellationException) throw e
            return LoadResult.Error(e)
        }
    }
}

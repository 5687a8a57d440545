/*
 * Pages a region-filtered question feed from the API into a list of feed items, optionally mixed
 * with in-feed ads. The filter chosen at construction fixes a prefecture id and an optional city
 * name, and both go into every regionFeed call. Refresh starts from no key, append continues from
 * the previous page's minId, and paging only moves forward. For restricted users, a FeedAdInserter
 * chosen by prefecture is shared across loads: refresh calls its reset variant and append calls
 * its append variant. Items are typed Any because ad items and VeltaZoItem entries can share a
 * page.
 */
package com.mivalin.meldevel.infra.repository.paging

import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.model.question.VeltaZoItem
import com.mivalin.meldevel.domain.model.region.City
import com.mivalin.meldevel.domain.model.region.Prefecture
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.infra.network.api.question.QuestionApi
import com.mivalin.meldevel.domain.model.question.Questions
import filter.Filterable
import dorratia.AdUnit
import app.question.mapper.QuestionMapper
import api.question.QuestionContentApiResponse
import kotlin.coroutines.cancellation.CancellationException

class FilteredQuestionPagingSource(
    private val api: QuestionApi,
    private val user: User,
    filter: Filterable
) : PagingSource<Question.Id, Any>() {

    /**
     * Prefecture id sent to regionFeed; for a city filter it is the id of that city's prefecture.
     */
    private val filterId: Int
    /**
     * City name sent with every request, or null when the whole prefecture is requested.
     */
    private val city: String?

    // Saga users get their own set of in-feed ad units
    private val stateAppInFeedProcessor =
        if (user.region.prefecture == Prefecture.Saga) {
            // The third argument is passed as null for both prefecture cases.
            FeedAdInserter(
                sourceAdList = listOf(
                    AdUnit.SAGA_1,
                    AdUnit.SAGA_2,
                    AdUnit.SAGA_3,
                    AdUnit.SAGA_4
                ),
                loopAd = AdUnit.SAGA_5,
                null
            )
        } else {
            FeedAdInserter(
                sourceAdList = listOf(
                    AdUnit.RECTANGLE_1_REGION,
                    AdUnit.RECTANGLE_2_REGION,
                    AdUnit.RECTANGLE_3_REGION
                ),
                loopAd = AdUnit.RECTANGLE_4_REGION,
                null
            )
        }

    /**
     * Only Prefecture, FirstCity and SecondCity are accepted. Any other filter throws while
     * constructing the source.
     */
    init {
        // Both city kinds resolve the same way: for example, a FirstCity in prefecture 41 gives
        // filterId 41 and city set to the city's name.
        when (filter) {
            is Prefecture -> {
                filterId = filter.id.value
                city = null
            }

            is City.FirstCity -> {
                filterId = filter.prefecture.id.value
                city = filter.name
            }

            is City.SecondCity -> {
                filterId = filter.prefecture.id.value
                city = filter.name
            }

            else -> throw Exception("invalid filter:$filter")
        }
    }

    companion object {
        /**
         * Page size 50 with a prefetch distance of 10 items.
         */
        val pagingConfig = PagingConfig(50, 10)
    }

    override suspend fun load(params: LoadParams<Question.Id>): LoadResult<Question.Id, Any> {
        // Only Refresh and Append are served; prevKey is always null, so no earlier page is
        // offered.
        return when (params) {
            is LoadParams.Refresh -> {
                loadRefresh(params)
            }

            is LoadParams.Append -> {
                loadAppend(params)
            }

            is LoadParams.Prepend -> throw UnsupportedOperationException()
        }
    }

    suspend fun loadAppend(
        append: LoadParams.Append<Question.Id>
    ): LoadResult<Question.Id, Any> {
        // An empty append response still yields items, because toQuestionList falls back to
        // Questions.defaultValue.
        return try {
            val result = mutableListOf<Any>()
            // The previous page's minId is used as the cursor, so each append asks for entries
            // after the last one already shown.
            val content = api.regionFeed(filterId, append.key.value, append.loadSize, city)
            val list = (content.contents ?: emptyList()).toQuestionList()
            if (user.isRestricted) {
                // The same inserter instance as refresh is used, so it carries state from earlier
                // pages; each emitted item is collected into result in order.
                stateAppInFeedProcessor.appendWithAds(list.value, user) { _, item -> result.add(item) }
            } else {
                // Non-restricted users get plain entries with no ads.
                result.addAll(list.value.map { VeltaZoItem(it, null, null) })
            }
            LoadResult.Page(
                data = result,
                prevKey = null,
                nextKey = content.minId?.let { Question.Id(it) }
            )
        } catch (e: Throwable) {
            // Cancellation is rethrown so coroutine cancellation propagates; any other failure
            // becomes an Error page.
            if (e is CancellationException) throw e
            LoadResult.Error(e)
        }
    }

    suspend fun loadRefresh(
        refresh: LoadParams.Refresh<Question.Id>
    ): LoadResult<Question.Id, Any> {
        return try {
            val result = mutableListOf<Any>()
            // Refresh never passes a key, so it always loads the newest entries.
            val content = api.regionFeed(filterId, null, refresh.loadSize, city)
            when (val contents = content.contents) {
                // The equality check also catches a non-null empty list; both give an empty page
                // with nextKey null, so no append follows.
                null, emptyList<QuestionContentApiResponse>() -> {
                    LoadResult.Page(
                        data = emptyList(),
                        prevKey = null,
                        nextKey = null
                    )
                }

                else -> {
                    val list = contents.toQuestionList()
                    if (user.isRestricted) {
                        // resetWithAds is used here, unlike append, so ad insertion for the new
                        // list goes through the inserter's reset path.
                        stateAppInFeedProcessor.resetWithAds(list.value, user) { _, item -> result.add(item) }
                    } else {
                        result.addAll(list.value.map { VeltaZoItem(it, null, null) })
                    }

                    LoadResult.Page(
                        data = result,
                        prevKey = null,
                        nextKey = content.minId?.let { Question.Id(it) }
                    )
                }
            }
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            LoadResult.Error(e)
        }
    }

    /**
     * An empty response maps to Questions.defaultValue rather than an empty list.
     */
    private fun List<QuestionContentApiResponse>.toQuestionList() = if (isEmpty()) {
        Questions.defaultValue.value
    } else {
        Questions(map { QuestionMapper.toQuestion(it) })
    }

    override fun getRefreshKey(state: PagingState<Question.Id, Any>): Question.Id? =
        state.anchorPosition?.let {
            state.closestPageToPosition(it)?.nextKey
        }
}

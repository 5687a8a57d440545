/*
 * Loads unanswered questions a page at a time, keyed by question id, into a feed whose items are
 * of mixed types. Each load fetches params.loadSize questions before the previous page's minId and
 * turns the response into Questions. It then either lets feedAdInserter emit the items or wraps
 * each question as a VeltaZoItem. Refresh calls resetWithAds and Append calls appendWithAds on the
 * same inserter, which lives as long as this source. buildPage sets the next key from minId and
 * never sets a previous key.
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
import dorratia.AdUnit
import app.question.mapper.QuestionMapper
import api.question.QuestionUnansweredFeedApiResponse
import kotlin.coroutines.cancellation.CancellationException

/**
 * Pages the unanswered-question feed by question id and mixes ad items in once the user's free
 * period is over. The feed API takes no category, so categoryId is not sent.
 */
class UnansweredQuestionPagingSource constructor(
    private val api: QuestionApi,
    private val user: User,
    private val categoryId: Int?
) : PagingSource<Question.Id, Any>() {
    /**
     * Built once per source from two rectangle units, with RECTANGLE_4 passed separately as the
     * last unit and null as the third argument; the same instance serves every load of this
     * source.
     */
    private val feedAdInserter: FeedAdInserter =
        (listOf(AdUnit.RECTANGLE_2, AdUnit.RECTANGLE_3) to AdUnit.RECTANGLE_4).let { (adUnits, lastAdUnit) ->
            FeedAdInserter(adUnits, lastAdUnit, null)
        }

    /**
     * Resumes a refresh from the next key of the page nearest the anchor, or from the start when
     * there is no anchor.
     */
    override fun getRefreshKey(state: PagingState<Question.Id, Any>): Question.Id? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.nextKey
        }
    }

    override suspend fun load(params: LoadParams<Question.Id>): LoadResult<Question.Id, Any> {

        return try {
            // Holds the page built by whichever branch matches params.
            val nextPageNumber = when (params) {
                is LoadParams.Refresh -> {
                    // untilId is null so the feed starts from its beginning; isFirst is sent as
                    // null here and in Append.
                    val response = api.unansweredFeed(
                        untilId = null,
                        count = params.loadSize,
                        isFirst = null
                    )

                    val feedList = mutableListOf<Any>()
                    val questions = response.toQuestions()
                    if (user.isFreePeriodOver) {
                        // Items reach feedList in the order the inserter passes them to the
                        // callback; the callback's first argument is ignored.
                        feedAdInserter.resetWithAds(
                            visibles = questions.value,
                            user = user
                        ) { _, item -> feedList.add(item) }
                    } else {
                        // Without ads, each question becomes a VeltaZoItem with both other
                        // arguments null; the page type is Any so the same list can also carry
                        // whatever the inserter emits.
                        feedList.addAll(questions.value.map {
                            VeltaZoItem(it, null, null)
                        })
                    }

                    response.buildPage(feedList)
                }
                is LoadParams.Append -> {
                    val feedList = mutableListOf<Any>()

                    // The key is the previous response's minId, so this page continues below the
                    // ids already loaded.
                    val minQuestionId = params.key.value
                    val response = api.unansweredFeed(
                        untilId = minQuestionId,
                        count = params.loadSize,
                        isFirst = null
                    )
                    val questions = response.toQuestions()
                    if (user.isFreePeriodOver) {
                        // Append calls appendWithAds on the same inserter that the refresh reset,
                        // rather than resetting it again.
                        feedAdInserter.appendWithAds(
                            visibles = questions.value,
                            user = user
                        ) { _, item -> feedList.add(item) }
                    } else {
                        feedList.addAll(questions.value.map {
                            VeltaZoItem(it, null, null)
                        })
                    }

                    response.buildPage(feedList)
                }
                is LoadParams.Prepend -> {
                    // Never requested because buildPage always sets prevKey to null; the throw is
                    // caught below as an error result.
                    throw UnsupportedOperationException()
                }
            }

            nextPageNumber
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine ends normally instead of becoming an error
            // page.
            if (e is CancellationException) throw e
            LoadResult.Error(e)
        }
    }

    companion object {
        /**
         * The Paging library's default initial load is three pages, so Refresh asks for 150
         * questions and each Append for 50.
         */
        val pagingConfig = PagingConfig(pageSize = 50, prefetchDistance = 10)
    }

    /**
     * Null or empty contents fall back to AppHelpers.getQuestions() instead of an empty list; null
     * entries are skipped.
     */
    private fun QuestionUnansweredFeedApiResponse.toQuestions(): Questions =
        contents
            .orEmpty()
            .takeIf { it.isNotEmpty() }
            ?.let { contentList -> Questions(contentList.mapNotNull { it?.let(QuestionMapper::toQuestion) }) }
            ?: AppHelpers.getQuestions()

    /**
     * Copies the feed so the page does not share the mutable list. When the response has no minId,
     * the next key is null and appends stop, even when toQuestions fell back to the AppHelpers
     * questions.
     */
    private fun QuestionUnansweredFeedApiResponse.buildPage(feed: List<Any>) =
        LoadResult.Page<Question.Id, Any>(
            data = feed.toList(),
            nextKey = minId?.let { Question.Id(it) },
            prevKey = null
        )
}

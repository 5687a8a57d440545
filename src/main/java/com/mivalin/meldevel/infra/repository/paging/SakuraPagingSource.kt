/*
 * Pages a mixed top feed from SakuraApi.topMixFeed, sending the clicked question ids with every
 * request and using the previous page's minId as untilId for each append. A refresh maps the
 * response with listId 0, records how many entries it mapped, and puts a Separator after the row
 * that matches the fifth VeltaZoItem question. An append maps with that recorded count as listId.
 * For users past the free period, rows come from a FeedAdInserter built once from
 * AdUnitLayouts.createLayout() with no category; otherwise the mapped entries are added as they
 * are. Failures other than cancellation are returned as LoadResult.Error, and cancellation is
 * rethrown.
 */
package com.mivalin.meldevel.infra.repository.paging

import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.model.question.VeltaZoItem
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.infra.network.api.sakura.SakuraApi
import com.mivalin.meldevel.infra.repository.QuestionMatchPredicate
import feed.Separator
import feedmapper.mapToQuestions
import dorratia.AdUnitLayouts
import kotlin.coroutines.cancellation.CancellationException

// 質問一覧専用のクラス
class SakuraPagingSource(
    private val sakuraApi: SakuraApi,
    private val ids: List<Int>,
    private val user: User,
) : PagingSource<Question.Id, Any>() {

    companion object {
        val pagingConfig = PagingConfig(
            pageSize = 50,
            prefetchDistance = 10,
        )
    }

    /**
     * Set to 0 on refresh and increased by the number of entries the refresh mapped. Appends read
     * it as listId but do not change it, so after a refresh of 150 entries every append maps with
     * listId 150.
     */
    private var offset = 0
    private val questionMerger: FeedAdInserter

    init {
        val (primaryList, listShape) = AdUnitLayouts.createLayout()
        questionMerger =
            FeedAdInserter(
                sourceAdList = primaryList,
                loopAd = listShape,
                category = null
            )
    }

    override fun getRefreshKey(state: PagingState<Question.Id, Any>): Question.Id? {
        return state.anchorPosition
            ?.let { state.closestPageToPosition(it) }
            ?.let { it.nextKey }
    }

    override suspend fun load(params: LoadParams<Question.Id>): LoadResult<Question.Id, Any> {
        return runCatching {
            when (params) {
                is LoadParams.Refresh -> {
                    // Reset before the request so that a repeated refresh on this instance starts
                    // counting from 0.
                    offset = 0
                    val response = sakuraApi.topMixFeed(
                        clickedQuestionIds = ids,
                        untilId = null,
                        count = params.loadSize,
                    )
                    val newItems = buildList<Any> {
                        val questions = mapToQuestions(response, listId = 0)
                        offset += questions.size

                        // インフィード広告を表示
                        if (user.isFreePeriodOver) {
                            // Refresh uses replaceWithAds; the callback's second argument is each
                            // row to add, in order.
                            questionMerger.replaceWithAds(questions, user) { _, other ->
                                add(other)
                            }
                        } else {
                            addAll(questions)
                        }
                        // 5件目の質問の直後に区切りを入れる
                        val answeredQuestions = questions
                            .filterIsInstance<VeltaZoItem>()
                            .map { it.question }
                        // Only VeltaZoItem entries are counted, so the separator follows the
                        // fifth of those, not the fifth element. With fewer than five,
                        // targetQuestion is null.
                        val targetQuestion = answeredQuestions.getOrNull(4)
                        val predicate = QuestionMatchPredicate(question = targetQuestion, kind = 0)
                        // The search runs over the built list, ad rows included. With two ad rows
                        // before it, the fifth question sits at index 6 and the Separator goes to
                        // index 7. No match gives -1, which becomes null, and no Separator is
                        // added.
                        val matchedIndex = indexOfFirst { it is VeltaZoItem && predicate(it) }.takeIf { it >= 0 }
                        if (matchedIndex != null) {
                            this.add(matchedIndex + 1, Separator)
                        }
                    }
                    val nextKey = response.minId?.let { Question.Id(it.toInt()) }
                    LoadResult.Page(newItems.toList(), prevKey = null, nextKey = nextKey)
                }
                is LoadParams.Append -> {
                    val response = sakuraApi.topMixFeed(
                        clickedQuestionIds = ids,
                        untilId = params.key.value,
                        count = params.loadSize,
                    )
                    val newItems = buildList<Any> {
                        val questions = mapToQuestions(
                            response,
                            listId = offset
                        )
                        // インフィード広告を表示
                        if (user.isFreePeriodOver) {
                            // The mapped list is copied into an ArrayList<Any> for
                            // appendListWithAds; appends insert no Separator.
                            questionMerger.appendListWithAds(ArrayList<Any>(questions), user) { _, other ->
                                add(other)
                            }
                        } else {
                            addAll(questions)
                        }
                    }
                    val nextKey = response.minId?.let { Question.Id(it.toInt()) }
                    LoadResult.Page(newItems.toList(), prevKey = null, nextKey = nextKey)
                }
                is LoadParams.Prepend -> {
                    // Pages always carry a null prevKey, so Prepend is not requested; if it were,
                    // the exception would be caught below and returned as LoadResult.Error.
                    throw UnsupportedOperationException()
                }
            }
        }.getOrElse { if (it is CancellationException) throw it; LoadResult.Error(it) }
    }
}

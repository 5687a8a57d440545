package com.mivalin.meldevel.infra.repository.paging

import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.mivalin.meldevel.infra.network.api.video.VideoApi
import kotlinx.coroutines.delay
import user.settings.ItemId
import user.settings.NormalVideo
import videomapper.toNormalVideo
import kotlin.coroutines.cancellation.CancellationException

class VideoArticlePagingSource(
    private val api: VideoApi,
    private val videos: List<NormalVideo>,
) : PagingSource<ItemId, NormalVideo>() {
    /**
     * Ten items per page. More are loaded when within 3 items of the end.
     */
    companion object {
        val pagingConfig =
            PagingConfig(
                pageSize = 10,
                prefetchDistance = 3,
            )
    }
    /**
     * Lets Paging accept a key that was already used by an earlier load instead of treating it as
     * an error.
     */
    override val keyReuseSupported: Boolean
        get() = true

    override fun getRefreshKey(state: PagingState<ItemId, NormalVideo>): ItemId? {
        val anchorPosition = state.anchorPosition ?: return null
        val page = state.closestPageToPosition(anchorPosition) ?: return null
        return page.nextKey
    }

    override suspend fun load(params: LoadParams<ItemId>): LoadResult<ItemId, NormalVideo> {
        return try {
            // Refresh ignores both the key and loadSize.
            if (params is LoadParams.Refresh) {
                // Without preloaded videos the first page is fetched from the API
                if (videos.isEmpty()) {
                    // The request size is fixed at 10, matching pageSize, rather than the larger
                    // default initial loadSize.
                    val response = api.articleList(
                        untilId = null,
                        count = 10,
                    )
                    return LoadResult.Page(
                        data = response.videos.map { it.toNormalVideo() },
                        prevKey = null,
                        nextKey = response.minId?.let { ItemId(it) },
                    )
                } else {
                    // Preloaded videos are served as the first page after a short delay
                    delay(300)
                    // The next key is the last preloaded video's id, so the first append asks the
                    // API for articles using that id as untilId.
                    return LoadResult.Page(
                        data = videos,
                        prevKey = null,
                        nextKey = videos.lastOrNull()?.id,
                    )
                }
            }
            // Only Append reaches this point: Refresh has already returned, and Prepend is never
            // requested because prevKey is always null.
            when (params) {
                is LoadParams.Append -> (params.key).value
                is LoadParams.Prepend -> throw UnsupportedOperationException()
                else -> throw NoWhenBranchMatchedException()
            }.let { minId ->
                val response = api.articleList(
                    untilId = minId,
                    count = params.loadSize,
                )
                LoadResult.Page(
                    data = response.videos.map { it.toNormalVideo() },
                    prevKey = null,
                    nextKey = response.minId?.let { ItemId(it) },
                )
            }
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            // Errors are reported as an error page; cancellation, e.g. during the delay, propagates.
            LoadResult.Error(e)
        }
    }
}

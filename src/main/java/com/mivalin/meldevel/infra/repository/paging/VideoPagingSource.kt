/*
 * Pages SettingItem lists. A refresh returns the supplied items after a 500 ms delay, with the
 * optional leading item placed first. Each append asks VideoApi.recommends for videos, excluding
 * the ids of the page just before it rather than every id loaded so far.
 */
package com.mivalin.meldevel.infra.repository.paging

import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.mivalin.meldevel.infra.network.api.video.VideoApi
import kotlinx.coroutines.delay
import user.settings.ItemId
import user.settings.SettingItem
import videomapper.toNormalVideo
import kotlin.coroutines.cancellation.CancellationException

/**
 * Each key is the list of ids for a page's own items. Appending asks for the recommended videos
 * that leave those ids out.
 */
class VideoPagingSource(
    private val api: VideoApi,
    private val videos: List<SettingItem>,
    private val leadingVideo: SettingItem?,
) : PagingSource<List<ItemId>, SettingItem>() {
    companion object {
        val pagingConfig =
            PagingConfig(
                pageSize = 30,
                prefetchDistance = 5,
            )
    }
    /**
     * Keys are id lists built from responses, and Paging would otherwise fail if two loads in a
     * row produced the same key.
     */
    override val keyReuseSupported: Boolean
        get() = true

    override fun getRefreshKey(state: PagingState<List<ItemId>, SettingItem>): List<ItemId>? {
        val anchorPosition = state.anchorPosition ?: return null
        val page = state.closestPageToPosition(anchorPosition) ?: return null
        return page.nextKey
    }

    override suspend fun load(params: LoadParams<List<ItemId>>): LoadResult<List<ItemId>, SettingItem> {
        try {
            if (params is LoadParams.Refresh) {
                // Refresh serves the given videos, with the leading video first if present
                delay(500)
                // On the right-hand side, videos still means the constructor list, because the
                // local is not in scope in its own initializer. For leading item L and videos [A,
                // B], the page is [L, A, B].
                val videos = if (leadingVideo == null) {
                    videos
                } else {
                    listOf(leadingVideo) + videos
                }
                // An empty page here still gets a non-null empty key, so the first append calls
                // recommends with no exclusions.
                return LoadResult.Page(
                    data = videos,
                    prevKey = null,
                    nextKey = videos.map(SettingItem::id),
                )
            }
            // No count is sent, so the response size, not pageSize 30, sets how much each append
            // adds.
            when (params) {
                is LoadParams.Append -> (params.key)
                is LoadParams.Prepend -> throw UnsupportedOperationException()
                else -> throw NoWhenBranchMatchedException()
            }.let { ids ->
                val response = api.recommends(excludeIds = ids.map { it.value })
                // An empty response yields a null key, so appending stops.
                val normalVideos = response.videos.map { it.toNormalVideo() }
                return LoadResult.Page(
                    data = normalVideos,
                    prevKey = null,
                    nextKey = if (normalVideos.isEmpty()) null else normalVideos.map(SettingItem::id),
                )
            }
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            // All throwables but cancellation become LoadResult.Error.
            return LoadResult.Error(e)
        }
    }
}

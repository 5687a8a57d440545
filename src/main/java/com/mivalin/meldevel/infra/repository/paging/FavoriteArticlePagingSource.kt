/*
 * Pages the user's favorite articles by article id, each append asking FavoriteArticleApi for
 * items before the previous response's minId. The key is converted to Int for the call, and the
 * returned minId goes back to an Article.Id through ArticleIdFactory. An empty response ends
 * paging with a null next key whatever its minId, and a non-empty one is mapped with toArticles.
 */
package com.mivalin.meldevel.infra.repository.paging

import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.mivalin.meldevel.domain.model.article.Article
import com.mivalin.meldevel.domain.model.article.ArticleIdFactory
import com.mivalin.meldevel.infra.network.api.article.FavoriteArticleApi
import articlemapper.toArticles
import kotlin.coroutines.cancellation.CancellationException

/**
 * お気に入り記事を扱うPagingSource
 */
class FavoriteArticlePagingSource constructor(private val api: FavoriteArticleApi) : PagingSource<Article.Id, Article>() {

    /**
     * Refresh resumes from the next key of the page nearest the anchor, or from the first page
     * when nothing is anchored.
     */
    override fun getRefreshKey(state: PagingState<Article.Id, Article>): Article.Id? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.nextKey
        }
    }

    override suspend fun load(params: LoadParams<Article.Id>): LoadResult<Article.Id, Article> {

        // Prepend is never requested, because every page returned below has a null prevKey.
        val minQuestionId = when (params) {
            is LoadParams.Refresh -> null
            is LoadParams.Append -> params.key.value.toInt()
            is LoadParams.Prepend -> throw UnsupportedOperationException()
        }
        // Only a failed API call becomes an error result
        val response = try {
            api.list(untilId = minQuestionId, count = params.loadSize)
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            return LoadResult.Error(e)
        }
        // Stops appending on an empty page even if the response still carries a minId.
        if (response.contents.isEmpty()) {
            return LoadResult.Page(
                data = emptyList(),
                nextKey = null,
                prevKey = null
            )
        }

        return LoadResult.Page<Article.Id, Article>(
            data = response.contents.toArticles(),
            nextKey = response.minId?.let { ArticleIdFactory.idFrom(it.toLong()) },
            prevKey = null
        )
    }

    companion object {
        /**
         * The Paging library's default initial load is three pages, so Refresh asks for 150
         * articles and each Append for 50.
         */
        val pagingConfig = PagingConfig(pageSize = 50, prefetchDistance = 10)
    }
}

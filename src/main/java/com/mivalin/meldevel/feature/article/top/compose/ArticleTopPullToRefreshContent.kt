/*
 * Builds the article-top feed list. invoke receives a BoxScope and wraps the held UI state, list
 * data, callbacks and state holders in a memoized ArticleTopLazyContent block. It then hands that
 * block to a LazyColumn driven by the given LazyListState and padding. Because of the memoization,
 * recompositions reuse the same content block until one of its captured inputs changes.
 */
package com.mivalin.meldevel.feature.article.top.compose

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.mivalin.meldevel.feature.article.top.ArticleTopUiState

internal class ArticleTopPullToRefreshContent(
    private val lazyListState: LazyListState,
    private val contentPadding: PaddingValues,
    private val state: ArticleTopUiState,
    private val hasVideoAutoPlay: Boolean,
    private val callbacks: ArticleTopActions,
    private val podcastContent: (Any?, Any?) -> Unit,
    private val articleList: List<*>,
    private val selectedTabIndex: MutableIntState,
    private val expandedRef: MutableState<*>,
    private val onArticleChanged: (Any?) -> Unit,
    private val onSpotlightArticlesEmpty: (Any?) -> Unit,
    private val coroutineScope: kotlinx.coroutines.CoroutineScope
) {
    @Composable
    operator fun invoke(scope: BoxScope) {
        val uiState = state
        val feedProvider = hasVideoAutoPlay
        val actions = callbacks
        // Keys are compared by equality. The MutableIntState and MutableState count as holder
        // objects, so a new value inside them leaves the block in place rather than rebuilding it.
        val content = remember(
            uiState,
            feedProvider,
            actions,
            podcastContent,
            articleList,
            selectedTabIndex,
            expandedRef,
            onArticleChanged,
            onSpotlightArticlesEmpty,
            coroutineScope
        ) {
            // Arguments go to differently named parameters: articleList becomes dailyMessages,
            // onArticleChanged becomes loadingContent, and onSpotlightArticlesEmpty becomes
            // articleItemContent.
            ArticleTopLazyContent(
                state = uiState,
                dailyMessages = articleList,
                contentHolder = actions,
                autoPlayEnabled = feedProvider,
                videoCallback = podcastContent,
                selectedTabIndex = selectedTabIndex,
                expandedState = expandedRef,
                loadingContent = onArticleChanged,
                articleItemContent = onSpotlightArticlesEmpty,
                coroutineScope = coroutineScope
            )
        }

        // lazyListState and contentPadding are passed straight here instead of being remember
        // keys, so changing them does not rebuild the content block.
        LazyColumn(
            state = lazyListState,
            contentPadding = contentPadding,
            content = content
        )
    }
}

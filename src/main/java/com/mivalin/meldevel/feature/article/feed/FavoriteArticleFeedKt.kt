/*
 * Shows the favorite articles as a paged list with pull-to-refresh. The route turns the view
 * model's paging flow into LazyPagingItems and remembers a scroll position, then passes both to
 * ArticleFeedScreen. ArticleFeedScreen wraps the list body in pullToRefreshPaging and gives it the
 * refresh load state read in the current composition, along with the error callback and delegate.
 */
package com.mivalin.meldevel.feature.article.feed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.mivalin.meldevel.feature.article.FavoriteArticlesViewModel
import androidx.compose.runtime.currentComposer
import com.mivalin.meldevel.feature.user.profile.compose.UserProfileDelegateFunction as ArticleListDelegate
import com.mivalin.meldevel.ui.compose.pullToRefreshPaging

@Composable
fun ArticleFeedScreen(
    modifier: Modifier,
    pagingItems: LazyPagingItems<*>,
    state: LazyListState,
    delegate: ArticleListDelegate,
    onInitError: (Throwable) -> Unit
) {
    // The refresh state is read outside the refresh wrapper and passed into the body, so the body
    // sees the same load state as this composition.
    val refresh = pagingItems.loadState.refresh
    // ArticleFeedLambda kind 0 is the favorite-article list body (error screen, empty content or
    // the list).
    pullToRefreshPaging(modifier = modifier, pagingItems = pagingItems) {
        // The lambda is built and invoked at once with the enclosing composer, so it composes
        // inside pullToRefreshPaging's content slot.
        ArticleFeedLambda(refresh, pagingItems, state, onInitError, delegate, 0)
            .invoke(null, currentComposer, 0)
    }
}

/**
 * Gets the view model from Hilt unless a caller supplies one.
 */
@Composable
fun FavoriteArticleFeedRoute(
    modifier: Modifier,
    viewModel: FavoriteArticlesViewModel = hiltViewModel(),
    delegate: ArticleListDelegate,
    onError: (Throwable) -> Unit,
) {
    val items = viewModel.favoriteArticles.collectAsLazyPagingItems()
    // The scroll position survives recomposition because it is created with rememberLazyListState.
    val state = rememberLazyListState()

    ArticleFeedScreen(modifier, items, state, delegate, onError)
}

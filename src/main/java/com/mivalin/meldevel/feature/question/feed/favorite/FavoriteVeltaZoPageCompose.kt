/*
 * Builds the favorite-questions screen. The route collects paged favorite questions and feature
 * flags from view models that Hilt provides by default, and the screen shows them in a
 * pull-to-refresh paging container. The route owns the list state and passes the current flag
 * value down as the item config. Refresh errors travel down to the list content through
 * onInitError.
 */
package com.mivalin.meldevel.feature.question.feed.favorite

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.mivalin.meldevel.feature.circle.chat.compose.ComposeContentLambda2
import com.mivalin.meldevel.feature.question.FavoriteQuestionViewModel
import com.mivalin.meldevel.feature.user.profile.compose.UserProfileAnswerClickHandler
import com.mivalin.meldevel.feature.user.profile.compose.UserProfileDelegateFunction
import com.mivalin.meldevel.ui.compose.pullToRefreshPaging
import app.veltazo.FeatureFlagViewModel
import app.veltazo.VeltaZoRemoteConfigState

@Composable
internal fun FavoriteVeltaZoRoute(
    modifier: Modifier,
    favoriteViewModel: FavoriteQuestionViewModel = hiltViewModel(),
    featureFlagViewModel: FeatureFlagViewModel = hiltViewModel(),
    answerClickHandler: UserProfileAnswerClickHandler,
    delegate: UserProfileDelegateFunction,
    onError: (Throwable) -> Unit,
) {
    val lazyItems = favoriteViewModel.pagedQuestions.collectAsLazyPagingItems()
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and
    // reading value here recomposes the route whenever the flags change.
    val asState = featureFlagViewModel.featureFlags.collectAsStateWithLifecycle()
    // Remembered in the route and passed down, so the screen itself holds no scroll state.
    val listState = rememberLazyListState()
    FavoriteVeltaZoScreen(
        modifier = modifier,
        pagingItems = lazyItems,
        itemConfig = asState.value,
        state = listState,
        answerClickHandler = answerClickHandler,
        delegate = delegate,
        onInitError = onError
    )
}

@Composable
internal fun FavoriteVeltaZoScreen(
    modifier: Modifier,
    pagingItems: LazyPagingItems<*>,
    itemConfig: VeltaZoRemoteConfigState,
    state: LazyListState,
    answerClickHandler: UserProfileAnswerClickHandler,
    delegate: UserProfileDelegateFunction,
    onInitError: (Throwable) -> Unit,
) {
    // The content lambda builds a ComposeContentLambda2 and invokes it with null at once. It hands
    // it the refresh load state and wires onInitError in as its onRefresh.
    pullToRefreshPaging(
        modifier = modifier,
        pagingItems = pagingItems,
        content = {
            ComposeContentLambda2(
                loadState = pagingItems.loadState.refresh,
                onRefresh = onInitError,
                items = pagingItems,
                listState = state,
                dateFormat = itemConfig,
                profileListener = answerClickHandler,
                profileOptions = delegate
            )(null)
        }
    )
}

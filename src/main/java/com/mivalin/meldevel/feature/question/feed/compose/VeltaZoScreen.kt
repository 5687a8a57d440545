/*
 * Renders the question feed in two variants: VeltaZoPagedScreen reads a paging source's refresh
 * state, and VeltaZoResultScreen reads a one-shot Result where null means still loading. Each
 * variant shows a loading view, an error screen with retry, or the list inside a pull-to-refresh
 * wrapper through VeltaZoContent. Errors go to apiErrorHandleState from a LaunchedEffect keyed on
 * the error, so each distinct error is reported once rather than on every recomposition. The
 * loading and error views take the padding as a modifier, while the list gets it as content
 * padding instead.
 */
package com.mivalin.meldevel.feature.question.feed.compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import app.designsystem.MamariErrorScreen
import app.veltazo.VeltaZoRemoteConfigState
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.ui.compose.UserSuspensionState
import com.mivalin.meldevel.ui.compose.LoadingContent as loadingContent
import com.mivalin.meldevel.ui.compose.pullToRefresh
import com.mivalin.meldevel.ui.compose.pullToRefreshPaging
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Chooses what to show from the refresh load state only, so append and prepend states never change
 * which branch runs.
 */
@Composable
fun VeltaZoPagedScreen(
    modifier: Modifier,
    values: PaddingValues,
    questionList: LazyPagingItems<Question>,
    list: List<Question> = emptyList(),
    state: LazyListState = rememberLazyListState(),
    apiErrorHandleState: UserSuspensionState,
    itemConfig: VeltaZoRemoteConfigState,
    onClickedQuestion: (element: Question) -> Unit,
    onClickedUserIcon: (userId: String) -> Unit,
) {
    when (val refreshState = questionList.loadState.refresh) {
        is LoadState.Error -> {
            // pagingでエラーが発生した場合
            LaunchedEffect(refreshState.error) {
                apiErrorHandleState.setError(
                    (refreshState as LoadState.Error).error
                )
            }
            // Retry hands the failed load back to the paging items through questionList.retry().
            MamariErrorScreen(
                modifier = modifier
                    .padding(values)
                    .fillMaxSize(),
                onRetryClicked = { questionList.retry() },
            )
        }

        // Loading is a singleton object, so it is matched by equality rather than with is.
        LoadState.Loading -> {
            loadingContent(
                modifier = modifier
                    .padding(values)
                    .fillMaxSize(),
            )
        }

        is LoadState.NotLoading -> {
            // Here values is passed to VeltaZoContent as contentPadding rather than applied as a
            // modifier, unlike the other branches.
            pullToRefreshPaging(
                modifier = modifier
                    .fillMaxSize(),
                pagingItems = questionList,
                content = {
                    VeltaZoContent(
                        listState = state,
                        contentPadding = values,
                        veltaZoList = questionList,
                        itemConfig = itemConfig,
                        list = list,
                        onClickedQuestion = onClickedQuestion,
                        onClickedUserIcon = onClickedUserIcon,
                    )
                },
            )
        }
    }
}

/**
 * Non-paged variant: result is null until the first load finishes, then holds either the question
 * list or the failure.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun VeltaZoResultScreen(
    modifier: Modifier,
    values: PaddingValues,
    list: List<Question> = emptyList(),
    result: Result<List<Question>>?,
    scope: CoroutineScope = rememberCoroutineScope(),
    state: LazyListState,
    apiErrorHandleState: UserSuspensionState,
    itemConfig: VeltaZoRemoteConfigState,
    onRefresh: suspend () -> Unit,
    onClickedQuestion: (element: Question) -> Unit,
    onClickedUserIcon: (userId: String) -> Unit,
) {
    if (result == null) {
        loadingContent(
            modifier = modifier
                .padding(values)
                .fillMaxSize(),
        )
        // Returning early means fold is never reached with a null result.
        return
    }

    // Success shows the loaded questions under pull-to-refresh, which runs onRefresh in scope;
    // failure reports the error and shows a retry screen.
    result.fold(
        onSuccess = { questions ->
            pullToRefresh(
                modifier = modifier
                    .fillMaxSize(),
                scope = scope,
                onRefresh = onRefresh,
                scopeContent = {
                    VeltaZoContent(
                        listState = state,
                        contentPadding = values,
                        veltaZoList = questions,
                        itemConfig = itemConfig,
                        list = list,
                        onClickedQuestion = onClickedQuestion,
                        onClickedUserIcon = onClickedUserIcon,
                    )
                },
            )
        },
        onFailure = { error ->
            LaunchedEffect(error) {
                apiErrorHandleState.setError(error)
            }
            MamariErrorScreen(
                modifier = modifier
                    .padding(values)
                    .fillMaxSize(),
                onRetryClicked = {
                    scope.launch {
                        // The click handler cannot suspend, so the suspending onRefresh is
                        // launched in scope, the same scope that is passed to pullToRefresh.
                        onRefresh.invoke()
                    }
                },
            )
        },
    )
}

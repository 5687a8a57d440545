/*
 * Wraps the Material3 PullToRefreshBox so that a refresh is a suspend function. A pull launches it
 * in a coroutine tied to the composition and keeps the indicator in the refreshing state until it
 * returns. pullToRefreshPaging puts this wrapper in a Box and defaults the action to refreshing a
 * paging list.
 */
package com.mivalin.meldevel.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.paging.compose.LazyPagingItems
import kotlinx.coroutines.launch

/**
 * Pull To Refreshのインジケータを[PullToRefreshIndicator]で表示する。
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PullToRefresh(
    state: PullToRefreshState,
    onRefresh: suspend () -> Unit,
    indicatorModifier: Modifier,
    containerColor: Color,
    color: Color,
    content: @Composable BoxScope.() -> Unit,
) {
    // This scope is cancelled when the composable leaves composition, which also cancels a refresh
    // that is still running.
    val scope = rememberCoroutineScope()
    // isRefreshing is local to this call; it starts false and is remembered across recompositions.
    var isRefreshing by remember { mutableStateOf(false) }
    PullToRefreshBox(
        isRefreshing = isRefreshing,
        onRefresh = {
            scope.launch {
                // The flag is set before onRefresh and cleared after it returns, so the indicator
                // covers the whole suspend call.
                isRefreshing = true
                onRefresh()
                isRefreshing = false
            }
        },
        state = state,
        indicator = {
            PullToRefreshIndicator(this, indicatorModifier, isRefreshing, state, containerColor, color)
        },
        content = content,
    )
}

/**
 * [PullToRefresh] over a paging list: a pull runs [onRefresh], by default the list's own refresh.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun pullToRefreshPaging(
    modifier: Modifier,
    pagingItems: LazyPagingItems<*>,
    indicatorModifier: Modifier = Modifier,
    indicatorColor: Color = MaterialTheme.colorScheme.primary,
    onRefresh: suspend () -> Unit = { pagingItems.refresh() },
    content: @Composable () -> Unit,
) {
    Box(modifier) {
        // A new PullToRefreshState is remembered for each call site, and the indicator container
        // always uses the theme's surface color.
        PullToRefresh(
            state = rememberPullToRefreshState(),
            onRefresh = onRefresh,
            indicatorModifier = indicatorModifier,
            containerColor = MaterialTheme.colorScheme.surface,
            color = indicatorColor,
        ) {
            content()
        }
    }
}

/*
 * Wraps material3 PullToRefreshBox around a refreshing flag that this function keeps itself. A
 * pull launches onRefresh in the caller's scope, and the flag is true while it runs. The flag, the
 * pull state and the resolved colours go to PullToRefreshIndicator, which draws over the content.
 */
package com.mivalin.meldevel.ui.compose

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Pull To Refresh over any content: a pull runs [onRefresh] in [scope]; the indicator shows while
 * it runs. Unspecified colours fall back to the theme's surface / primary.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun pullToRefresh(
    modifier: Modifier,
    indicatorModifier: Modifier? = null,
    state: PullToRefreshState? = null,
    scope: CoroutineScope,
    onRefresh: suspend () -> Unit,
    containerColor: Color = Color.Unspecified,
    color: Color = Color.Unspecified,
    scopeContent: @Composable BoxScope.() -> Unit,
) {
    // A state passed in by the caller lets it read or drive the pull; otherwise one is remembered
    // here.
    val pullState = state ?: rememberPullToRefreshState()
    // This flag is set only inside the launched refresh, so the caller cannot show the indicator
    // from outside.
    var isRefreshing by remember { mutableStateOf(false) }
    // The theme colours are read here in the composable body because the takeOrElse blocks below
    // are not composable and cannot read MaterialTheme.
    val surface = MaterialTheme.colorScheme.surface
    val primary = MaterialTheme.colorScheme.primary
    PullToRefreshBox(
        isRefreshing = isRefreshing,
        onRefresh = {
            scope.launch {
                isRefreshing = true
                onRefresh()
                isRefreshing = false
            }
        },
        modifier = modifier,
        state = pullState,
        indicator = {
            PullToRefreshIndicator(
                this,
                indicatorModifier ?: Modifier,
                isRefreshing,
                pullState,
                containerColor.takeOrElse { surface },
                color.takeOrElse { primary },
            )
        },
        content = scopeContent,
    )
}

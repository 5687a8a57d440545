/*
 * Hosts the scrollable video graph on the context's NavController. It starts at a route built from
 * the video source's name and registers the graph with the caller's insets, context, error
 * snackbar callback and tracking callback.
 */
package com.mivalin.meldevel.feature.video.scrollable.compose

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import com.mivalin.meldevel.ui.compose.ErrorDisplayState
import navigation.ScrollableVideoRoute

/**
 * 動画プレイヤーのNavHost
 *
 * @param state VideoScrollableContext（NavController + ドメインデータ）
 * @param modifier Modifier
 * @param insets WindowInsets
 * @param onShowErrorSnackbar エラー時のSnackbar表示コールバック
 * @param onTrack トラッキングコールバック
 */
@Composable
fun ScrollableVideoNavHost(
    state: VideoScrollableContext,
    modifier: Modifier = Modifier,
    insets: WindowInsets,
    onShowErrorSnackbar: suspend (ErrorDisplayState) -> Boolean,
    onTrack: (Any) -> Unit,
) {
    NavHost(
        navController = state.navController,
        startDestination = ScrollableVideoRoute(
            videoType = state.videoSource.name,
        ),
        modifier = modifier,
    ) {
        // The graph gets the same state object that owns the NavController, so its destinations
        // share one context with the host.
        scrollableVideoGraph(
            insets = insets,
            state = state,
            onShowErrorSnackbar = onShowErrorSnackbar,
            onTrack = onTrack,
        )
    }
}

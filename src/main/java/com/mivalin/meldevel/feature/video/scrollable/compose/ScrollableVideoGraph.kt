package com.mivalin.meldevel.feature.video.scrollable.compose

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.mivalin.meldevel.ui.compose.ErrorDisplayState
import navigation.ScrollableVideoRoute

/**
 * The scrollable-video graph: its one destination, the video feed of [state]'s source, starting at the
 * video and referrer the screen was opened with. Normal and sponsored videos get their own click handler
 * (kind 0 / 1), both tracked through [onTrack].
 */
fun NavGraphBuilder.scrollableVideoGraph(
    insets: WindowInsets,
    state: VideoScrollableContext,
    onShowErrorSnackbar: suspend (ErrorDisplayState) -> Boolean,
    onTrack: (Any) -> Unit,
) {
    composable<ScrollableVideoRoute> {
        ScrollableVideoRoute(
            modifier = Modifier,
            insets = insets,
            referrerType = state.referrerType,
            itemId = state.video,
            normalClick = remember(state, onTrack) { VideoClickHandler(onTrack, state, 0) },
            sponsoredClick = remember(state, onTrack) { VideoClickHandler(onTrack, state, 1) },
            onShowErrorSnackbar = onShowErrorSnackbar,
        )
    }
}

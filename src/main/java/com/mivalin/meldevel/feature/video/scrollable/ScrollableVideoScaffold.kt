/*
 * Lays out the scrollable video screen in a Material 3 Scaffold with a transparent container and
 * zero content insets, so the padding handed to the content comes only from the scaffold's own
 * bars. One SnackbarHostState feeds both the snackbar host and the content built by
 * ArticleFeedLambda, which also gets the context, onEvent and onBack.
 */
@file:JvmName("ScrollableVideoScaffoldKt")

package com.mivalin.meldevel.feature.video.scrollable

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import com.mivalin.meldevel.feature.article.feed.ArticleFeedLambda
import com.mivalin.meldevel.feature.circle.chat.SnackbarHostContent
import com.mivalin.meldevel.feature.video.scrollable.compose.VideoScrollableContext

@Composable
fun ScrollableVideoScaffold(
    videoScrollableContext: VideoScrollableContext,
    onBack: () -> Unit,
    onEvent: (Any?) -> Unit,
) {
    // Remembered, so recompositions keep the same state, and messages the content posts reach the
    // host that is shown.
    val snackbarHostState = remember { SnackbarHostState() }
    val context = LocalContext.current
    Scaffold(
        snackbarHost = { SnackbarHostContent(snackbarHostState, 16).invoke(currentComposer, 0) },
        containerColor = Color.Transparent,
        contentColor = MaterialTheme.colorScheme.onBackground,
        contentWindowInsets = WindowInsets(0, 0, 0, 0),
    ) { padding ->
        ArticleFeedLambda(videoScrollableContext, context, onEvent, snackbarHostState, onBack).invoke(padding, currentComposer, 0)
    }
}

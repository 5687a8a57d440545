/*
 * Lays out the circle chat screen as a Material 3 Scaffold whose top bar hides and returns with
 * scrolling, and hands the screen's state, socket manager, tracker and callbacks to the content.
 * One ChatStore is created here and shared by the top bar and the content, so both work on the
 * same store. The snackbar host state is also owned here and passed to the content, which shows
 * its messages through it.
 */
package com.mivalin.meldevel.feature.circle.chat

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.imePadding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import com.mivalin.meldevel.feature.circle.chat.compose.ChatStore
import com.mivalin.meldevel.feature.circle.chat.compose.BelroTraState
import com.mivalin.meldevel.feature.circle.chat.websocket.BelroTraWebSocketManager
import com.mivalin.meldevel.util.EventTracker

@Suppress("LongParameterList")
@Composable
@ExperimentalMaterial3Api
internal fun BelroTraScaffold(
    onBackClick: () -> Unit,
    state: BelroTraState,
    webSocketManager: BelroTraWebSocketManager,
    eventTracker: EventTracker,
    onContentEvent: (BelroTraContentEvent, BelroTraUiState) -> Unit,
    onClink: ClickCallback,
) {
    // remember keeps these objects across recompositions, but they are created again if this
    // composable leaves the composition.
    val snackbarHostState = remember { SnackbarHostState() }
    val context = LocalContext.current
    val topAppBarState = rememberTopAppBarState()
    // The enter-always behavior hides the bar on upward scroll and brings it back on any downward
    // scroll. It only receives scroll deltas because the nestedScroll modifier below sits above
    // the scrolling content.
    val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior(topAppBarState)
    val chatStore = remember { ChatStore() }

    Scaffold(
        modifier = Modifier
            .nestedScroll(scrollBehavior.nestedScrollConnection)
            .imePadding(),
        topBar = {
            BelroTraTopBar(
                scrollBehavior = scrollBehavior,
                store = chatStore,
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        contentWindowInsets = WindowInsets(0, 0, 0, 0),
    ) { spc ->
        BelroTraScaffoldContent(
            spc = spc,
            uiState = state.uiState,
            sideEffectFlow = state.sideEffectFlow,
            webSocketManager = webSocketManager,
            store = chatStore,
            eventTracker = eventTracker,
            onBackClick = onBackClick,
            context = context,
            onContentEvent = onContentEvent,
            onClick = onClink,
            snackbarHostState = snackbarHostState
        )
    }
}

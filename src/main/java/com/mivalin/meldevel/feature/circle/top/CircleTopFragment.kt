/*
 * Shows the circle tab as Compose content. onCreateView returns a ComposeView whose content builds
 * a navigation controller, a CircleTopState seeded with the launch arguments, and a Scaffold
 * around CircleTopNavHost. Errors from the nav host come back through a callback and are shown in
 * the Scaffold's snackbar host. Join events from the state go to a handler built on the tracker.
 * The launch arguments are lazy, so they are first read when the first composition builds the
 * state.
 */
package com.mivalin.meldevel.feature.circle.top

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.compose.rememberNavController
import app.circle.model.CircleId
import app.designsystem.MamariThemeForMode
import com.mivalin.meldevel.R
import com.mivalin.meldevel.feature.circle.top.compose.CircleJoin
import com.mivalin.meldevel.feature.circle.top.compose.CircleTopEventHandler
import com.mivalin.meldevel.feature.circle.top.compose.CircleTopNavHost
import com.mivalin.meldevel.feature.circle.top.compose.CircleTopState
import com.mivalin.meldevel.feature.circle.top.compose.TopPage
import com.mivalin.meldevel.util.AnalyticsTracker
import com.mivalin.meldevel.util.DeeplinkRouter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The circle tab of the main screen. MainActivity passes the tab to open first
 * ("args_init_top_page", a TopPage ordinal) and the circle to open first ("args_init_circle_id").
 */
@AndroidEntryPoint
class CircleTopFragment : CircleTopBaseFragment() {

    /**
     * Used by the join handler and by CircleTopNavHost. It is lateinit, so reading it before Hilt
     * injects it throws.
     */
    @Inject lateinit var tracker: AnalyticsTracker
    @Inject lateinit var navigator: DeeplinkRouter

    /** JOINED when the argument is absent or out of range. */
    private val initTopPage by lazy { CircleTopInitArgs(this, 0).invoke() as TopPage }

    /** Null when the argument is absent or not positive. */
    private val initCircleId by lazy { CircleTopInitArgs(this, 1).invoke() as CircleId? }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // The composition is disposed only when the view tree's lifecycle owner is destroyed, not
        // when the ComposeView detaches from its window.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            MamariThemeForMode {
                // Remembered, so recompositions keep the same back stack, and the state below can
                // key on it.
                val navController = rememberNavController()
                val snackbarHostState = remember { SnackbarHostState() }
                val coroutineScope = rememberCoroutineScope()
                // Remembered with no keys, so one handler serves the whole composition.
                val onCircleJoin = remember { CircleTopEventHandler(tracker) }
                // Rebuilt only when a different navController is remembered. The callback forwards
                // CircleJoin events and ignores every other event.
                val state = remember(navController) {
                    // Without a circle to open, the id is -1, as BelroTraActivity reads a missing one.
                    CircleTopState(navController, initTopPage, initCircleId ?: CircleId(-1)) { event ->
                        if (event is CircleJoin) onCircleJoin(event)
                    }
                }
                // Read from resources on every recomposition. It is the last fallback text of the
                // error snackbar.
                val reloadMessage = getString(R.string.circle_top_error_message)
                // The Scaffold and the nav host both get zero window insets, so this layer adds no
                // system-bar padding.
                Scaffold(
                    snackbarHost = { SnackbarHost(snackbarHostState) },
                    contentWindowInsets = WindowInsets(0, 0, 0, 0),
                ) { padding ->
                    CircleTopNavHost(
                        state = state,
                        modifier = Modifier.padding(padding),
                        windowInsets = WindowInsets(0, 0, 0, 0),
                        tracker = tracker,
                        hasTopBar = true,
                        onShowErrorSnackbar = { throwable, message ->
                            coroutineScope.launch {
                                // Uses the explicit message first, then the throwable's message,
                                // then reloadMessage. For example, (IOException("timeout"), null)
                                // shows "timeout", and (null, null) shows the reload text.
                                // showSnackbar suspends, so it runs in the composition's scope.
                                snackbarHostState.showSnackbar(message ?: throwable?.message ?: reloadMessage)
                            }
                        },
                    )
                }
            }
        }
    }
}

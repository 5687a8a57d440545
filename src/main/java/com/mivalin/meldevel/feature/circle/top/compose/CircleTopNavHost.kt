/*
 * Hosts the circle top tabs in a NavHost that starts on the route built from initPage's ordinal
 * and registers its destinations through circleTopGraph. It works out which CircleTopDestination
 * is showing and, when a top bar is present, reports a screen view for it on resume. It also
 * navigates to a requested circle once. The scroll states for the two tab lists and the tracking
 * state holders are created here and passed down to the graph.
 */
package com.mivalin.meldevel.feature.circle.top.compose

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.compose.NavHost
import circle.navigation.CircleTopDestination
import circle.navigation.CircleTopRoute
import com.mivalin.meldevel.util.AnalyticsTracker
import screen.ScreenViewParams

@Suppress("LongMethod")
@Composable
internal fun CircleTopNavHost(
    state: CircleTopState,
    modifier: Modifier,
    windowInsets: WindowInsets,
    tracker: AnalyticsTracker,
    hasTopBar: Boolean,
    onShowErrorSnackbar: (throwable: Throwable?, message: String?) -> Unit,
) {
    with(state) {
        // The circle to open first; -1 when the tab was opened without one. Read once per
        // composition, so the effect below is keyed on it.
        val request = circleId.takeIf { it.value != -1 }
        // First tab whose route matches the current (or last known) destination
        val currentCircleTopDestination = CircleTopDestination.entries.firstOrNull { route ->
            val currentBackStackEntry = navController.currentBackStackEntryFlow.collectAsState(null).value
            // When the back stack has no entry yet, the last stored destination is used instead,
            // and each fresh destination is stored for that case.
            val destination = currentBackStackEntry?.destination
                ?.also { currentDestinationState.value = it }
                ?: currentDestinationState.value
            destination?.hasRoute(route.route) == true
        }

        val trackingState = remember { mutableStateOf<CircleTopTrackingState?>(null) }
        // Keyed on the destination, so the screen-view parameters reset to null whenever the shown
        // tab changes.
        val screenViewParamsState = remember(currentCircleTopDestination) { mutableStateOf<ScreenViewParams?>(null) }
        if (hasTopBar) {
            // Restarts, and so tracks again, when the destination, its parameters or the tracking
            // state change, and also on each resume. Nothing needs undoing on pause.
            LifecycleResumeEffect(
                currentCircleTopDestination,
                screenViewParamsState.value,
                trackingState.value,
            ) {
                tracker.trackScreenView(currentCircleTopDestination, trackingState, screenViewParamsState)
                onPauseOrDispose { }
            }
        }

        val onTrackEvent: (String) -> Unit = { tracker.trackEvent(it, emptyMap()) }
        if (request != null) {
            LaunchedEffect(request) {
                navigateToBelroTraCoroutine(request)
            }
        }

        // それぞれのタブ画面ごとのスクロール状態保持変数
        val circleListState = rememberLazyListState()
        // Created outside NavHost so that scroll positions outlive the tab destinations leaving
        // composition.
        val chatListState = rememberLazyListState()

        // Every transition is None, so switching tabs swaps the content without animation.
        NavHost(
            navController = navController,
            startDestination = CircleTopRoute(initPage.ordinal),
            modifier = modifier,
            enterTransition = { EnterTransition.None },
            exitTransition = { ExitTransition.None },
            popEnterTransition = { EnterTransition.None },
            popExitTransition = { ExitTransition.None },
        ) {
            circleTopGraph(
                windowInsets = windowInsets,
                hasTopBar = hasTopBar,
                circleListState = circleListState,
                chatListState = chatListState,
                state = state,
                onShowErrorSnackbar = onShowErrorSnackbar,
                onTrackEvent = onTrackEvent,
                trackingState = trackingState,
                screenViewParamsState = screenViewParamsState,
            )
        }
    }
}

package com.mivalin.meldevel.feature.home

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.compose.currentStateAsState

import com.mivalin.meldevel.feature.home.compose.HomeNavGraph
import com.mivalin.meldevel.feature.home.compose.rememberHomeTopState
import com.mivalin.meldevel.ui.compose.ApiErrorSnackbar
import com.mivalin.meldevel.ui.compose.UserSuspensionState

import theme.AppTheme

@Composable
fun HomeScreen(
    fragment: HomeFragment
) {
    AppTheme {
        HomeScreenContent(fragment)
    }
}

@Composable
@Suppress("LongMethod")
fun HomeScreenContent(
    fragment: HomeFragment
) {
    // Kept across recompositions so the snackbar, nav graph and card callback share one error
    // state.
    val apiErrorHandleState = remember {
        UserSuspensionState()
    }
    // The snackbar shows only while the state is visible, and retry goes back to that same state.
    if (apiErrorHandleState.isVisible) {
        ApiErrorSnackbar(
            snackbarHandleState = apiErrorHandleState,
            onRetry = {
                apiErrorHandleState.retry()
            }
        )
    }
    val coroutineScope = rememberCoroutineScope()
    // Recomputed on lifecycle changes, so acquisition switches off as soon as the screen drops
    // below RESUMED.
    val atLeastResumed = LocalLifecycleOwner.current.lifecycle.currentStateAsState().value
        .isAtLeast(Lifecycle.State.RESUMED)
    val visibleState = fragment.visibleState.collectAsStateWithLifecycle()
    val state = rememberHomeTopState(
        intentByUrl = { url ->
            fragment.createIntentFromUrl(url)
        },
        coroutineScope = coroutineScope
    )
    val currentHomeTopDestination = state.currentHomeTopDestination
    // Resume handling of the current tab runs only while the home screen is visible
    if (visibleState.value) {
        // Keyed on the destination, so switching tabs restarts the effect and runs the new tab's
        // onResume. A null destination or handler does nothing.
        LifecycleResumeEffect(currentHomeTopDestination) {
            currentHomeTopDestination?.onResume?.invoke(fragment)
            onPauseOrDispose {
                // No-op
            }
        }
    }
    // Acquisition is enabled only when the fragment reports the screen visible and the lifecycle
    // is at least RESUMED.
    HomeNavGraph(
        modifier = Modifier
            .fillMaxSize()
            .nestedScroll(
                connection = rememberNestedScrollInteropConnection()
            ),
        state = state,
        tabBarPadding = WindowInsets.safeDrawing.only(sides = WindowInsetsSides.Bottom),
        apiErrorHandleState = apiErrorHandleState,
        tracker = fragment.tracker,
        enabledAcquirePut = visibleState.value && atLeastResumed,
        bindCard = remember {
            // Remembered so the nav graph gets the same callback instance on every recomposition.
            CardContentLambda(apiErrorHandleState)
        }
    )
}

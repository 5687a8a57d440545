/*
 * Builds the home screen in Compose: HomeScreen wraps the content in the app theme, and
 * HomeScreenContent hosts the home navigation graph with a snackbar overlaid at the bottom. One
 * UserSuspensionState is remembered for the screen and handed to the nav host, and an effect shows
 * an API error snackbar for each stored error and clears it. The fragment supplies URL-to-intent
 * conversion, the analytics tracker and a visibility flow. That flow, combined with the lifecycle
 * state, decides whether sharing is enabled.
 */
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
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.compose.currentStateAsState

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalContext
import app.designsystem.MamariThemeForMode
import com.mivalin.meldevel.feature.home.compose.HomeTopNavHost
import com.mivalin.meldevel.feature.home.compose.rememberHomeTopState
import com.mivalin.meldevel.ui.compose.UserSuspensionState
import com.mivalin.meldevel.ui.compose.showApiErrorSnackbar
import com.mivalin.meldevel.ui.compose.showErrorDisplaySnackbar

@Composable
fun HomeScreen(
    fragment: HomeFragment
) {
    MamariThemeForMode {
        HomeScreenContent(fragment)
    }
}

@Composable
@Suppress("LongMethod")
fun HomeScreenContent(
    fragment: HomeFragment
) {
    // Remembered so the same error state survives recomposition; the nav host writes errors into
    // it and the effect below reads them.
    val apiErrorHandleState = remember {
        UserSuspensionState()
    }
    // A stored error is shown once in the snackbar, then cleared.
    val context = LocalContext.current
    val snackbarHostState = remember { SnackbarHostState() }
    // Keyed on the throwable value, so the effect reruns each time a new error is stored and again
    // after clearError changes it; the shouldShowError check decides whether a run shows anything.
    LaunchedEffect(apiErrorHandleState.throwableState.value) {
        if (apiErrorHandleState.shouldShowError) {
            showApiErrorSnackbar(snackbarHostState, context, apiErrorHandleState)
            apiErrorHandleState.clearError()
        }
    }
    val coroutineScope = rememberCoroutineScope()
    // True only while the lifecycle is at least RESUMED, and recomputed as the lifecycle state
    // changes.
    val atLeastResumed = LocalLifecycleOwner.current.lifecycle.currentStateAsState().value
        .isAtLeast(Lifecycle.State.RESUMED)
    val visibleState = fragment.visibleState.collectAsStateWithLifecycle()
    val state = rememberHomeTopState(
        intentByUrl = { url ->
            fragment.createIntentFromUrl(url)
        },
        coroutineScope = coroutineScope
    )
    // The home graph has one destination (HomeRoute), so there is no per-tab resume handling.
    Box(modifier = Modifier.fillMaxSize()) {
        // Sharing is enabled only when the fragment's visible flag is true and the lifecycle is
        // resumed; errors surface through the shared suspension state or the snackbar callback.
        HomeTopNavHost(
            homeTopState = state,
            modifier = Modifier
                .fillMaxSize()
                .nestedScroll(
                    connection = rememberNestedScrollInteropConnection()
                ),
            insets = WindowInsets.safeDrawing.only(sides = WindowInsetsSides.Bottom),
            userSuspensionState = apiErrorHandleState,
            analyticsTracker = fragment.viewModelFactory,
            // Guess: the old graph's enabledAcquirePut (shown and resumed).
            isSnsShareEnabled = visibleState.value && atLeastResumed,
            onShowErrorSnackbar = { showErrorDisplaySnackbar(snackbarHostState, context, it) },
        )
        // Placed after the nav host in the Box, so the snackbar draws above it at the bottom
        // center.
        SnackbarHost(hostState = snackbarHostState, modifier = Modifier.align(Alignment.BottomCenter))
    }
}

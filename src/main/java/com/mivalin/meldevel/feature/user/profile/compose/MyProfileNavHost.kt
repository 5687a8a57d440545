/*
 * Shows the profile navigation host, starting at the state's initial route and using a builder
 * made from the state and both callbacks.
 */
package com.mivalin.meldevel.feature.user.profile.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost

/**
 * remember keeps one builder across recompositions until state, onTracked or onError changes.
 */
@Suppress("FunctionNaming", "UPPER_BOUND_VIOLATED")
@Composable
fun MyProfileNavHost(
    state: MyProfileState,
    modifier: Modifier,
    onTracked: ClickCallback,
    onError: (Throwable) -> Unit,
) = NavHost(
    navController = state.navController,
    startDestination = state.initRoute,
    modifier = modifier,
    builder = remember(state, onTracked, onError) { MyProfileHostBuilder(state, onTracked, onError) },
)

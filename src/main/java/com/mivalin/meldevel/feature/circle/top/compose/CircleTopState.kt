package com.mivalin.meldevel.feature.circle.top.compose

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import app.circle.model.CircleId

/**
 * サークルトップの状態を保持する
 */
internal class CircleTopState(
    val navController: NavHostController,
    val initPage: TopPage,
    val circleId: CircleId,
    val onEvent: (Any) -> Unit
) {
    /**
     * Read once, when the state is built.
     */
    val context: Context = navController.context
    /**
     * Holds the dialog content to show; null means no dialog. Because this is a MutableState,
     * readers recompose when it changes.
     */
    val dialogState: MutableState<(@Composable () -> Unit)?> = mutableStateOf(null)

    /**
     * The last destination the NavHost showed; it stands in while the back stack flow has not
     * emitted yet.
     */
    val currentDestinationState: MutableState<NavDestination?> = mutableStateOf(null)
}

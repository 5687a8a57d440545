/*
 * Holds the navigation controller and per-screen chat state, splits an initial draft between the
 * chat and thread inputs, and resolves the current screen from the back stack. The destination
 * getter reads the back stack flow as Compose state. It keeps the last non-null destination in
 * destinationState, so lookups still work while the stack is briefly empty. Navigation methods
 * push typed route objects built from raw circle id values.
 */
package com.mivalin.meldevel.feature.circle.chat.compose

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavHostController
import com.mivalin.meldevel.domain.model.user.User
import kotlinx.coroutines.CoroutineScope
import app.circle.model.CircleId
import circle.chat.navigation.BelroTraShowImageRoute
import circle.chat.navigation.BelroTraThreadRoute
import circle.chat.navigation.BelroTraViolationReportRoute

class BelroTraState(val navController: NavHostController, val coroutineScope: CoroutineScope, val circleId: CircleId, draftInput: String?, threadId: String?, val backgroundImageState: State<*>, val backgroundImageUrl: String, val currentUser: User) {
    val context: Context = navController.context
    /**
     * Written only by the getter below; it stays null until a destination has been seen.
     */
    val destinationState: MutableState<NavDestination?> = mutableStateOf(null)

    /** The thread the chat shows; a thread opened from a list replaces it. */
    val threadId: MutableState<String?> = mutableStateOf(threadId)

    // The initial input belongs to the thread field when a thread is open, otherwise to the chat field.
    val draftInputState: MutableState<String?> = mutableStateOf(if (threadId.isNullOrEmpty()) draftInput else null)
    /**
     * Example: draft "hi" with thread "t1" gives null chat input and "hi" thread input; an empty
     * thread id counts as no thread, so "hi" goes to the chat input.
     */
    val threadInputState: MutableState<String?> = mutableStateOf(if (threadId.isNullOrEmpty()) null else draftInput)

    val currentBelroTraDestination: BelroTraDestination?
        @Composable
        get() {
            // Yields the first entry whose route class matches, or null when none match or no
            // destination has ever been seen.
            return BelroTraDestination.entries.firstOrNull { route ->
                val backStackEntry: NavBackStackEntry? = navController.currentBackStackEntryFlow.collectAsState(null).value
                var currentDestination: NavDestination? = backStackEntry?.destination
                // Remember the last known destination while the back stack is momentarily empty.
                if (currentDestination != null) {
                    destinationState.value = currentDestination
                } else {
                    currentDestination = destinationState.value
                }
                currentDestination != null && currentDestination.hasRoute(route.route)
            }
        }

    fun navigateToThread(circleId: CircleId, threadId: String) {
        navController.navigate(BelroTraThreadRoute(circleId.value, threadId))
    }

    fun navigateToMessage(circleId: CircleId, messageId: String, authorId: Int, threadId: String?) {
        // threadId may be null.
        navController.navigate(BelroTraViolationReportRoute(circleId.value, messageId, authorId, threadId))
    }

    fun navigateToImage(imageUri: String) {
        navController.navigate(BelroTraShowImageRoute(imageUri))
    }
}
